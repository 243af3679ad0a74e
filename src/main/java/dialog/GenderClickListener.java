/*
 * Routes clicks from the gender dialog by kind. Kinds 0 and 1 dismiss the dialog, then pass the
 * value 1 or 2 to the gender listener as the which argument, along with the dialog itself. Any
 * other kind cancels the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.taltatra.yinhe.widget.GenderDialog;

public final class GenderClickListener implements View.OnClickListener {
    public final int kind;
    public final GenderDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GenderDialog dialog = this.dialog;
                dialog.dismiss();
                DialogInterface.OnClickListener listener = dialog.genderListener;
                if (listener != null) {
                    // Here which carries the chosen value, not a button index: kind 0 reports 1
                    // and kind 1 reports 2.
                    listener.onClick(dialog, 1);
                }
                return;
            }
            case 1: {
                GenderDialog dialog = this.dialog;
                dialog.dismiss();
                DialogInterface.OnClickListener listener = dialog.genderListener;
                if (listener != null) {
                    listener.onClick(dialog, 2);
                }
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                dialog.cancel();
                return;
            }
        }
    }

    public GenderClickListener(GenderDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
