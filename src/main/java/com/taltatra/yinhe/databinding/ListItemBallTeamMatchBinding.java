/*
 * Declares the match row binding: mMatch holds the shown ScheduleBean, and setMatch, which accepts
 * null, is left to the subclass.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.MatchScheduleBean;

public abstract class ListItemBallTeamMatchBinding extends ViewDataBinding {

    @Bindable
    public MatchScheduleBean.ScheduleBean mMatch;

    public ListItemBallTeamMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass also maps variable id 1 to this setter.
     */
    public abstract void setMatch(@Nullable MatchScheduleBean.ScheduleBean Match);
}
