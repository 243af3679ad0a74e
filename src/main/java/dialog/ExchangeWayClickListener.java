/*
 * Handles clicks on the exchange-way dialog's buttons, with the button chosen by kind. Kind 0
 * confirms: it dismisses the dialog, then passes the dialog's selected pay way to the selection
 * listener if one is set. Any other kind cancels the dialog and notifies no one.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

import app.bean.PayWayBean;

import com.taltatra.yinhe.widget.ExchangeWayDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeWayClickListener implements View.OnClickListener {
    public final int kind;
    public final ExchangeWayDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ExchangeWayDialog dialog = this.dialog;
                dialog.dismiss();
                ExchangeWayDialog.OnWaySelectListener callback = dialog.listener;
                if (callback != null) {
                    PayWayBean selectedWay = dialog.selectedWay;
                    // Throws if no way has been selected while a listener is set.
                    Intrinsics.checkNotNull(selectedWay);
                    callback.onWaySelected(selectedWay);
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

    public ExchangeWayClickListener(ExchangeWayDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
