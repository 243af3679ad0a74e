/*
 * Declares the notice row binding. It keeps the content, time and title text views handed in by
 * the subclass's view mapping as public fields, and holds the bindable NoticeBean in mItem for the
 * abstract setItem to fill.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.NoticeBean;

/**
 * Abstract base class for databinding.
 */
public abstract class ListItemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * The views arrive already cast by the subclass. The three text views are stored here before
     * the subclass clears their tags.
     */
    public ListItemNoticeBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivType, TextView contentView
        , TextView timeView, TextView titleView, View vDivider
        ) {
        super(bindingComponent, root, localFieldCount
            );
        this.contentView = contentView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable NoticeBean Item);

    @Bindable
    public NoticeBean mItem;
}
