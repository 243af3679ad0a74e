/*
 * Displays PredictionItemBean rows through list_item_prediction. The base adapter inflates each
 * row and calls convert to set the binding's item variable, and LoadMoreModule lets it load more
 * pages.
 */
package com.taltatra.yinhe.adapter;

import app.bean.PredictionItemBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemPredictionBinding;

public final class PredictionListAdapter extends BaseQuickAdapter<PredictionItemBean,
        BaseDataBindingHolder<ListItemPredictionBinding>> implements LoadMoreModule {

    public PredictionListAdapter() {
        super(R.layout.list_item_prediction);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemPredictionBinding> holder, PredictionItemBean item) {
        ListItemPredictionBinding binding = holder.getDataBinding();
        // Skips the assignment when no binding exists, so a row is never bound to a null binding.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
