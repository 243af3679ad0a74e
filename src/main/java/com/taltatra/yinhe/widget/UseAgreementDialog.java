/*
 * A dialog that cannot be cancelled, showing the agreement text with two clickable titles inside
 * it. onCreate sizes the window from the display width. It then finds each bracketed title in the
 * content string and attaches a span that opens that title's page. Last, it wires the agree and
 * disagree buttons to UseAgreementClickListener. Callers set callback to receive the answer.
 */
package com.taltatra.yinhe.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taltatra.yinhe.R;

import dialog.PrivacyPolicySpan;
import dialog.UseAgreementClickListener;
import dialog.UserAgreementSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 用户协议与隐私政策的dialog，首次启动时需同意才能使用
 */
public final class UseAgreementDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Told true on agree and false on decline.
     */
    public Function1<? super Boolean, Unit> callback;

    public UseAgreementDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_agreement);
        // Only agree or disagree closes it.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is 4/5 of the screen, like NeedAgreeDialog.
            params.width = (metrics.widthPixels * 4) / 5;
            window.setAttributes(params);
        }
        // The 《用户协议》 and 《隐私政策》 words of the text open their pages.
        String content = getContext().getString(R.string.use_agreement_content);
        // Titles are wrapped in 《》 here, so they match only the bracketed occurrences in the
        // content; a title T is searched as 《T》.
        String userAgreement = "《" + getContext().getString(R.string.user_agreement) + "》";
        String privacyPolicy = "《" + getContext().getString(R.string.privacy_policy) + "》";
        SpannableString text = new SpannableString(content);
        // indexOf finds the first occurrence only. If 《T》 starts at 10 and is 5 characters long,
        // the span covers indexes 10 to 14, brackets included.
        int start = content.indexOf(userAgreement);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
        text.setSpan(new UserAgreementSpan(this), start, start + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = content.indexOf(privacyPolicy);
        text.setSpan(new PrivacyPolicySpan(this), start, start + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(text);
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView)findViewById(R.id.tvAgree)).setOnClickListener(new UseAgreementClickListener(this, 0));
        ((TextView)findViewById(R.id.tvDisagree)).setOnClickListener(new UseAgreementClickListener(this, 1));
    }
}
