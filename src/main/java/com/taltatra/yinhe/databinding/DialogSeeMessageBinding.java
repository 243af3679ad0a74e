/*
 * Holds the close button and three text views of a message dialog together with the NoticeBean
 * they show. Subclasses implement setMessage to store the bean in mMessage and update the views.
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

public abstract class DialogSeeMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Written by the subclass's setMessage and read in its executeBindings.
     */
    @Bindable
    public NoticeBean mMessage;

    /**
     * The four views are handed in already resolved, and the local field count is passed on to
     * ViewDataBinding.
     */
    public DialogSeeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, TextView contentView, TextView timeView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentView = contentView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
    public abstract void setMessage(@Nullable NoticeBean Message);
}
