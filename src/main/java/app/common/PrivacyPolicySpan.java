/*
 * Clickable span whose tap opens a fixed privacy-policy web page in WebViewActivity, launched from
 * the stored TextView's context and passing the stored text as a plain string.
 */
package app.common;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.taltatra.yinhe.ui.mine.WebViewActivity;

import dialog.ColoredClickableSpan;

public final class PrivacyPolicySpan extends ColoredClickableSpan {
    public final TextView view;
    public final SpannableString text;


    @Override
    public void onClick(View widget) {
        WebViewActivity.Companion.launch( view.getContext(), "https://m.app-site.example/privacy.html", text.toString());
    }

    /**
     * The view supplies the launch context and the text is read only on click.
     */
    public PrivacyPolicySpan( TextView view,
                       SpannableString text) {
        super(0, 1);
        this.view = view;
        this.text = text;
    }
}
