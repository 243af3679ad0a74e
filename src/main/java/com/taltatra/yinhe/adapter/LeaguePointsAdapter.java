/*
 * Fills list_item_league_points rows from MatchInfoBean.TeamPointsBean items. The base adapter
 * inflates the layout per row, and convert passes the item to the binding's leaguePoints variable.
 */
package com.taltatra.yinhe.adapter;

import app.bean.MatchInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemLeaguePointsBinding;

/**
 * TeamPoints rows from list_item_league_points; unlike the sibling adapters, this one does not
 * implement LoadMoreModule.
 */
public final class LeaguePointsAdapter extends BaseQuickAdapter<MatchInfoBean.TeamPointsBean,
        BaseDataBindingHolder<ListItemLeaguePointsBinding>> {

    /**
     * The layout resource given here is inflated for each row and decides the generated binding
     * class the holder returns, which must match ListItemLeaguePointsBinding.
     */
    public LeaguePointsAdapter() {
        super(R.layout.list_item_league_points);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemLeaguePointsBinding> holder, MatchInfoBean.TeamPointsBean item) {
        ListItemLeaguePointsBinding binding = holder.getDataBinding();
        // A null binding leaves the row unbound rather than throwing.
        if (binding != null) {
            binding.setLeaguePoints(item);
        }
    }
}
