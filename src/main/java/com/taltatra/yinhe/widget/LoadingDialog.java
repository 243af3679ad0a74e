/*
 * Loading indicator dialog drawn on a transparent background, sized to wrap its content and
 * centered. It cannot be cancelled by the user, so code has to dismiss it.
 */
package com.taltatra.yinhe.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.taltatra.yinhe.R;

/**
 * 等待加载的dialog
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
            // Clearing the window background means only the layout's own drawing shows around the
            // indicator.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        Window dialogWindow = getWindow();
        // A null window yields null params, and the settings below are then skipped.
        WindowManager.LayoutParams lp = dialogWindow == null ? null : dialogWindow.getAttributes();
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
        }
    }
}
