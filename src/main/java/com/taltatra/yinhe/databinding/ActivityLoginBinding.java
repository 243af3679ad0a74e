/*
 * Holds typed references to the login layout's buttons, fields and texts, plus a bindable
 * LoginViewModel. A concrete subclass supplies the views from the layout and implements
 * setViewModel.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.mvvm.vm.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton loginButton;
    @NonNull
    public final android.widget.CheckBox rememberPwdCheckBox;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.EditText captchaEdit;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final com.taltatra.yinhe.widget.GetPinCodeTextView pinCodeView;
    @NonNull
    public final android.widget.TextView registerText;
    @NonNull
    public final android.widget.TextView forgetPwdText;

    @Bindable
    public LoginViewModel mViewModel;

    /**
     * Forwards the binding component, root and observed-field count to ViewDataBinding. Of the
     * thirteen views passed in, only the ten with matching fields are stored.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton loginButton
        , android.widget.CheckBox rememberPwdCheckBox
        , android.widget.EditText phoneEdit
        , android.widget.EditText passwordEdit
        , android.widget.EditText captchaEdit
        , android.widget.LinearLayout container
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView noticeText
        , com.taltatra.yinhe.widget.GetPinCodeTextView pinCodeView
        , android.widget.TextView textView3
        , android.widget.TextView registerText
        , android.widget.TextView forgetPwdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.rememberPwdCheckBox = rememberPwdCheckBox;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.captchaEdit = captchaEdit;
        this.container = container;
        this.noticeText = noticeText;
        this.pinCodeView = pinCodeView;
        this.registerText = registerText;
        this.forgetPwdText = forgetPwdText;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
