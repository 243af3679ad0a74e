/*
 * Shows the registration form with RegisterViewModel bound to its layout, and reacts to two
 * LiveData flags from that view model. The view model is created on the first getViewModel call
 * and the same instance is returned after that. A true codeSent starts the countdown on the PIN
 * code view. A true registered shows a toast and closes the screen, so false and null values
 * change nothing.
 */
package com.taltatra.yinhe.ui.login;

import android.widget.TextView;
import android.widget.Toast;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ActivityRegisterBinding;
import com.taltatra.yinhe.mvvm.vm.RegisterViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Register with the SMS code and the password typed twice; the binding sends the requests.
 */
public final class RegisterActivity extends MVVMActivity<ActivityRegisterBinding> {

    public final Lazy<RegisterViewModel> viewModel = LazyKt.lazy(() -> obtainViewModel(RegisterViewModel.class));

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        getBinding().setViewModel(getViewModel());
        ((TextView) findViewById(R.id.tvTlbTitle)).setText(R.string.register);
        // Uses LoginActivity's static helper, so the agreement text here gets the same spans as on
        // the login screen.
        LoginActivity.setAgreementSpans(findViewById(R.id.tvAgreement));
    }

    /**
     * codeSent is posted true when the code has been sent, registered when the account exists.
     */
    @Override
    public void initListener() {
        getViewModel().codeSent.observe(this, sent -> {
            // Boolean.TRUE.equals treats null like false, so only an explicit true starts the
            // countdown.
            if (Boolean.TRUE.equals(sent)) getBinding().pinCodeView.startCountdown();
        });
        getViewModel().registered.observe(this, registered -> {
            if (Boolean.TRUE.equals(registered)) {
                Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    public final RegisterViewModel getViewModel() {
        return viewModel.getValue();
    }
}
