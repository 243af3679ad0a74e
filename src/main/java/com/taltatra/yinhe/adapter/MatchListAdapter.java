package com.taltatra.yinhe.adapter;

import app.bean.MatchItem;
import app.adapter2.ItemBinder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemMatchBinding;

/**
 * MatchItem rows from list_item_match; each row is filled only through the binding's item
 * variable.
 */
public final class MatchListAdapter extends BaseQuickAdapter<MatchItem, BaseDataBindingHolder<ListItemMatchBinding>>
        implements ItemBinder {

    public MatchListAdapter() {
        super(R.layout.list_item_match);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemMatchBinding> holder, MatchItem item) {
        ListItemMatchBinding binding = holder.getDataBinding();
        // With a null binding the row is left unfilled.
        if (binding != null) {
            binding.setItem(item);
        }
    }
}
