/*
 * Abstract data-binding base for the second find-password screen. It holds the submit button and
 * the bindable FindPwdTwoViewModel, passes the observed-slot count on to ViewDataBinding, and
 * leaves setViewModel abstract for a subclass to implement.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel;

public abstract class ActivityFindPwdTwoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;

    @Bindable
    public FindPwdTwoViewModel mViewModel;

    public ActivityFindPwdTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable FindPwdTwoViewModel viewModel);

}
