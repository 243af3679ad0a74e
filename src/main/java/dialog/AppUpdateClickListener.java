/*
 * A single shared dialog click listener whose onClick ignores the dialog and button index and does
 * nothing.
 */
package dialog;

import android.content.DialogInterface;

import com.taltatra.yinhe.widget.AppUpdateDialog;

public final class AppUpdateClickListener implements DialogInterface.OnClickListener {
    public final static AppUpdateClickListener INSTANCE = new AppUpdateClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
