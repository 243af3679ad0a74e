/*
 * Binds the first find-password screen to a FindPwdOneViewModel. Two EditTexts mirror the account
 * and password LiveData in both directions, a verify button follows formValid, and a pin-code text
 * view starts a code request. LiveData changes and setViewModel set bits in mDirtyFlags;
 * executeBindings reads and clears them to refresh only the affected views, and installs the text
 * watchers and click listeners on the first full pass. Typed text goes back into the view model
 * through the two InverseBindingListener fields. Clicks reach _internalCallbackOnClick through
 * ClickListenerAdapter ids, where the view model builds a RequestPromise that gets its handlers
 * and is then sent.
 */
package com.taltatra.yinhe.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel;
import com.taltatra.yinhe.widget.GetPinCodeTextView;

import callback.ClickListenerAdapter;

import app.request.RequestPromise;

import app.mvvm.requests.FindPwdVerifyRequest;
import app.mvvm.requests.FindPwdOneSuccessPoster;
import app.mvvm.requests.FindPwdOneHideLoading;
import app.mvvm.requests.FindPwdSendPinCodeRequest;
import app.mvvm.requests.FindPwdOneFlagPoster;
import app.mvvm.requests.FindPwdOneDismissLoading;

public class ActivityFindPwdOneBindingImpl extends ActivityFindPwdOneBinding implements ClickListenerAdapter.Listener {

