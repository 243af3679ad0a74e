/*
 * Supplies MatchItemBean rows for a paged list. The base adapter inflates list_item_match and
 * calls convert as rows are bound or recycled, and LoadMoreModule lets it request further pages.
 */
package com.taltatra.yinhe.adapter;

import app.bean.MatchItemBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemMatchBinding;

/**
 * MatchItemBean rows from list_item_match; each row is filled only through the binding's item
 * variable.
 */
public final class MatchListAdapter extends BaseQuickAdapter<MatchItemBean, BaseDataBindingHolder<ListItemMatchBinding>>
        implements LoadMoreModule {

    public MatchListAdapter() {
        super(R.layout.list_item_match);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemMatchBinding> holder, MatchItemBean item) {
        ListItemMatchBinding binding = holder.getDataBinding();
        // getDataBinding is nullable; when it is null the row is skipped, so a recycled row may
        // keep whatever it showed before.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
