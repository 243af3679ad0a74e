/*
 * Declares the binding base for a registration screen. It holds the button, the agreement check
 * box and the pin-code view as public final fields, plus a bindable RegisterViewModel that the
 * implementing subclass sets through setViewModel.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.mvvm.vm.RegisterViewModel;
import com.taltatra.yinhe.widget.GetPinCodeTextView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final GetPinCodeTextView pinCodeView;

  @Bindable
  public RegisterViewModel mViewModel;

  /**
   * The argument order must match what the implementing subclass passes: button, check box,
   * agreement text view, then pin-code view. The button parameter is stored in registerButton.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, CheckBox agreeCheckBox, TextView tvAgreement,
      GetPinCodeTextView pinCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.pinCodeView = pinCodeView;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
