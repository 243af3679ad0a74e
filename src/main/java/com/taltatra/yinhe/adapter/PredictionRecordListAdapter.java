/*
 * Shows PredictionRecordBean rows using list_item_prediction_record. Each row's content comes only
 * from the binding's item variable, set in convert, and LoadMoreModule adds the base adapter's
 * load-more support.
 */
package com.taltatra.yinhe.adapter;

import app.bean.PredictionRecordBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemPredictionRecordBinding;

public final class PredictionRecordListAdapter extends BaseQuickAdapter<PredictionRecordBean,
        BaseDataBindingHolder<ListItemPredictionRecordBinding>> implements LoadMoreModule {

    public PredictionRecordListAdapter() {
        super(R.layout.list_item_prediction_record);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemPredictionRecordBinding> holder, PredictionRecordBean item) {
        ListItemPredictionRecordBinding binding = holder.getDataBinding();
        // On recycle, convert rebinds the holder to the new item; a null binding leaves the row as
        // it was.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
