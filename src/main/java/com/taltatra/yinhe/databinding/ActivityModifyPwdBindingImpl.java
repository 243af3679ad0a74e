/*
 * Two-way binds the password-change form to a ModifyPwdViewModel. The old, new and confirm
 * EditTexts mirror three String LiveData fields, the submit button's enabled state follows
 * formValid, and a click runs the submit flow in SubmitPwdClickListener. LiveData callbacks,
 * setViewModel and invalidateAll set bits in mDirtyFlags. executeBindings takes and clears those
 * bits, re-registers observers, writes only the affected views, then runs the included title bar's
 * bindings. Typed text flows back through the three InverseBindingListener fields, which a
 * full-refresh pass attaches as text watchers.
 */
package com.taltatra.yinhe.databinding;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.request.RequestPromise;

import app.mvvm.requests.ModifyPwdHideLoading;
import app.mvvm.requests.ModifyPwdSubmitRequest;
import app.mvvm.requests.ModifyPwdSuccessPoster;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six slots: the root in 0, the three EditTexts in 1 to 3 and the submit button in 4, with
        // layout_title_bar included into slot 5. The constructor passes no id map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.taltatra.yinhe.R.layout.layout_title_bar});
    }
    // views
    @Nullable
    public final com.taltatra.yinhe.databinding.LayoutTitleBarBinding layoutTitleBar;
    @NonNull
    public final android.widget.EditText etOldPwd;
    @NonNull
    public final android.widget.EditText etNewPwd;
    @NonNull
    public final android.widget.EditText etConfirmPwd;
    // listeners
    public ActivityModifyPwdBindingImpl.SubmitPwdClickListener mSubmitListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mOldPwdChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.getValue()
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // etOldPwd.getText()
            java.lang.CharSequence etOldPwdGetText = null;
            // viewModel
            com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel viewModel = mViewModel;
            // viewModel.oldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword_1 = null;
            // etOldPwd.getText().toString()
            java.lang.String etOldPwdGetTextToString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.oldPassword
                viewModelOldPassword_1 = viewModel.oldPassword;
                // viewModel.oldPassword != null
                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword_1) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {


                    etOldPwdGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPwd);
                    etOldPwdGetTextToString = ((etOldPwdGetText) != null) ? (etOldPwdGetText.toString()) : (null);



                    viewModelOldPassword_1.setValue(etOldPwdGetTextToString);
                }
            }
        }
    };
    /**
     * Same flow as mOldPwdChanged, feeding etNewPwd into viewModel.newPassword.
     */
    public androidx.databinding.InverseBindingListener mNewPwdChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // etNewPwd.getText()
            java.lang.CharSequence etNewPwdGetText = null;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword_1 = null;
            // viewModel
            com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // etNewPwd.getText().toString()
            java.lang.String etNewPwdGetTextToString = null;



            // viewModel != null
            viewModelJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull_1) {


                // viewModel.newPassword
                viewModelNewPassword_1 = viewModel.newPassword;
                // viewModel.newPassword != null
                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword_1) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {


                    etNewPwdGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPwd);
                    etNewPwdGetTextToString = ((etNewPwdGetText) != null) ? (etNewPwdGetText.toString()) : (null);



                    viewModelNewPassword_1.setValue(etNewPwdGetTextToString);
                }
            }
        }
    };
    /**
     * Same flow again, for etConfirmPwd and viewModel.confirmPassword.
     */
    public androidx.databinding.InverseBindingListener mConfirmPwdChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // etConfirmPwd.getText().toString()
            java.lang.String etConfirmPwdGetTextToString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel viewModel = mViewModel;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // etConfirmPwd.getText()
            java.lang.CharSequence etConfirmPwdGetText = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.confirmPassword;
                // viewModel.confirmPassword != null
                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {


                    etConfirmPwdGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
                    etConfirmPwdGetTextToString = ((etConfirmPwdGetText) != null) ? (etConfirmPwdGetText.toString()) : (null);
                    viewModelConfirmPassword.setValue(etConfirmPwdGetTextToString);
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 oldPassword, 0x2 formValid, 0x4 newPassword, 0x8 confirmPassword,
     * 0x10 the view model was replaced, 0x20 a full refresh. It starts at -1 until the
     * constructor's invalidateAll sets 0x20; every later access is under synchronized(this).
     */
    public long mDirtyFlags = -1;

    public ActivityModifyPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ActivityModifyPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, Object[] bindings_) {
        // 4 local fields, matching onFieldChange: 0 is oldPassword, 1 formValid, 2 newPassword and
        // 3 confirmPassword. Slot 4 becomes btnSubmit.
        super(bindingComponent, root_, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings_[4]
            );
        this.btnSubmit.setTag(null);
        this.layoutTitleBar = (com.taltatra.yinhe.databinding.LayoutTitleBarBinding) bindings_[5];
        // Makes the title bar a child of this binding, so its rebind requests come through here.
        setContainedBinding(this.layoutTitleBar);
        final android.widget.LinearLayout CommunityModifyPwdBindingImpl0 = (android.widget.LinearLayout) bindings_[0];
        CommunityModifyPwdBindingImpl0.setTag(null);
        this.etOldPwd = (android.widget.EditText) bindings_[1];
        this.etOldPwd.setTag(null);
        this.etNewPwd = (android.widget.EditText) bindings_[2];
        this.etNewPwd.setTag(null);
        this.etConfirmPwd = (android.widget.EditText) bindings_[3];
        this.etConfirmPwd.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings. It is also the only bit that
                // attaches the three text watchers, so this call from the constructor is what
                // connects user input to the view model.
                mDirtyFlags = 0x20L;
        }
        // The title bar is invalidated as well, so both bindings rebuild on the same pass.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes the next pass reread all four LiveData fields from the new model and
            // point the submit listener at it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed to the title bar too, so its LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true asks the base binding for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPassword, int fieldId) {
        // Only BR._all counts as a change. Each of these handlers sets one bit; this one sets 0x1,
        // which the 0x31 mask picks up.
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == com.taltatra.yinhe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives mid-pass
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldPasswordGetValue = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;
        ActivityModifyPwdBindingImpl.SubmitPwdClickListener viewModelSubmitModPwd = null;
        boolean viewModelFormValidGetValue = false;

        // Example: a newPassword change alone gives flags 0x4, which passes only the 0x34 test, so
        // only etNewPwd's text is rewritten. A new view model (0x10) passes every test below
        // except the 0x20 watcher test.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = (viewModel != null) ? viewModel.oldPassword : null;
                    // Moves the slot 0 observer to the current oldPassword LiveData, or removes it
                    // when there is none; the other three registrations follow the same pattern
                    // with slots 1 to 3.
                    updateLiveDataRegistration(0, viewModelOldPassword);


                    // read viewModel.oldPassword.getValue()
                    viewModelOldPasswordGetValue = (viewModelOldPassword != null) ? viewModelOldPassword.getValue() : null;
            }
            // safeUnbox maps a null formValid to false, so the button stays disabled until the
            // view model reports true.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.formValid
                viewModelFormValid = (viewModel != null) ? viewModel.formValid : null;
                updateLiveDataRegistration(1, viewModelFormValid);


                // read viewModel.formValid.getValue()
                viewModelFormValidGetValue = safeUnbox((viewModelFormValid != null) ? viewModelFormValid.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.newPassword
                viewModelNewPassword = (viewModel != null) ? viewModel.newPassword : null;
                updateLiveDataRegistration(2, viewModelNewPassword);


                // read viewModel.newPassword.getValue()
                viewModelNewPasswordGetValue = (viewModelNewPassword != null) ? viewModelNewPassword.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = (viewModel != null) ? viewModel.confirmPassword : null;
                updateLiveDataRegistration(3, viewModelConfirmPassword);


                // read viewModel.confirmPassword.getValue()
                viewModelConfirmPasswordGetValue = (viewModelConfirmPassword != null) ? viewModelConfirmPassword.getValue() : null;
            }


            // With a null view model the local listener stays null, so the click listener is
            // removed from the button below.
            if((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // reuse one submit listener bound to the current view model
                viewModelSubmitModPwd = mSubmitListener;
                if (viewModelSubmitModPwd == null) {
                    viewModelSubmitModPwd = new ActivityModifyPwdBindingImpl.SubmitPwdClickListener();
                    mSubmitListener = viewModelSubmitModPwd;
                }
                // Updating value in place lets the listener already set on btnSubmit act on the
                // new view model without reattaching it.
                viewModelSubmitModPwd.value = viewModel;
            }
        }
        // Runs on a new view model or a full refresh; with a null view model it clears the click
        // listener.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnSubmit.setOnClickListener(viewModelSubmitModPwd);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The button is enabled exactly while formValid holds true; a null or false value
            // disables it.
            this.btnSubmit.setEnabled(viewModelFormValidGetValue);
        }
        // Watchers are attached only on a full refresh. setTextWatcher replaces the watcher it set
        // before, so repeated full refreshes do not stack watchers.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mOldPwdChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNewPwdChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mConfirmPwdChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPwd, viewModelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPwd, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, viewModelConfirmPasswordGetValue);
        }
        // The title bar's pending bindings run last, after this layout's own views are updated.
        executeBindingsOn(layoutTitleBar);
    }

    /**
     * Shared click handler for btnSubmit. executeBindings reassigns value whenever the view model
     * changes, so one instance serves for the binding's whole life.
     */
    public static class SubmitPwdClickListener implements android.view.View.OnClickListener{
        public com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel value;

        /**
         * Intrinsics.areEqual is null-safe, so two null entries count as a match. Example: "abc"
         * and "abc" start the request, while "abc" and "abd" show only a short toast through the
         * application context and leave the form unchanged.
         */
        @Override
        public void onClick(android.view.View arg0) {
            ModifyPwdViewModel viewModel = this.value;
            // both new password entries must match before submitting
            if (!Intrinsics.areEqual(viewModel.newPassword.getValue(), viewModel.confirmPassword.getValue())) {
                YHApplication application = YHApplication.Companion.getInstance();
                if (!TextUtils.isEmpty("\u65b0\u5bc6\u7801\u4e24\u6b21\u8f93\u5165\u4e0d\u4e00\u81f4")) {
                    Toast.makeText(application, "\u65b0\u5bc6\u7801\u4e24\u6b21\u8f93\u5165\u4e0d\u4e00\u81f4", 0)
                            .show();
                }
            } else {
                // loading is raised first. The success and completion handlers are attached before
                // request() begins the request.
                viewModel.loading.postValue(Boolean.TRUE);
                RequestPromise promise = viewModel.request(new ModifyPwdSubmitRequest(viewModel, null));
                promise.setOnSuccess(new ModifyPwdSuccessPoster(viewModel));
                promise.setOnComplete(new ModifyPwdHideLoading(viewModel));
                promise.request();
            }
        }
    }
}
