/*
 * Declares the coin detail binding's base: a bindable CoinDetailViewModel field and an abstract
 * setViewModel, which ActivityCoinDetailBindingImpl implements. The constructor receives the
 * lyMonth and rvList views but passes only the component, root and observer-slot count to
 * ViewDataBinding.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatra.yinhe.mvvm.vm.CoinDetailViewModel;

public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
  @Bindable
  public CoinDetailViewModel mViewModel;

  public ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyMonth, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CoinDetailViewModel viewModel);
}
