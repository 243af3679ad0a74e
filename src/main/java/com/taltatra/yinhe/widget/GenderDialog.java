/*
 * Full-width bottom sheet with three text options: boy, girl and cancel each get a
 * GenderClickListener holding this dialog and the codes 0, 1 and 2. The genderListener field is a
 * standard DialogInterface click callback assigned from outside, and this class never calls it.
 */
package com.taltatra.yinhe.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taltatra.yinhe.R;

import dialog.GenderClickListener;

/**
 * 修改性别的弹窗
 */
public final class GenderDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public DialogInterface.OnClickListener genderListener;

    public GenderDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_gender);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            // Only gravity and width change here. The height is left as the window already has it,
            // so the sheet takes the height its layout and theme give.
            params.gravity = Gravity.BOTTOM;
            params.width = metrics.widthPixels;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.Anim_BottomAppear);
        }
        ((TextView)findViewById(R.id.tvBoy)).setOnClickListener(new GenderClickListener(this, 0));
        ((TextView)findViewById(R.id.tvGirl)).setOnClickListener(new GenderClickListener(this, 1));
        ((TextView)findViewById(R.id.tvCancel)).setOnClickListener(new GenderClickListener(this, 2));
    }
}
