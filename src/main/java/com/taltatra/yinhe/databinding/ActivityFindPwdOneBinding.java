/*
 * Abstract data-binding base for the first find-password screen. It keeps the pin-code text view
 * and the bindable FindPwdOneViewModel, passes the count of observed LiveData slots to
 * ViewDataBinding, and leaves setViewModel to ActivityFindPwdOneBindingImpl, which fills
 * mViewModel.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel;
import com.taltatra.yinhe.widget.GetPinCodeTextView;

public abstract class ActivityFindPwdOneBinding extends ViewDataBinding {
    @NonNull
    public final GetPinCodeTextView pinCodeTextView;

    @Bindable
    public FindPwdOneViewModel mViewModel;

    public ActivityFindPwdOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GetPinCodeTextView pinCodeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinCodeTextView = pinCodeTextView;
    }

    public abstract void setViewModel(@Nullable FindPwdOneViewModel viewModel);

}
