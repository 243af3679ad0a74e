/*
 * Full-width bottom sheet offering camera, gallery and cancel; each option's clicks go to
 * SelectImageClickListener with this dialog and the codes 0, 1 and 2. It slides in with the
 * Anim_BottomAppear animation and keeps the window height it already has. The public listener
 * field is a standard DialogInterface click callback that this class neither assigns nor calls.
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

import dialog.SelectImageClickListener;

/**
 * 选择图片的弹窗：相机、相册
 */
public final class SelectImageDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public DialogInterface.OnClickListener listener;

    public SelectImageDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_image);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = metrics.widthPixels;
            // setAttributes is needed for the gravity and width changes to take effect on the
            // window.
            window.setAttributes(params);
            window.setWindowAnimations(R.style.Anim_BottomAppear);
        }
        ((TextView)findViewById(R.id.tvCamera)).setOnClickListener(new SelectImageClickListener(this, 0));
        ((TextView)findViewById(R.id.tvGallery)).setOnClickListener(new SelectImageClickListener(this, 1));
        ((TextView)findViewById(R.id.tvCancel)).setOnClickListener(new SelectImageClickListener(this, 2));
    }
}
