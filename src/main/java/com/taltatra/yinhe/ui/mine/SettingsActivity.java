/*
 * Settings screen: it sets the toolbar title, binds the modify-profile, modify-password, logout
 * and revoke buttons to SettingsClickListener instances told apart by indexes 0 to 3, and observes
 * notificationEnabled with the shared SettingsObserver.
 */
package com.taltatra.yinhe.ui.mine;

import android.widget.TextView;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.mvvm.vm.SettingsViewModel;
import com.taltatra.yinhe.ui.BaseActivity;

import kotlin.Lazy;

import listener.SettingsClickListener;
import listener.SettingsObserver;

import kotlin.LazyKt;

public final class SettingsActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on first use; initListener does this when it registers the observer.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> obtainViewModel(SettingsViewModel.class));

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settings;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tvTlbTitle)).setText(R.string.settings);
    }

    @Override
    public void initListener() {
        ((TextView) findViewById(R.id.btnModifyProfile)).setOnClickListener(new SettingsClickListener(this, 0));
        ((TextView) findViewById(R.id.btnModifyPwd)).setOnClickListener(new SettingsClickListener(this, 1));
        ((TextView) findViewById(R.id.btnLogout)).setOnClickListener(new SettingsClickListener(this, 2));
        ((TextView) findViewById(R.id.btnRevoke)).setOnClickListener(new SettingsClickListener(this, 3));

        // One shared observer instance serves every activity that registers it.
        getViewModel().notificationEnabled.observe(this, SettingsObserver.INSTANCE);
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

}
