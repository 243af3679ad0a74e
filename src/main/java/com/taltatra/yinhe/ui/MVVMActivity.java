/*
 * Data-binding activity: BaseActivity.onCreate calls initContentView, which forces the lazy
 * binding. That inflates the layout and sets it as the content view, then the activity becomes the
 * binding's lifecycle owner so LiveData expressions update.
 */
package com.taltatra.yinhe.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MVVMActivity<VB extends ViewDataBinding> extends BaseActivity {

    //==================================== 实例属性与方法 =============================================

    public final Lazy<VB> bindingLazy = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, getLayoutRes()));

    public final VB getBinding() {
        return bindingLazy.getValue();
    }

    @Override
    public final void initContentView() {
        getBinding().setLifecycleOwner(this);
    }
}
