/*
 * Binds MatchScheduleBean.ScheduleBean entries to list_item_ball_team_match rows. The base adapter
 * inflates the layout and calls convert for each bound row, and LoadMoreModule enables its
 * load-more paging.
 */
package com.taltatra.yinhe.adapter;

import app.bean.MatchScheduleBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ListItemBallTeamMatchBinding;

public final class BallTeamMatchAdapter extends BaseQuickAdapter<MatchScheduleBean.ScheduleBean,
        BaseDataBindingHolder<ListItemBallTeamMatchBinding>> implements LoadMoreModule {

    public BallTeamMatchAdapter() {
        super(R.layout.list_item_ball_team_match);
    }

    @Override
    public void convert(BaseDataBindingHolder<ListItemBallTeamMatchBinding> holder, MatchScheduleBean.ScheduleBean item) {
        ListItemBallTeamMatchBinding binding = holder.getDataBinding();
        // Setting the match variable is the only per-row work, so every displayed field comes from
        // expressions in the layout; a null binding skips the row.
        if (binding != null) {
            binding.setMatch(item);
        }
    }
}
