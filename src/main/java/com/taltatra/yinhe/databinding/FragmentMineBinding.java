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
 * Base binding of the "mine" screen. The views come in the order of their ids; baseInfoLayout is
 * lyBaseInfo (slot 9), lyPrediction is slot 8 and balanceText slot 4.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout baseInfoLayout;

    @NonNull
    public final ConstraintLayout lyCoinSilverBean;

    @NonNull
    public final TextView lyExchangeBean;

    @NonNull
    public final ConstraintLayout lyGoldCoin;

    @NonNull
    public final TextView lyKeFu;

    @NonNull
    public final ConstraintLayout lyMallPoints;

    @NonNull
    public final TextView lyMessage;

    @NonNull
    public final TextView lyPointMall;

    @NonNull
    public final TextView lyPrediction;

    @NonNull
    public final TextView lySettings;

    @NonNull
    public final TextView balanceText;

    @Bindable
    public MineViewModel viewModel;

    public FragmentMineBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout lyBaseInfo, ConstraintLayout lyCoinSilverBean, TextView lyExchangeBean
        , ConstraintLayout lyGoldCoin, TextView lyKeFu, ConstraintLayout lyMallPoints
        , TextView lyMessage, TextView lyPointMall, TextView lyPrediction, TextView lySettings
        , TextView tvBalance, TextView tvWordBean, TextView tvWordCoin, TextView tvWordPoints
        ) {
        super(bindingComponent, root, localFieldCount);
        this.baseInfoLayout = lyBaseInfo;
        this.lyCoinSilverBean = lyCoinSilverBean;
        this.lyExchangeBean = lyExchangeBean;
        this.lyGoldCoin = lyGoldCoin;
        this.lyKeFu = lyKeFu;
        this.lyMallPoints = lyMallPoints;
        this.lyMessage = lyMessage;
        this.lyPointMall = lyPointMall;
        this.lyPrediction = lyPrediction;
        this.lySettings = lySettings;
        this.balanceText = tvBalance;
    }

    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
