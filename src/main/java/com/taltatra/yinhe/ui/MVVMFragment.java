/*
 * Data-binding fragment that binds the rootView BaseFragment already inflated. onCreateView calls
 * onBindView right after inflating, which creates the binding and sets its lifecycle owner.
 * Reading the binding while rootView is still null throws IllegalArgumentException.
 */
package com.taltatra.yinhe.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MVVMFragment<T extends ViewDataBinding> extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;

    public final Lazy<T> bindingLazy = LazyKt.lazy(() -> {
        View view = rootView;
        if (null == view) throw new IllegalArgumentException("OMG: dataBinding call time wrong，rootView is null".toString());
        T binding = DataBindingUtil.bind(view);
        // bind returns null when the view's layout has no generated data binding.
        if (null == binding) throw new IllegalArgumentException("OMG: dataBinding's class not match rootView".toString());
        return binding;
    });

    public final T getBinding() {
        return bindingLazy.getValue();
    }

    @Override
    public final void onBindView(View view) {
        getBinding().setLifecycleOwner(this);
    }
}
