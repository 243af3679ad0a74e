package com.taltatra.yinhe.ui.mine;

import android.widget.TextView;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.mvvm.vm.SettingsViewModel;
import com.taltatra.yinhe.ui.BaseActivity;

import core.Lazy;

import ids.ViewIds;

import listener.SettingsClickListener;
import listener.SettingsObserver;

import util.LazyUtils;

public final class SettingsActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The view model is created on the first getViewModel call.
     */
    public final Lazy viewModel = LazyUtils.lazy(() -> createViewModel(SettingsViewModel.class));

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settings;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(ViewIds.tvTlbTitle)).setText(R.string.settings);
    }

    /**
     * Each button gets the same listener class, told apart by index 0 to 3.
     */
    @Override
    public void initListener() {
        ((TextView) findViewById(ViewIds.btnModifyProfile)).setOnClickListener(new SettingsClickListener(this, 0));
        ((TextView) findViewById(ViewIds.btnModifyPwd)).setOnClickListener(new SettingsClickListener(this, 1));
        ((TextView) findViewById(ViewIds.btnLogout)).setOnClickListener(new SettingsClickListener(this, 2));
        ((TextView) findViewById(ViewIds.btnRevoke)).setOnClickListener(new SettingsClickListener(this, 3));

        // One shared observer instance is registered. LiveData drops it when this activity is
        // destroyed.
        getViewModel().notificationEnabled.observe(this, SettingsObserver.INSTANCE);
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

}
