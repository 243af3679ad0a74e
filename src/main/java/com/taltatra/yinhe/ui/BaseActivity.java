/*
 * Base activity that fixes the setup order in onCreate: content view, toolbar back button, then
 * initData, initListener and initView. The loading dialog and ViewModelProvider are created lazily
 * on first use. obtainViewModel also observes the view model's loading LiveData through an
 * ObserverDispatcher for this activity.
 */
package com.taltatra.yinhe.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.mvvm.requests.ObserverDispatcher;

import app.ui.listener.ClickHandler;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.mvvm.BaseViewModel;
import com.taltatra.yinhe.widget.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Lazy, so the dialog is built on first use rather than during construction.
     */
    public final Lazy<LoadingDialog> loadingDialog = LazyKt.lazy(() -> new LoadingDialog(this));

    public final Lazy<ViewModelProvider> viewModelProvider = LazyKt.lazy(() -> new ViewModelProvider(this));

    @LayoutRes
    public abstract int getLayoutRes();

    public void initContentView() {
        setContentView(getLayoutRes());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById, including the toolbar lookup below, or no views exist
        // yet.
        initContentView();
        View view = this.findViewById(R.id.ivTlbLeft);
        // Layouts without an ivTlbLeft view skip this step.
        if (null != view) view.setOnClickListener(new ClickHandler(this));
        // Subclasses can rely on initData finishing before initListener and initView.
        initData();
        initListener();
        initView();
    }

    public void initListener() {}

    public abstract void initData();

    public void initView() {}

    /**
     * Each call registers a new loading observer, so calling it twice for one class observes the
     * same LiveData twice.
     */
    public final <VM extends BaseViewModel> VM obtainViewModel(Class<VM> clazz) {
        BaseViewModel viewModel = viewModelProvider.getValue().get(clazz);
        LiveData<Boolean> loading = viewModel.loading;
        if (null != loading) loading.observe(this, new ObserverDispatcher(this));
        return (VM) viewModel;
    }

    public void dismissLoading() {
        // Creates the dialog if it was never shown, then dismisses it.
        loadingDialog.getValue().dismiss();
    }

}
