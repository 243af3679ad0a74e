/*
 * Declares the match row binding: a nullable MatchItemBean held in the bindable mItem field, and
 * the abstract setItem that the generated subclass implements to store it and schedule a rebind.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.MatchItemBean;

/**
 * Abstract base class for databinding.
 */
public abstract class ListItemMatchBinding extends ViewDataBinding {

    public ListItemMatchBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }

    public abstract void setItem(@Nullable MatchItemBean Item);

    @Bindable
    public MatchItemBean mItem;
}
