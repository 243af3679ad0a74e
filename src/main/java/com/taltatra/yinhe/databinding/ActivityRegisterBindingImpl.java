/*
 * Connects a registration screen to a RegisterViewModel in both directions. executeBindings copies
 * six LiveData values into the views, and five InverseBindingListeners copy user edits back into
 * that LiveData. A dirty-flag mask, read and written under synchronized(this), records what
 * changed. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange set bits and
 * request a rebind. executeBindings then takes the mask, clears it and updates only the views
 * whose bits are set. Clicks on the pin-code view and the register button arrive in
 * _internalCallbackOnClick, which checks the input and starts requests through RequestPromise.
 */
package com.taltatra.yinhe.databinding;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.taltatra.yinhe.YHApplication;

import callback.ClickListenerAdapter;

import app.request.RequestPromise;

import app.mvvm.requests.RegisterRequest;
import app.mvvm.requests.RegisterSuccessHandler;
import app.mvvm.requests.RegisterResetter;
import app.mvvm.requests.RegisterSendPinCodeRequest;
import app.mvvm.requests.RegisterSuccessPoster;
import app.mvvm.requests.RegisterHideLoading;

import kotlin.jvm.internal.Intrinsics;

/**
 * The two ClickListenerAdapter instances built in the constructor get this object as their
 * Listener. Each is paired with a source id, 1 or 2, that _internalCallbackOnClick switches on.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements ClickListenerAdapter.Listener {

    /**
     * The include table has the same 10 slots that mapBindings fills. Slot 0, the root
     * LinearLayout, includes layout_title_bar, whose binding lands in slot 8 and becomes
     * titleBarBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by resource id instead of by binding tag. tvAgreement goes to slot 9, which the
     * constructor passes on as the third view to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] {"layout_title_bar"},
            new int[] {8}, new int[] {com.taltatra.yinhe.R.layout.layout_title_bar});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.taltatra.yinhe.R.id.tvAgreement, 9);
    }
    /**
     * Both click listeners are created once in the constructor and attached only in an
     * executeBindings pass that sees bit 0x80.
     */
    @Nullable
    public final android.view.View.OnClickListener registerClickListener;
    @Nullable
    public final android.view.View.OnClickListener sendCodeClickListener;
    /**
     * The four EditTexts come from binding slots 1, 2, 4 and 5. Each gets a text watcher in the
     * 0x80 pass, and its text whenever its LiveData bit is set.
     */
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.EditText confirmPasswordEdit;
    // listeners
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Runs when the check box changes and writes the checked state into viewModel.agreed. The
        // change is dropped when no view model is set or agreed is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreed.getValue()
            boolean agreed = agreeCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.taltatra.yinhe.mvvm.vm.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.agreed != null
                boolean viewModelAgreedJavaLangObjectNull = false;
                // viewModel.agreed
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreed = viewModel.agreed;

                viewModelAgreedJavaLangObjectNull = (viewModelAgreed) != (null);
                if (viewModelAgreedJavaLangObjectNull) {


                    // setValue notifies observers, so the agreed observer sets bit 0x4 and a
                    // rebind follows. setChecked in that pass leaves a box that already has this
                    // state alone, so the write-back does not loop.
                    viewModel.agreed.setValue((agreed));
                }
            }
        }
    };
    /**
     * Copies the phone field's text into viewModel.phone on each text change, behind the same two
     * null guards as the check-box listener.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            String phone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.taltatra.yinhe.mvvm.vm.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    // The 0x2 rebind that follows calls setText on phoneEdit with the same text.
                    // The adapter skips text equal to what is shown, so the cursor and the watcher
                    // are left undisturbed.
                    viewModel.phone.setValue((phone));
                }
            }
        }
    };
    /**
     * codeEdit feeds viewModel.referralCode, not viewModel.code, and executeBindings mirrors this
     * by filling codeEdit from referralCode.
     */
    public InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.referralCode.getValue()
            String referralCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.taltatra.yinhe.mvvm.vm.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.referralCode != null
                boolean viewModelReferralCodeJavaLangObjectNull = false;
                // viewModel.referralCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReferralCode = viewModel.referralCode;

                viewModelReferralCodeJavaLangObjectNull = (viewModelReferralCode) != (null);
                if (viewModelReferralCodeJavaLangObjectNull) {


                    viewModel.referralCode.setValue((referralCode));
                }
            }
        }
    };
    /**
     * Copies the password field into viewModel.password, the value the register click compares
     * against viewModel.code.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.taltatra.yinhe.mvvm.vm.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModel.password.setValue((password));
                }
            }
        }
    };
    /**
     * The confirm-password field writes into viewModel.code, so viewModel.code holds the second
     * password entry. The register branch of _internalCallbackOnClick goes ahead only when it
     * equals viewModel.password.
     */
    public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            String code = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.taltatra.yinhe.mvvm.vm.RegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.code != null
                boolean viewModelCodeJavaLangObjectNull = false;
                // viewModel.code
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {


                    viewModel.code.setValue((code));
                }
            }
        }
    };
    /**
     * Pending changes, laid out in the flag mapping at the end of the class. Bits 0x1 to 0x20 are
     * the six LiveData fields, 0x40 is the view model and 0x80 the full setup pass. Starting at -1
     * marks everything dirty until the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root and returns a 10-slot array of views and included bindings. It
     * uses includedLayouts and viewIdMap to place the title bar and tvAgreement.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 6 reserves observer slots 0 to 5, the ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.taltatra.yinhe.widget.GetPinCodeTextView) bindings[3]
            );
        // The tags are cleared once mapBindings has used them to find the views.
        this.registerButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.titleBarBinding = (com.taltatra.yinhe.databinding.LayoutTitleBarBinding) bindings[8];
        // setContainedBinding ties the included title bar binding to this one as its parent.
        setContainedBinding(this.titleBarBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit = (android.widget.EditText) bindings[5];
        this.confirmPasswordEdit.setTag(null);
        this.pinCodeView.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        registerClickListener = new ClickListenerAdapter(this, 2);
        // Source id 2 is the register branch and 1 the send-pin-code branch of
        // _internalCallbackOnClick. Both listeners must exist before invalidateAll, because the
        // first executeBindings attaches them.
        sendCodeClickListener = new ClickListenerAdapter(this, 1);
        // The first pass therefore runs with 0x80 set. That bit matches every mask in
        // executeBindings and binds all views and listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x80 instead of ORing it in. Every test in executeBindings includes
     * bit 0x80, so this one bit forces a full pass that reattaches all listeners and re-reads
     * every LiveData. The title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any bit is set here or the title bar has pending work of its own. The mask is
     * checked under the lock, so a bit set by a concurrent setter is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, belongs to this layout; any other id is refused with
     * false and nothing is stored. A value of the wrong type for id 1 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.taltatra.yinhe.mvvm.vm.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every LiveData mask, so a new view model makes all six LiveData be re-read
     * and re-registered. Listeners stay attached because 0x80 is not set. With null, every read
     * stays null: observers are dropped, texts are cleared, the box is unchecked and the button
     * disabled.
     */
    @Override
    public void setViewModel(@Nullable com.taltatra.yinhe.mvvm.vm.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the title bar so its LiveData bindings observe under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, from 0 for password to 5 for
     * referralCode. Each handler sets its dirty bit, and a true result asks for a rebind. Unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFormValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReferralCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, counts; any other id sets no
        // bit and returns false. The five handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFormValid, int fieldId) {
        // formValid is a MediatorLiveData. Its bit 0x8 only re-evaluates registerButton's enabled
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferralCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReferralCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the mask and clears it under the lock. A bit set while the views are being updated
     * is then kept for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay false unless their block runs, and safeUnbox also turns a null Boolean into
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormValid = false;
        // viewModel.password.getValue()
        java.lang.String viewModelPasswordGetValue = null;
        // viewModel.password
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        // viewModel.formValid
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFormValid = null;
        // viewModel.phone.getValue()
        java.lang.String viewModelPhoneGetValue = null;
        // viewModel.phone
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        // viewModel.code
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        // viewModel
        com.taltatra.yinhe.mvvm.vm.RegisterViewModel viewModel = mViewModel;
        // viewModel.agreed
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreed = null;
        // viewModel.formValid.getValue()
        java.lang.Boolean viewModelFormValidGetValue = null;
        // viewModel.referralCode.getValue()
        java.lang.String viewModelReferralCodeGetValue = null;
        // viewModel.code.getValue()
        java.lang.String viewModelCodeGetValue = null;
        // viewModel.referralCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReferralCode = null;
        // viewModel.agreed.getValue()
        java.lang.Boolean viewModelAgreedGetValue = null;

        // 0xff covers all eight bits. With none set, no LiveData is read and none of the view
        // updates below run.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: the password is re-read after invalidateAll, after a view
            // model change, or when its own LiveData fires. For example, a password change alone
            // gives dirtyFlags 0x1, so only this block and the passwordEdit setText run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Re-registers observer slot 0 on the current password LiveData. With no view
                    // model this receives null, which drops the observer from the previous
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // 0xc2 adds phone's bit 0x2 to the setup and view-model bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateLiveDataRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // 0xc4: agreed is read as a Boolean and unboxed, so a null value or a missing view
            // model leaves the check box unchecked.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.agreed;
                    }
                    updateLiveDataRegistration(2, viewModelAgreed);


                    if (viewModelAgreed != null) {
                        // read viewModel.agreed.getValue()
                        viewModelAgreedGetValue = viewModelAgreed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreedGetValue);
            }
            // 0xc8: a null formValid unboxes to false, which disables the register button.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formValid
                        viewModelFormValid = viewModel.formValid;
                    }
                    updateLiveDataRegistration(3, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.formValid.getValue()
                        viewModelFormValidGetValue = viewModelFormValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.formValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormValidGetValue);
            }
            // 0xd0 covers viewModel.code, the confirm-password value.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateLiveDataRegistration(4, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // 0xe0 covers viewModel.referralCode, which is shown in codeEdit.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referralCode
                        viewModelReferralCode = viewModel.referralCode;
                    }
                    updateLiveDataRegistration(5, viewModelReferralCode);


                    if (viewModelReferralCode != null) {
                        // read viewModel.referralCode.getValue()
                        viewModelReferralCodeGetValue = viewModelReferralCode.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.registerButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelFormValid);
        }
        // Listeners are attached only when bit 0x80 is set, that is after invalidateAll. They read
        // mViewModel when an event happens, so a later setViewModel takes effect without
        // reattaching them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.registerButton.setOnClickListener(registerClickListener);
            // No plain OnCheckedChangeListener is added; checkedListener is passed as the inverse
            // listener that writes back to agreed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            // Each text watcher has no before, on or after callbacks, only the inverse listener
            // that copies the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
            this.pinCodeView.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // codeEdit shows referralCode, and below confirmPasswordEdit shows code, matching the
            // fields their inverse listeners write to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelReferralCodeGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelCodeGetValue);
        }
        // The included title bar runs its own pending bindings at the end of every pass, whatever
        // bits this binding had.
        executeBindingsOn(titleBarBinding);
    }
    // Listener Stub Implementations
    @SuppressWarnings("Duplicates")
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each ClickListenerAdapter was built with in the constructor. The view
        // argument is not used.
        switch(sourceId) {
            // Send-pin-code click; nothing happens without a view model.
            case 1: {
                // viewModel
                com.taltatra.yinhe.mvvm.vm.RegisterViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // viewModel.phone.getValue()
                    java.lang.CharSequence viewModelPhoneGetValue = viewModel.phone.getValue();
                    // A null or empty phone shows a short Toast with a fixed message on the
                    // application context and sends no request.
                    if (viewModelPhoneGetValue == null || viewModelPhoneGetValue.length() == 0) {
                        YHApplication application = YHApplication.Companion.getInstance();
                        if (!TextUtils.isEmpty("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a")) {
                            Toast.makeText(application, "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // request a pin code for the entered phone number
                        java.lang.String phone = viewModel.phone.getValue();
                        // loading is posted true before the request starts. postValue delivers it
                        // later on the main thread, and RegisterHideLoading is attached below as
                        // the completion handler.
                        viewModel.loading.postValue(java.lang.Boolean.TRUE);
                        // The request object receives the view model and the phone as read at
                        // click time.
                        RequestPromise promise = viewModel.request(new RegisterSendPinCodeRequest(viewModel, phone, null));
                        promise.setOnSuccess(new RegisterSuccessPoster(viewModel));
                        promise.setOnComplete(new RegisterHideLoading(viewModel));
                        // request() comes last so both handlers are attached before the request
                        // runs.
                        promise.request();
                    }
                }
                break;
            }
            // Register click; runs only when a view model is set.
            case 2: {
                // viewModel
                com.taltatra.yinhe.mvvm.vm.RegisterViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // Registration goes ahead only when password and code are equal by
                    // Intrinsics.areEqual. Otherwise a message is shown and nothing is sent.
                    if (!Intrinsics.areEqual(viewModel.password.getValue(), viewModel.code.getValue())) {
                        YHApplication application = YHApplication.Companion.getInstance();
                        if (!TextUtils.isEmpty("\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4")) {
                            Toast.makeText(application, "\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // All four values are read at click time and handed to RegisterRequest.
                        // For example, password and code both null still pass the equality check
                        // above and reach this branch with nulls.
                        java.lang.String phone = viewModel.phone.getValue();
                        java.lang.String referralCode = viewModel.referralCode.getValue();
                        java.lang.String password = viewModel.password.getValue();
                        java.lang.String code = viewModel.code.getValue();
                        viewModel.loading.postValue(java.lang.Boolean.TRUE);
                        RequestPromise promise = viewModel.request(new RegisterRequest(viewModel, phone, referralCode, password, code, null));
                        // RegisterSuccessHandler is the success handler and RegisterResetter the
                        // completion handler.
                        promise.setOnSuccess(new RegisterSuccessHandler(viewModel));
                        promise.setOnComplete(new RegisterResetter(viewModel));
                        promise.request();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.agreed
        flag 3 (0x8L): viewModel.formValid
        flag 4 (0x10L): viewModel.code
        flag 5 (0x20L): viewModel.referralCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    @Nullable
    public final com.taltatra.yinhe.databinding.LayoutTitleBarBinding titleBarBinding;

}
