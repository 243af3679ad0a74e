package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.MatchInfoBean;

/**
 * Base for a league points row. leaguePoints holds the TeamPoints shown, set through
 * setLeaguePoints with null allowed.
 */
public abstract class ListItemLeaguePointsBinding extends ViewDataBinding {

    @Bindable
    public MatchInfoBean.TeamPointsBean leaguePoints;

    public ListItemLeaguePointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLeaguePoints(@Nullable MatchInfoBean.TeamPointsBean LeaguePoints);
}
