/*
 * Base fragment that inflates its layout only once into rootView and returns the same view each
 * time the fragment's view is recreated. onCreateView calls onBindView only on that first
 * inflation. onViewCreated runs initView, initListener and afterViewCreated only once, guarded by
 * isViewCreated. obtainViewModel scopes view models to this fragment and observes their loading
 * LiveData.
 */
package com.taltatra.yinhe.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.mvvm.requests.ObserverDispatcher;

import listener.ClickListeners;

import com.taltatra.yinhe.mvvm.BaseViewModel;
import com.taltatra.yinhe.widget.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseFragment extends Fragment {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Uses the fragment as the ViewModelStoreOwner, so the view models live as long as this
     * fragment.
     */
    public final Lazy<ViewModelProvider> viewModelProvider = LazyKt.lazy(() -> new ViewModelProvider(BaseFragment.this));

    public boolean isViewCreated = false;//View是否已经创建

    @LayoutRes
    public abstract int getLayoutRes();

    public void onBindView(View view) {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // On later calls the kept view may still be attached to its old container, and a view with
        // a parent cannot be added again without an IllegalStateException, so it is detached
        // first.
        if (null == rootView) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
            onBindView(rootView);
        } else {
            ViewGroup parent = (ViewGroup) (rootView == null ? null : rootView.getParent());
            if (parent != null) parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because rootView is reused, repeating the setup would add listeners and observers a
        // second time.
        if (isViewCreated) return;//屏蔽重复初始化
        isViewCreated = true;
        // Setting any click listener makes the root clickable, so taps on its empty areas stop
        // here instead of reaching views behind the fragment.
        view.setOnClickListener(ClickListeners.EMPTY);
        initView(view);
        initListener();
        afterViewCreated();
    }

    public void afterViewCreated() {}

    public void initListener() {}

    public abstract void initView(View rootView);

    public final <VM extends BaseViewModel> VM obtainViewModel(Class<VM> clazz) {
        BaseViewModel viewModel = viewModelProvider.getValue().get(clazz);
        LiveData<Boolean> loading = viewModel.loading;
        if (null != loading) loading.observe(this, new ObserverDispatcher(this));
        return (VM) viewModel;
    }

    public LoadingDialog loadingDialog;

    //==================================== 实例属性与方法 =============================================

    public View rootView;
}
