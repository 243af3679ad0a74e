/*
 * Builds NoticeBean rows from list_item_notice. convert, called by the base adapter for each bound
 * row, hands the item to the binding's item variable, and LoadMoreModule enables paging.
 */
package com.taltatra.yinhe.adapter;

import app.bean.NoticeBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemNoticeBinding;

public final class NoticeListAdapter extends BaseQuickAdapter<NoticeBean, BaseDataBindingHolder<ListItemNoticeBinding>>
        implements LoadMoreModule {

    public NoticeListAdapter() {
        super(R.layout.list_item_notice);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemNoticeBinding> holder, NoticeBean item) {
        ListItemNoticeBinding binding = holder.getDataBinding();
        // If the holder carries no binding, the row is left unchanged.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
