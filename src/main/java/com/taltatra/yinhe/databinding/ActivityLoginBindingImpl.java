/*
 * Keeps the login screen's views and a LoginViewModel in sync in both directions. Model changes
 * arrive through six observed LiveData fields whose onFieldChange handlers set bits in
 * mDirtyFlags. executeBindings later reads and clears those bits and rewrites only the views whose
 * masks match. User edits flow back through four InverseBindingListener objects that copy widget
 * state into the model's LiveData. Four ClickListenerAdapter callbacks route taps into
 * _internalCallbackOnClick, which switches login type, sends a pin code or starts login. Every
 * handler does nothing while mViewModel is null, so setViewModel must come before any edit or
 * click takes effect.
 */
package com.taltatra.yinhe.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.mvvm.vm.LoginViewModel;
import com.taltatra.yinhe.widget.GetPinCodeTextView;

import callback.ClickListenerAdapter;

import app.request.RequestPromise;

import app.mvvm.requests.LoginFailureHandler;
import app.mvvm.requests.LoginSendPinCodeRequest;
import app.mvvm.requests.LoginSuccessHandler;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickListenerAdapter.Listener {

    /**
     * Views that the layout gives an id but no binding expression; mapBindings places them at
     * array slots 13, 14 and 15, which the private constructor passes on to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvClose, 13);
        sViewsWithIds.put(R.id.tvRegister, 14);
        sViewsWithIds.put(R.id.tvAgreement, 15);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener agreementCheckListener = new InverseBindingListener() {
        // Runs when rememberPwdCheckBox's checked state changes, once executeBindings has
        // registered it on the 0x80 pass. The new state is written into
        // viewModel.agreementChecked, and nothing happens while the model or that LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of rememberPwdCheckBox.isChecked()
            //         is viewModel.agreementChecked.setValue((boolean) Value)
            boolean isRememberPwdCheckBoxChecked = rememberPwdCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreementChecked != null
            boolean viewModelAgreementCheckedJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.agreementChecked
            MutableLiveData<Boolean> viewModelAgreementChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAgreementChecked = viewModel.agreementChecked;

                viewModelAgreementCheckedJavaLangObjectNull = (viewModelAgreementChecked) != (null);
                if (viewModelAgreementCheckedJavaLangObjectNull) {

                    // setValue updates the model synchronously, so its observer sets bit 0x8 and
                    // the next pass calls setChecked with the value the box already shows.
                    viewModelAgreementChecked.setValue(((java.lang.Boolean) (isRememberPwdCheckBoxChecked)));
                }
            }
        }
    };
    /**
     * Copies phoneEdit's text into viewModel.mobile on each text change; click case 3 later
     * rejects both a null and a zero-length mobile value.
     */
    public InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(phoneEdit)
            //         is viewModel.mobile.setValue((java.lang.String) Value)
            java.lang.String phoneEditJavaLangObjectNullViewModelMobile = null;
            // viewModel.mobile
            MutableLiveData<java.lang.String> viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            phoneEditJavaLangObjectNullViewModelMobile = TextViewBindingAdapter.getTextString(phoneEdit);

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModelMobile.setValue(phoneEditJavaLangObjectNullViewModelMobile);
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into viewModel.captcha, which executeBindings writes back into
     * passwordEdit under mask 0xd0; click case 4 reads captcha only when loginType is set and not
     * 0.
     */
    public InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(passwordEdit)
            //         is viewModel.captcha.setValue((java.lang.String) Value)
            java.lang.String passwordEditJavaLangObjectNullViewModelCaptcha = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;
            // viewModel.captcha
            MutableLiveData<java.lang.String> viewModelCaptcha = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            passwordEditJavaLangObjectNullViewModelCaptcha = TextViewBindingAdapter.getTextString(passwordEdit);

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCaptcha = viewModel.captcha;

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {

                    viewModelCaptcha.setValue(passwordEditJavaLangObjectNullViewModelCaptcha);
                }
            }
        }
    };
    /**
     * Copies captchaEdit's text into viewModel.password, which executeBindings writes back into
     * captchaEdit under mask 0xc4. Click case 4 sends this value with "password" when loginType is
     * null or 0, the same state in which executeBindings shows captchaEdit.
     */
    public InverseBindingListener codeChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(captchaEdit)
            //         is viewModel.password.setValue((java.lang.String) Value)
            java.lang.String captchaEditJavaLangObjectNullViewModelPassword = null;
            // viewModel.password
            MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            captchaEditJavaLangObjectNullViewModelPassword = TextViewBindingAdapter.getTextString(captchaEdit);

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(captchaEditJavaLangObjectNullViewModelPassword);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 mobile, 0x2 canSubmit, 0x4 password, 0x8 agreementChecked, 0x10
     * captcha, 0x20 loginType, 0x40 a new viewModel, 0x80 a full rebind that also attaches
     * listeners. Starting at -1 sets every bit until the constructor's invalidateAll replaces the
     * value with 0x80. All reads and writes happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.view.View mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Structure
    // 1 viewModel.mobile
    // 2 viewModel.canSubmit
    // 3 viewModel.password
    // 4 viewModel.agreementChecked
    // 5 viewModel.captcha
    // 6 viewModel.loginType
    // 7 viewModel
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots mapBindings fills; the array goes to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching registration slots 0 to 5 used in
        // executeBindings and onFieldChange; slots 13 to 15 are the id-only views from
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.taltatra.yinhe.widget.GetPinCodeTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag below then tags the
        // root view with this binding.
        this.loginButton.setTag(null);
        this.rememberPwdCheckBox.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.captchaEdit.setTag(null);
        this.container.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.noticeText.setTag(null);
        this.pinCodeView.setTag(null);
        this.registerText.setTag(null);
        this.forgetPwdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Sets bit 0x80 and requests a rebind, so the first executeBindings pass attaches all
        // listeners and reads every value.
        invalidateAll();
    }

    /**
     * Each case reads mViewModel once into a local and does nothing when it is null. Cases 1 and 2
     * select login type 0 and 1; the loginType observer then sets bit 0x20, and executeBindings
     * swaps visibilities and the highlighted text.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loginType.setValue(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loginType.setValue(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A null or zero-length mobile only shows a short toast through the
                    // application instance; no request is built and loading stays untouched.
                    CharSequence mobileValue = viewModel.mobile.getValue();
                    if (mobileValue == null || mobileValue.length() == 0) {
                        YHApplication application = YHApplication.Companion.getInstance();
                        if (!TextUtils.isEmpty("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a")) {
                            Toast.makeText(application, "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // send the pin code for the entered mobile number
                        String mobile = viewModel.mobile.getValue();
                        // postValue hands the loading flag to the main thread asynchronously, so
                        // observers see it after this click handler returns.
                        viewModel.loading.postValue(Boolean.TRUE);
                        // Both handlers are attached before request() is called. Keep that order
                        // when editing.
                        RequestPromise promise = viewModel.request(new LoginSendPinCodeRequest(viewModel, mobile, null));
                        promise.setOnSuccess(new LoginSuccessHandler(viewModel));
                        promise.setOnComplete(new LoginFailureHandler(viewModel));
                        promise.request();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.loginType.getValue()
                java.lang.Integer viewModelLoginTypeGetValue = null;
                // viewModel
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelLoginTypeGetValue = viewModel.loginType.getValue();

                    // login type 0, or none yet, logs in with the password as the layout shows it;
                    // anything else with the captcha
                    if (viewModelLoginTypeGetValue != null && viewModelLoginTypeGetValue.intValue() != 0) {
                        // The third argument names the login mode: "free" for the captcha path
                        // here, "password" in the branch below.
                        viewModel.requestLogin(viewModel.mobile.getValue(), viewModel.captcha.getValue(), "free");
                    } else {
                        viewModel.requestLogin(viewModel.mobile.getValue(), viewModel.password.getValue(), "password");
                    }
                }
                break;
            }
        }
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving during this pass sets
     * fresh bits for the next one. Each block runs when its mask hits. For example, mobile's mask
     * 0xc1 is 0x1 | 0x40 | 0x80, so a mobile change rewrites only phoneEdit, while setViewModel's
     * 0x40 or invalidateAll's 0x80 rereads every value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel.mobile.getValue()
        String viewModelMobileGetValue;
        // viewModel.canSubmit.getValue()
        boolean viewModelCanSubmitGetValue;
        // viewModel.password.getValue()
        String viewModelPasswordGetValue;
        // viewModel.agreementChecked.getValue()
        boolean viewModelAgreementCheckedGetValue;
        // viewModel.captcha.getValue()
        String viewModelCaptchaGetValue;
        int viewModelCaptchaEt;
        int mboundView2Visibility;
        int registerTextColor;
        float forgetPwdTextSize;
        float registerTextSize;
        int containerVisibility;
        int mboundView4Visibility;
        int forgetPwdTextColor;

        // 0xff covers all eight bits. When none is set, the else branch below gives each local a
        // default, but every view write at the end is guarded by a mask, so those defaults are
        // never applied.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.mobile
                LiveData<String> viewModelMobile = viewModel != null ? viewModel.mobile : null;
                // Slot 0 is the localFieldId that onFieldChange maps back to
                // onChangeViewModelMobile; registering a different LiveData, or null when there is
                // no model, moves the observation to it.
                updateLiveDataRegistration(0, viewModelMobile);
                // read viewModel.mobile.getValue()
                viewModelMobileGetValue = viewModelMobile != null ? viewModelMobile.getValue() : null;
            } else {
                viewModelMobileGetValue = null;
            }

            // viewModel.loginType == 1
            boolean viewModelLoginTypeInt1 = true;

            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.canSubmit
                LiveData<Boolean> viewModelCanSubmit = viewModel != null ? viewModel.canSubmit : null;
                updateLiveDataRegistration(1, viewModelCanSubmit);
                // read viewModel.canSubmit.getValue()
                viewModelCanSubmitGetValue = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null);
            } else {
                viewModelCanSubmitGetValue = false;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.password
                LiveData<String> viewModelPassword = viewModel != null ? viewModel.password : null;
                updateLiveDataRegistration(2, viewModelPassword);
                // read viewModel.password.getValue()
                viewModelPasswordGetValue = viewModelPassword != null ? viewModelPassword.getValue() : null;
            } else {
                viewModelPasswordGetValue = null;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.agreementChecked
                LiveData<Boolean> viewModelAgreementChecked = viewModel != null ? viewModel.agreementChecked : null;
                updateLiveDataRegistration(3, viewModelAgreementChecked);
                // read viewModel.agreementChecked.getValue()
                viewModelAgreementCheckedGetValue = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.getValue() : null);
            } else {
                viewModelAgreementCheckedGetValue = false;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.captcha
                LiveData<String> viewModelCaptcha = viewModel != null ? viewModel.captcha : null;
                updateLiveDataRegistration(4, viewModelCaptcha);
                // read viewModel.captcha.getValue()
                viewModelCaptchaGetValue = viewModelCaptcha != null ? viewModelCaptcha.getValue() : null;
            } else {
                viewModelCaptchaGetValue = null;
            }

            long loginTypeDirtyFlags = dirtyFlags & 0xe0L;
            if (loginTypeDirtyFlags != 0) {
                // read viewModel.loginType
                LiveData<Integer> viewModelLoginType = viewModel != null ? viewModel.loginType : null;
                updateLiveDataRegistration(5, viewModelLoginType);
                // read viewModel.loginType.getValue()
                int viewModelLoginTypeGetValue = ViewDataBinding.safeUnbox(viewModelLoginType != null ? viewModelLoginType.getValue() : null);
                // viewModel.loginType == 0
                boolean viewModelLoginTypeInt0 = viewModelLoginTypeGetValue == 0;
                if (viewModelLoginTypeGetValue != 1) {
                    viewModelLoginTypeInt1 = false;
                }
                if (loginTypeDirtyFlags != 0) {
                    if (viewModelLoginTypeInt0) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x80000L | 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x40000L | 0x100000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelLoginTypeInt1) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                    }
                }
                // Values are the View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE. With loginType
                // 0, captchaEdit, noticeText and mboundView2 show, mboundView4 is invisible and
                // container gone; forgetPwdText uses black_a85 at S20 and registerText black_a65
                // at S18. Type 1 reverses the highlight and shows container and mboundView4 while
                // captchaEdit and noticeText go. Any other value, such as 2, hides captchaEdit,
                // noticeText and container and leaves both texts at black_a65 and S18.
                viewModelCaptchaEt = viewModelLoginTypeInt0 ? 0 : 8;
                TextView forgetPwdTextView = this.forgetPwdText;
                if (viewModelLoginTypeInt0) {
                    forgetPwdTextColor = ViewDataBinding.getColorFromResource(forgetPwdTextView, R.color.black_a85);
                } else {
                    forgetPwdTextColor = ViewDataBinding.getColorFromResource(forgetPwdTextView, R.color.black_a65);
                }
                Resources resources = this.forgetPwdText.getResources();
                forgetPwdTextSize = viewModelLoginTypeInt0 ? resources.getDimension(R.dimen.S20) : resources.getDimension(R.dimen.S18);
                mboundView2Visibility = viewModelLoginTypeInt0 ? 0 : 4;
                mboundView4Visibility = viewModelLoginTypeInt1 ? 0 : 4;
                containerVisibility = viewModelLoginTypeInt1 ? 0 : 8;
                registerTextSize = viewModelLoginTypeInt1 ? this.registerText.getResources().getDimension(R.dimen.S20) : this.registerText.getResources().getDimension(R.dimen.S18);
                registerTextColor = viewModelLoginTypeInt1 ? ViewDataBinding.getColorFromResource(this.registerText, R.color.black_a85)
                        : ViewDataBinding.getColorFromResource(this.registerText, R.color.black_a65);
            } else {
                // Placeholders only: the view writes that use these sit behind the same 0xe0 mask
                // at the end of the method.
                containerVisibility = 0;
                mboundView4Visibility = 0;
                forgetPwdTextColor = 0;
                registerTextColor = 0;
                forgetPwdTextSize = 0.0F;
                registerTextSize = 0.0F;
                viewModelCaptchaEt = 0;
                mboundView2Visibility = 0;
            }
        } else {
            containerVisibility = 0;
            mboundView4Visibility = 0;
            forgetPwdTextColor = 0;
            viewModelMobileGetValue = null;
            registerTextColor = 0;
            forgetPwdTextSize = 0.0F;
            registerTextSize = 0.0F;
            viewModelAgreementCheckedGetValue = false;
            viewModelCanSubmitGetValue = false;
            viewModelCaptchaGetValue = null;
            viewModelCaptchaEt = 0;
            viewModelPasswordGetValue = null;
            mboundView2Visibility = 0;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.loginButton.setEnabled(viewModelCanSubmitGetValue);
        }
        // Only a full rebind (bit 0x80) attaches click callbacks and inverse listeners, so they
        // are set once and keep working across model swaps, because each reads mViewModel when it
        // runs.
        if ((dirtyFlags & 0x80L) != 0) {
            this.loginButton.setOnClickListener(mCallback4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberPwdCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementCheckListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangeListener);
            this.pinCodeView.setOnClickListener(mCallback3);
            this.registerText.setOnClickListener(mCallback2);
            this.forgetPwdText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberPwdCheckBox, viewModelAgreementCheckedGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // passwordEdit shows captcha and captchaEdit, below, shows password, mirroring where
            // the two inverse listeners write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelCaptchaGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEdit, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.captchaEdit.setVisibility(viewModelCaptchaEt);
            this.container.setVisibility(containerVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.noticeText.setVisibility(viewModelCaptchaEt);
            this.registerText.setTextColor(registerTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.registerText, registerTextSize);
            this.forgetPwdText.setTextColor(forgetPwdTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.forgetPwdText, forgetPwdTextSize);
        }
    }

    /**
     * Return true if any binding is still dirty
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the 0x80 left by invalidateAll before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * invalidates all bindings, forcing the next update
     * (or the next executePendingBindings) to re-get data.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so other
            // pending bits would add nothing to this pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 mobile
     * through 5 loginType. Each case casts to that slot's LiveData type, MediatorLiveData for
     * canSubmit; other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile(((MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelCanSubmit(((MediatorLiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelPassword(((MutableLiveData<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelAgreementChecked(((MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeViewModelCaptcha(((MutableLiveData<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewModelLoginType(((MutableLiveData<java.lang.Integer>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged.
        // The five handlers below follow the same pattern with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(MediatorLiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementChecked(MutableLiveData<java.lang.Boolean> ViewModelAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(MutableLiveData<java.lang.String> ViewModelCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginType(MutableLiveData<java.lang.Integer> ViewModelLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is viewModel; any other id returns false without touching the binding,
        // telling the caller the layout has no such variable.
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Bit 0x40 is in every value mask except the listener-only 0x80 block, so the next pass
        // rereads all six LiveData values and re-registers on the new model's objects. A null
        // model clears the text fields, disables the login button and falls back to the type-0
        // layout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 1, the same id setVariable maps to viewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
