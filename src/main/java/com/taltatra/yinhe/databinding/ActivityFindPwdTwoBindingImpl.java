/*
 * Connects a layout holding two text fields, a submit button and an included title bar to a
 * FindPwdTwoViewModel. Changes reach it through setViewModel, onFieldChange or invalidateAll,
 * which set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under a lock and refreshes only the views whose bits are set. Edits typed into the fields
 * flow back into the view model's LiveData through the two inverse listeners. A submit click
 * checks the input and starts a request. The included title bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.taltatra.yinhe.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.taltatra.yinhe.YHApplication;

import callback.ClickListenerAdapter;

import app.request.RequestPromise;

import kotlin.jvm.internal.Intrinsics;

import app.mvvm.requests.FindPwdTwoVerifyRequest;
import app.mvvm.requests.FindPwdTwoFlagPoster;
import app.mvvm.requests.FindPwdTwoHideLoading;

public class ActivityFindPwdTwoBindingImpl extends ActivityFindPwdTwoBinding implements ClickListenerAdapter.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five binding slots; setIncludes places the layout_title_bar binding at slot 4, inside
        // the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.taltatra.yinhe.R.layout.layout_title_bar});
    }
    // views
    @Nullable
    public final com.taltatra.yinhe.databinding.LayoutTitleBarBinding mboundView41;
    /**
     * Slot 1, two-way bound to viewModel.code.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    /**
     * Slot 2, two-way bound to viewModel.newPassword.
     */
    @NonNull
    public final android.widget.EditText mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Reads the current text of mboundView1 and stores it in viewModel.code. If the view model or
     * its code LiveData is null, the edit is dropped.
     */
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            // mViewModel is copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like passwordWatcher but copies mboundView2's text into viewModel.newPassword.
     */
    public androidx.databinding.InverseBindingListener confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * One bit per entry in the flag mapping at the end of the class. The starting value -1 is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityFindPwdTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActivityFindPwdTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, local ids 0 to 2; slot 3 is the submit
        // button handed to the base class.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clearing the tags stops these views from being matched again as unbound views.
        this.submitButton.setTag(null);
        this.mboundView41 = (com.taltatra.yinhe.databinding.LayoutTitleBarBinding) bindings[4];
        // Registers the title bar binding as contained in this one.
        setContainedBinding(this.mboundView41);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Forces the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone still matches every mask in executeBindings
                // (for example 0x10 & 0x19 = 0x10), so everything is rebound and the listeners are
                // attached.
                mDirtyFlags = 0x10L;
        }
        // The included binding must be invalidated too, or its views would stay unbound.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or if the title bar binding has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false, telling the
        // caller it was not handled.
        if (1 == variableId) {
            setViewModel((com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so all three LiveData are read and
            // registered again. The listeners, tied to 0x10, are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so its LiveData observers follow the same lifecycle.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is code, 1 is
        // formValid, 2 is newPassword. Returning true asks for a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change made during binding sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        boolean viewModelFormValidGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; with none set, nothing needs to be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = code (0x1) | viewModel (0x8) | all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Called even with null, so replacing the view model stops observing the old
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // 0x1a = formValid (0x2) | viewModel (0x8) | all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.formValid;
                    }
                    updateLiveDataRegistration(1, viewModelFormValid);


                    // safeUnbox turns a null Boolean into false, leaving the button disabled.
                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = safeUnbox(viewModelFormValid.getValue());
                    }
            }
            // 0x1c = newPassword (0x4) | viewModel (0x8) | all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateLiveDataRegistration(2, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }
        }
        // Uses the same mask that read formValid, so the value applied is always fresh.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.submitButton.setEnabled(viewModelFormValidGetValue);
        }
        // Runs only after invalidateAll, so the click listener and text watchers are attached once
        // rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPasswordGetValue);
        }
        // The included title bar binding is executed after this binding's own views.
        executeBindingsOn(mboundView41);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int viewVariable, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {

            // read viewModel.account.getValue()
            java.lang.CharSequence viewModelAccountGetValue = viewModel.account.getValue();
            // An empty or null account shows a fixed short toast and sends no request.
            if (viewModelAccountGetValue == null || viewModelAccountGetValue.length() == 0) {
                YHApplication application = YHApplication.Companion.getInstance();
                if (!TextUtils.isEmpty("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a")) {
                    Toast.makeText(application, "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
                }
            }
            else if (!Intrinsics.areEqual(viewModel.code.getValue(), viewModel.newPassword.getValue())) {
                // Reached when code and newPassword differ. Intrinsics.areEqual is null-safe, so
                // two null values count as equal and go on to the request branch.
                YHApplication application = YHApplication.Companion.getInstance();
                if (!TextUtils.isEmpty("\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4")) {
                    Toast.makeText(application, "\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                // The values are read at click time and passed to the request.
                java.lang.String account = viewModel.account.getValue();
                java.lang.String code = viewModel.code.getValue();
                java.lang.String newPassword = viewModel.newPassword.getValue();
                // show the loading state before the request starts
                viewModel.loading.postValue(Boolean.TRUE);
                // Both callbacks are attached before promise.request() runs, so they are in place
                // when the request finishes.
                RequestPromise promise = viewModel.request(new FindPwdTwoVerifyRequest(viewModel, account, code, newPassword, null));
                promise.setOnSuccess(new FindPwdTwoFlagPoster(viewModel));
                promise.setOnComplete(new FindPwdTwoHideLoading(viewModel));
                promise.request();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
