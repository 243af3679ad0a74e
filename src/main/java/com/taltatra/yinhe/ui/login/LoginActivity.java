/*
 * Runs the login screen. initData attaches the view model, turns the agreement names in the footer
 * text into spans, and closes other login screens. initListener wires the close, register and
 * forgot-password links and reacts to the view model's codeSent and loginSuccess flags.
 * setAgreementSpans is static, so other screens with the same footer text can reuse it.
 */
package com.taltatra.yinhe.ui.login;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.common.AddictionNoticeSpan;
import app.common.PrivacyPolicySpan;
import app.common.UserAgreementSpan;
import app.common.ViewUtilsKt;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.databinding.ActivityLoginBinding;
import com.taltatra.yinhe.mvvm.vm.LoginViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Login by password or by SMS code. The layout's binding sends the code and logs in; this screen
 * starts the countdown once the code is sent and closes after a successful login.
 */
public final class LoginActivity extends MVVMActivity<ActivityLoginBinding> {

    public final Lazy<LoginViewModel> viewModel = LazyKt.lazy(() -> obtainViewModel(LoginViewModel.class));

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        getBinding().setViewModel(getViewModel());
        setAgreementSpans(findViewById(R.id.tvAgreement));
        // One login screen at a time: an older one closes, and so does every screen opened above it
        // (the steps of find password among them).
        boolean above = false;
        // above becomes true at the first LoginActivity in the list and then stays true; from that
        // point every activity except this one finishes. For the list [Main, Login(old),
        // FindPwdOne, Login(this)], Main stays, Login(old) and FindPwdOne finish, and this screen
        // stays.
        for (Activity activity : YHApplication.Companion.getInstance().getActivities()) {
            above |= activity instanceof LoginActivity;
            if (above && activity != this) activity.finish();
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.tvClose).setOnClickListener(v -> finish());
        findViewById(R.id.tvRegister).setOnClickListener(v -> ViewUtilsKt.startActivity(this, RegisterActivity.class));
        getBinding().noticeText.setOnClickListener(v -> ViewUtilsKt.startActivity(this, FindPwdOneActivity.class));
        // codeSent is posted true when the SMS code has been sent.
        getViewModel().codeSent.observe(this, sent -> {
            if (Boolean.TRUE.equals(sent)) getBinding().pinCodeView.startCountdown();
        });
        getViewModel().loginSuccess.observe(this, success -> {
            // Only true closes the screen; a false or null value leaves the user on it to try
            // again.
            if (Boolean.TRUE.equals(success)) finish();
        });
    }

    public final LoginViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Makes each agreement name found in the view's text open its page.
     */
    public static void setAgreementSpans(TextView view) {
        // Works on a copy of the current text, so the view changes only when the finished copy is
        // set back.
        SpannableString text = new SpannableString(view.getText());
        SpannableString userAgreement = new SpannableString(view.getContext().getString(R.string.user_agreement));
        SpannableString privacyPolicy = new SpannableString(view.getContext().getString(R.string.privacy_policy));
        SpannableString addictionNotice = new SpannableString(view.getContext().getString(R.string.addiction_notice));
        // Each name gets its own span object, built from the view and the name.
        setSpan(text, userAgreement, new UserAgreementSpan(view, userAgreement));
        setSpan(text, privacyPolicy, new PrivacyPolicySpan(view, privacyPolicy));
        setSpan(text, addictionNotice, new AddictionNoticeSpan(view, addictionNotice));
        view.setText(text);
        // Without LinkMovementMethod, the TextView does not pass taps on to clickable spans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void setSpan(SpannableString text, SpannableString name, Object span) {
        // Only the first occurrence of a name gets a span. A missing name gives -1 and is skipped;
        // a name of length 4 found at index 12 covers 12 to 16.
        int start = text.toString().indexOf(name.toString());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        if (start >= 0) text.setSpan(span, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
