/*
 * Drives the second reset screen. The account from the first step is put into the view model
 * before the binding is attached. passwordReset has two observers: the dispatcher, and one that
 * finishes the screen on true.
 */
package com.taltatra.yinhe.ui.login;

import android.widget.TextView;

import app.mvvm.requests.ObserverDispatcher;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ActivityFindPwdTwoBinding;
import com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Second step of finding the password: the new password, typed twice, for the verified mobile
 * number given in the extra "account".
 */
public final class FindPwdTwoActivity extends MVVMActivity<ActivityFindPwdTwoBinding> {

    public final Lazy<FindPwdTwoViewModel> viewModel = LazyKt.lazy(() -> obtainViewModel(FindPwdTwoViewModel.class));

    @Override
    public int getLayoutRes() {
        return R.layout.activity_find_pwd_two;
    }

    @Override
    public void initData() {
        // Set before setViewModel, so the layout's first binding pass already sees the account; a
        // missing extra leaves it null.
        getViewModel().account.setValue(getIntent().getStringExtra("account"));
        getBinding().setViewModel(getViewModel());
        ((TextView) findViewById(R.id.tvTlbTitle)).setText(R.string.find_password);
    }

    /**
     * passwordReset is posted true once the password is reset: the dispatcher opens the login screen
     * and this screen closes.
     */
    @Override
    public void initListener() {
        // Both observers receive every value, so a false value reaches the dispatcher too, while
        // the screen finishes only on true.
        getViewModel().passwordReset.observe(this, new ObserverDispatcher(this));
        getViewModel().passwordReset.observe(this, reset -> {
            if (Boolean.TRUE.equals(reset)) finish();
        });
    }

    public final FindPwdTwoViewModel getViewModel() {
        return viewModel.getValue();
    }
}
