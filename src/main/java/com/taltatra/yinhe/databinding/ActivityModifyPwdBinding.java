/*
 * Declares the password-change screen's binding: the submit button, a bindable ModifyPwdViewModel,
 * and an abstract setter for it.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @Bindable
  public ModifyPwdViewModel mViewModel;

  public ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }

  /**
   * ActivityModifyPwdBindingImpl implements this by storing the model, setting bit 0x10 and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable ModifyPwdViewModel viewModel);
}
