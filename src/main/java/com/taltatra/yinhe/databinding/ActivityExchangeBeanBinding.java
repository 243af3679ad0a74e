/*
 * Declares the exchange screen binding's base. It keeps the exchangeButton view in a public final
 * field set by the constructor, holds a bindable ExchangeBeanViewModel, and leaves setViewModel
 * abstract for a subclass.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.mvvm.vm.ExchangeBeanViewModel;

public abstract class ActivityExchangeBeanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton exchangeButton;

  @Bindable
  public ExchangeBeanViewModel mViewModel;

  /**
   * Only the component, root and observer-slot count go to ViewDataBinding; the button is kept
   * here.
   */
  public ActivityExchangeBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton exchangeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeButton = exchangeButton;
  }

  public abstract void setViewModel(@Nullable ExchangeBeanViewModel viewModel);
}
