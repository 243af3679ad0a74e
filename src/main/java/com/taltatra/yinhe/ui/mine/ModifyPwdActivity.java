/*
 * Change-password screen: it binds ModifyPwdViewModel to the layout and sets the toolbar title. It
 * then routes changes to the model's passwordModified value to ObserverDispatcher.
 */
package com.taltatra.yinhe.ui.mine;

import android.widget.TextView;

import app.mvvm.requests.ObserverDispatcher;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.ActivityModifyPwdBinding;
import com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModifyPwdActivity extends MVVMActivity<ActivityModifyPwdBinding> {
    public static final int defaultValue = 0;

    /**
     * Resolved on first access through obtainViewModel; initData and initListener both read it
     * through getValue, so they see the same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new ModifyPwdViewModelLazy());

    public ModifyPwdActivity() {
        super();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initData() {
        // Binding the view model lets the layout read and write its fields directly.
        this.getBinding().setViewModel((ModifyPwdViewModel) this.viewModel.getValue());
        ((TextView) this.findViewById(R.id.tvTlbTitle)).setText(R.string.set_modify_password);
    }

    /**
     * The activity is the lifecycle owner, so passwordModified updates stop once it is destroyed.
     */
    @Override
    public void initListener() {
        ((ModifyPwdViewModel) this.viewModel.getValue()).passwordModified.observe(this, new ObserverDispatcher(this));
    }

    private final class ModifyPwdViewModelLazy extends Lambda<ModifyPwdViewModel> implements Function0<ModifyPwdViewModel> {
        ModifyPwdViewModelLazy() {
            super(0);
        }

        @Override
        public final ModifyPwdViewModel invoke() {
            return ModifyPwdActivity.this.obtainViewModel(ModifyPwdViewModel.class);
        }

    }
}
