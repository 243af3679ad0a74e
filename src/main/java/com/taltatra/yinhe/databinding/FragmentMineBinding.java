/*
 * The base class for the generated binding of the mine screen's layout. Its constructor receives
 * every view that has an id, in a fixed order that the subclass must match, and keeps two of them.
 * The subclass implements setViewModel, and the @Bindable viewModel field holds the model the
 * layout reads.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.mvvm.vm.MineViewModel;

/**
 * Base binding of the "mine" screen. The subclass passes the views in the order of their ids; only
 * lyBaseInfo (as baseInfoLayout) and tvBalance (as balanceText) are kept as fields.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout baseInfoLayout;

    @NonNull
    public final TextView balanceText;

    @Bindable
    public MineViewModel viewModel;

    /**
     * The other views are received only to fill their places in the argument order. Many slots
     * share the TextView or ConstraintLayout type, so an order change in the subclass would bind
     * the wrong views and still compile.
     */
    public FragmentMineBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout lyBaseInfo, ConstraintLayout lyCoinSilverBean, TextView lyExchangeBean
        , ConstraintLayout lyGoldCoin, TextView lyKeFu, ConstraintLayout lyMallPoints
        , TextView lyMessage, TextView lyPointMall, TextView lyPrediction, TextView lySettings
        , TextView tvBalance, TextView tvWordBean, TextView tvWordCoin, TextView tvWordPoints
        ) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.baseInfoLayout = lyBaseInfo;
        this.balanceText = tvBalance;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
