/*
 * The base class for the generated binding of one prediction record row. Its constructor keeps the
 * icon and four text views. The subclass implements setItem, and the @Bindable mItem field holds
 * the record that is bound.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.PredictionRecordBean;

/**
 * Base for a prediction record row. The subclass passes the views from its binding slots; the
 * three labels are not kept as fields.
 */
public abstract class ListItemPredictionRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView expendView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleTextView;

    /**
     * tvWordExpend, tvWordIncome and tvWordPlayWay only hold their places in the argument order.
     * TextViews fill seven of the eight view slots, so passing them in the wrong order would still
     * compile.
     */
    public ListItemPredictionRecordBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, TextView contentView, TextView expendView, TextView timeView
        , TextView titleTextView, TextView tvWordExpend, TextView tvWordIncome, TextView tvWordPlayWay
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.contentView = contentView;
        this.expendView = expendView;
        this.timeView = timeView;
        this.titleTextView = titleTextView;
    }

    public abstract void setItem(@Nullable PredictionRecordBean Item);

    @Bindable
    public PredictionRecordBean mItem;
}
