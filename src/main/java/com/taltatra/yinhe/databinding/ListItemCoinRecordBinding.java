/*
 * Declares the coin record row binding: mCoinRecord holds the shown RecordBean, and the subclass
 * implements setCoinRecord, which accepts null.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.CoinRecordListBean;

public abstract class ListItemCoinRecordBinding extends ViewDataBinding {

    @Bindable
    public CoinRecordListBean.RecordBean mCoinRecord;

    public ListItemCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass's setVariable reaches this setter for variable id 1.
     */
    public abstract void setCoinRecord(@Nullable CoinRecordListBean.RecordBean CoinRecord);
}
