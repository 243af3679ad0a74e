/*
 * Dispatches clicks from an image-source dialog by kind. Kinds 0 and 1 dismiss the dialog, then
 * report that same number as the which argument to the listener, if one is set, passing the dialog
 * itself. Any other kind cancels the dialog without notifying the listener.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.taltatra.yinhe.widget.SelectImageDialog;

public final class SelectImageClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectImageDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SelectImageDialog dialog = this.dialog;
                // Dismissal comes before the callback, so the listener runs after the dialog has
                // closed.
                dialog.dismiss();
                DialogInterface.OnClickListener listener = dialog.listener;
                if (listener != null) {
                    listener.onClick(dialog, 0);
                }
                return;
            }
            case 1: {
                SelectImageDialog dialog = this.dialog;
                dialog.dismiss();
                DialogInterface.OnClickListener listener = dialog.listener;
                if (listener != null) {
                    listener.onClick(dialog, 1);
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

    public SelectImageClickListener(SelectImageDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
