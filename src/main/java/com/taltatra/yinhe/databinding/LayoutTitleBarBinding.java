/*
 * Holds the title bar's Toolbar root and its right-hand and title text views as final fields, each
 * set once by the constructor from values its subclass supplies.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTlbRight;
    @NonNull
    public final android.widget.TextView tvTlbTitle;

    public LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTlbLeft, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTlbRight, android.widget.TextView tvTlbTitle) {
        // super gets the root and the local field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTlbRight = tvTlbRight;
        this.tvTlbTitle = tvTlbTitle;
    }
}