    /**
     * One included layout: the title bar goes into slot 5 of the six-entry bindings array, under
     * the root at 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits of pending work: 0x1 means account, 0x2 formValid, 0x4 password, 0x8 view model
     * replaced, and 0x10 a full invalidate that also installs the watchers and listeners.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included title-bar binding; invalidation, lifecycle owner, pending check and execution are
     * forwarded to it.
     */
    @Nullable
    public final LayoutTitleBarBinding mboundView5;
    /**
     * Account field, bound in both directions to viewModel.account.
     */
    @NonNull
    public final EditText mboundView1;
    /**
     * Pin-code field, bound in both directions to viewModel.password.
     */
    @NonNull
    public final EditText mboundView2;
    /**
     * Verify button, enabled from formValid and wired to click id 2.
     */
    @NonNull
    public final AppCompatButton mboundView4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{5}, new int[]{R.layout.layout_title_bar});
    }

    public ActivityFindPwdOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root layout at 0, the account field at 1, the pin-code field at 2,
        // the pin-code text view at 3, the verify button at 4 and the title bar at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ActivityFindPwdOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots: 0 for account, 1 for formValid and 2 for
        // password; slot n marks bit 1 shifted left by n.
        super(bindingComponent, root, 3
            , (GetPinCodeTextView) bindings[3]
        );
        this.mboundView5 = (LayoutTitleBarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.pinCodeTextView.setTag(null);
        setRootTag(root);
        // Id 1 is the pin-code sender and id 2 is the verify button, as used in
        // _internalCallbackOnClick.
        this.mCallback3 = new ClickListenerAdapter(this, 1);
        this.mCallback4 = new ClickListenerAdapter(this, 2);
        // The 0x10 bit set here is the only path that installs the text watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to all three masks (0x19, 0x1a and 0x1c), so a full invalidate re-reads
            // every LiveData.
            mDirtyFlags = 16;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used by updateLiveDataRegistration; unknown slots report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAccount((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelFormValid((MediatorLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAccount(MutableLiveData<String> ViewModelAccount, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the account bit; returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFormValid(MediatorLiveData<Boolean> ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the view model; other ids report false.
        if (1 == variableId) {
            setViewModel((FindPwdOneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindPwdOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes all three LiveData groups be read and registered again against the new
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass
        // schedule a new pass instead of vanishing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valueGetBooleanSafeUnboxViewModelFormValid = false;
        String valueGetViewModelAccount = null;
        String valueGetViewModelPassword = null;
        LiveData<String> ViewModelAccount = null;
        FindPwdOneViewModel viewModel = mViewModel;
        LiveData<String> ViewModelPassword = null;
        LiveData<Boolean> ViewModelFormValid = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines account (0x1), view model (0x8) and full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    ViewModelAccount = viewModel.account;
                }
                // This is called even with null, so slot 0 tracks the current view model,
                // including when it is removed.
                updateLiveDataRegistration(0, ViewModelAccount);


                if (ViewModelAccount != null) {
                    // read viewModel.account.getValue()
                    valueGetViewModelAccount = ViewModelAccount.getValue();
                }
            }
            // 0x1c combines password (0x4), view model (0x8) and full invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    ViewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(2, ViewModelPassword);


                if (ViewModelPassword != null) {
                    // read viewModel.password.getValue()
                    valueGetViewModelPassword = ViewModelPassword.getValue();
                }
            }
            // 0x1a combines formValid (0x2), view model (0x8) and full invalidate (0x10). A null
            // or unset formValid unboxes to false and disables the verify button.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.formValid
                    ViewModelFormValid = viewModel.formValid;
                }
                updateLiveDataRegistration(1, ViewModelFormValid);


                if (ViewModelFormValid != null) {
                    // read viewModel.formValid.getValue()
                    valueGetBooleanSafeUnboxViewModelFormValid = ViewDataBinding.safeUnbox(ViewModelFormValid.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so the watcher's write back into account does not loop into another set.
            TextViewBindingAdapter.setText(this.mboundView1, valueGetViewModelAccount);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The after-text-changed slot receives an InverseBindingListener, so each edit pushes
            // the field's text into the view model. Both watchers are installed only once, on a
            // full invalidate.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeChangedListener);
            this.mboundView4.setOnClickListener(mCallback4);
            this.pinCodeTextView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, valueGetViewModelPassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setEnabled(valueGetBooleanSafeUnboxViewModelFormValid);
        }
        // Title-bar bindings run after this screen's own views are updated.
        executeBindingsOn(mboundView5);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel again; a null view model makes the click do nothing.
        switch (sourceId) {
            case 1: {
                FindPwdOneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // An empty or null account ends here with a short toast and no request.
                    CharSequence account = viewModel.account.getValue();
                    if (account == null || account.length() == 0) {
                        // the phone number is required before a pin code can be sent
                        YHApplication application = YHApplication.Companion.getInstance();
                        if (!TextUtils.isEmpty("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a")) {
                            Toast.makeText(application, "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String phone = viewModel.account.getValue();
                        // loading is raised before the request is built; postValue hands the
                        // change to the main thread instead of setting it immediately.
                        viewModel.loading.postValue(Boolean.TRUE);
                        RequestPromise promise = viewModel.request(new FindPwdSendPinCodeRequest(viewModel, phone, null));
                        // Handlers are attached before request() is called.
                        promise.setOnSuccess(new FindPwdOneFlagPoster(viewModel));
                        promise.setOnComplete(new FindPwdOneDismissLoading(viewModel));
                        promise.request();
                    }
                }
                break;
            }
            case 2: {
                FindPwdOneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Phone and code are read at click time and passed as they are; the button
                    // itself is enabled only while formValid was true at the last binding pass.
                    String phone = viewModel.account.getValue();
                    String code = viewModel.password.getValue();
                    viewModel.loading.postValue(Boolean.TRUE);
                    // Same flow as the pin-code case, with separate success and completion handler
                    // types for verification.
                    RequestPromise promise = viewModel.request(new FindPwdVerifyRequest(viewModel, phone, code, null));
                    promise.setOnSuccess(new FindPwdOneSuccessPoster(viewModel));
                    promise.setOnComplete(new FindPwdOneHideLoading(viewModel));
                    promise.request();
                }
                break;
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before
     * invalidateAll schedules the pass that installs it.
     */
    public InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getValue()
            //         is viewModel.account.setValue((java.lang.String) callbackArg_0)
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account.setValue((java.lang.String) callbackArg_0)
            MutableLiveData<String> viewModelAccount = null;
            // viewModel
            FindPwdOneViewModel viewModel = mViewModel;
            // callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no account LiveData, the typed text is dropped and stored
            // nowhere.
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {


                    // This runs from the text watcher on the UI thread, where LiveData requires
                    // setValue to be called.
                    viewModelAccount.setValue(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern as phoneChangedListener, but for the pin-code field and viewModel.password.
     */
    public InverseBindingListener codeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            // viewModel
            FindPwdOneViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // callbackArg_0
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.password.setValue((java.lang.String) callbackArg_0)
            MutableLiveData<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is written when the view model or its password LiveData is null.
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPassword.setValue(((String) (callbackArg0)));
                }
            }
        }
    };
}
