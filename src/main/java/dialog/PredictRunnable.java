/*
 * A Runnable with two modes set by its constructor. Kind 0 holds a message and shows it as a short
 * toast through the application instance, skipping null or empty text. Kind 1 holds a predict
 * dialog and dismisses it.
 */
package dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.widget.PredictDialog;

public final class PredictRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public PredictRunnable(PredictDialog dialog) {
        kind = 1;
        target = dialog;
    }

    public PredictRunnable(String tip) {
        kind = 0;
        target = tip;
    }

    @Override
    public final void run() {
        // Only the constructors set kind, so 0 always pairs with a String target and 1 with a
        // PredictDialog.
        if (kind <= 0) {
            String tip = (String) target;

            YHApplication application = YHApplication.Companion.getInstance();
            if (!TextUtils.isEmpty(tip)) {
                // The application context is used, so no
                // activity is held.
                Toast.makeText(application, tip, Toast.LENGTH_SHORT).show();
            }
        } else {
            Dialog dialog = (PredictDialog) target;

            dialog.dismiss();
        }
    }
}
