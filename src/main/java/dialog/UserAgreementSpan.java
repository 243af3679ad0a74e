/*
 * A clickable text span in the use-agreement dialog that opens the user agreement page in the web
 * view screen, titled with the user_agreement string.
 */
package dialog;

import android.view.View;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.ui.mine.WebViewActivity;
import com.taltatra.yinhe.widget.UseAgreementDialog;

public final class UserAgreementSpan extends ColoredClickableSpan {
    public final UseAgreementDialog dialog;

    @Override
    public void onClick(View widget) {
        WebViewActivity.Companion.launch(this.dialog.getContext(),
                "https://m.sample.example/protocol.html",
                dialog.getContext().getString(R.string.user_agreement));
    }

    public UserAgreementSpan(UseAgreementDialog dialog) {
        // Flag 1 makes the base class use its fixed link color, so the 0 passed here never shows.
        super(0, 1);
        this.dialog = dialog;
    }
}
