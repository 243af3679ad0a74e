/*
 * Lists CoinRecordListBean.RecordBean entries in list_item_coin_record rows, with all row content
 * supplied through the binding's coinRecord variable; LoadMoreModule gives the base adapter
 * load-more support.
 */
package com.taltatra.yinhe.adapter;

import app.bean.CoinRecordListBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemCoinRecordBinding;

public final class CoinRecordListAdapter extends BaseQuickAdapter<CoinRecordListBean.RecordBean,
        BaseDataBindingHolder<ListItemCoinRecordBinding>> implements LoadMoreModule {

    public CoinRecordListAdapter() {
        super(R.layout.list_item_coin_record);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemCoinRecordBinding> holder, CoinRecordListBean.RecordBean item) {
        ListItemCoinRecordBinding binding = holder.getDataBinding();
        // Rows are recycled, so convert runs again on each reuse and replaces the item the binding
        // held before.
        if (binding != null) {
            binding.setCoinRecord(item);
        }
    }
}
