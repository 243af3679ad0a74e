/*
 * Drives the first reset screen. The layout binding receives the view model and issues its calls,
 * and this class reacts to two LiveData flags. A sent code starts the countdown on the code view;
 * a verified code opens FindPwdTwoActivity with the entered account.
 */
package com.taltatra.yinhe.ui.login;

import android.content.Intent;
import android.widget.TextView;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ActivityFindPwdOneBinding;
import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * First step of finding the password: the mobile number and its SMS code are verified.
 */
public final class FindPwdOneActivity extends MVVMActivity<ActivityFindPwdOneBinding> {

    /**
     * The view model is created on the first getViewModel call, once the activity exists.
     */
    public final Lazy<FindPwdOneViewModel> viewModel = LazyKt.lazy(() -> obtainViewModel(FindPwdOneViewModel.class));

    @Override
    public int getLayoutRes() {
        return R.layout.activity_find_pwd_one;
    }

    @Override
    public void initData() {
        getBinding().setViewModel(getViewModel());
        ((TextView) findViewById(R.id.tvTlbTitle)).setText(R.string.find_password);
    }

    /**
     * codeSent is posted true when the code has been sent, codeVerified when it is verified.
     */
    @Override
    public void initListener() {
        getViewModel().codeSent.observe(this, sent -> {
            // Boolean.TRUE.equals treats null and false alike, so only a true value starts the
            // countdown.
            if (Boolean.TRUE.equals(sent)) getBinding().pinCodeTextView.startCountdown();
        });
        getViewModel().codeVerified.observe(this, verified -> {
            if (Boolean.TRUE.equals(verified)) {
                // The current value of the account LiveData goes into the "account" extra, which
                // FindPwdTwoActivity reads into its own view model.
                startActivity(new Intent(this, FindPwdTwoActivity.class).putExtra("account", getViewModel().account.getValue()));
            }
        });
    }

    public final FindPwdOneViewModel getViewModel() {
        return viewModel.getValue();
    }
}
