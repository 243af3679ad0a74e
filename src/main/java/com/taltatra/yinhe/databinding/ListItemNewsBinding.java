/*
 * Declares the news row binding: the bindable NewsItemBean field mItem, and the abstract setItem
 * that the generated subclass implements to store it and request a rebind.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.NewsItemBean;

/**
 * Abstract base class for databinding.
 */
public abstract class ListItemNewsBinding extends ViewDataBinding {

    public ListItemNewsBinding(Object bindingComponent, View root, int localFieldCount
        , View vDivider
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }

    public abstract void setItem(@Nullable NewsItemBean Item);

    @Bindable
    public NewsItemBean mItem;
}
