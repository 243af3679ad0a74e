/*
 * Non-cancelable dialog at four fifths of the display width whose know button sends clicks to a
 * ClickHandler holding this dialog. The callback field holds a no-argument Kotlin function for
 * callers. It starts as the shared no-op instance rather than null.
 */
package com.taltatra.yinhe.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function0;

import com.taltatra.yinhe.R;

import app.ui.listener.ClickHandler;

/**
 * 需要同意用户协议的dialog
 */
public final class NeedAgreeDialog extends Dialog {
    public Function0<?> callback = NoOpCallback.INSTANCE;

    public NeedAgreeDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_need_agree);
        // Back presses and outside taps no longer dismiss it.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a display 1080 px wide gives 864 px.
            params.width = (metrics.widthPixels * 4) / 5;
            window.setAttributes(params);
        }
        ((AppCompatButton)findViewById(R.id.btnKnow)).setOnClickListener(new ClickHandler(this));
    }
}
