/*
 * Declares the prediction row binding: the bindable PredictionItemBean field mItem, and the
 * abstract setItem that the generated subclass implements to store the bean and schedule a rebind.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.PredictionItemBean;

/**
 * Abstract base class for databinding.
 */
public abstract class ListItemPredictionBinding extends ViewDataBinding {

    public ListItemPredictionBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }

    public abstract void setItem(@Nullable PredictionItemBean Item);

    @Bindable
    public PredictionItemBean mItem;
}
