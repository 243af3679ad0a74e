/*
 * Declares the battle record row binding: mBattleRecord holds the shown BattleInfoBean, and the
 * subclass implements setBattleRecord, which accepts null.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.MatchInfoBean;

public abstract class ListItemBattleRecordBinding extends ViewDataBinding {

    @Bindable
    public MatchInfoBean.BattleInfoBean mBattleRecord;

    public ListItemBattleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Variable id 1 reaches this setter through the subclass's setVariable.
     */
    public abstract void setBattleRecord(@Nullable MatchInfoBean.BattleInfoBean BattleRecord);
}
