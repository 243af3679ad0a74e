/*
 * Handles the agree and decline buttons of the use-agreement dialog. Kind 0 dismisses the dialog,
 * stores agree_use_app as true in the shared preferences, then reports true to the callback. Any
 * other kind cancels the dialog and reports false, leaving the preference unchanged.
 */
package dialog;

import android.view.View;

import app.common.PrefsHolder;

import com.taltatra.yinhe.widget.UseAgreementDialog;

import kotlin.jvm.functions.Function1;

public final class UseAgreementClickListener implements View.OnClickListener {
    public final int kind;
    public final UseAgreementDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                UseAgreementDialog dialog = this.dialog;
                dialog.dismiss();
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously, so the callback below already sees the stored value.
                PrefsHolder.getPrefs().edit().putBoolean("agree_use_app", true).apply();
                Function1 callback = dialog.callback;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                }
                return;
            }
            default: {
                UseAgreementDialog dialog = this.dialog;
                dialog.cancel();
                Function1 callback = dialog.callback;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                return;
            }
        }
    }

    public UseAgreementClickListener(UseAgreementDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
