/*
 * Alert dialog that carries an AppUpdateBean for callers and sends its positive button's clicks to
 * a ClickHandler holding this dialog.
 */
package com.taltatra.yinhe.widget;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.bean.AppUpdateBean;

import app.ui.listener.ClickHandler;

/**
 * 提示app升级的弹窗
 */
public final class AppUpdateDialog extends AlertDialog {
    public static final int DEFAULT_FLAG = 0;
    public AppUpdateBean updateInfo;
    public AppUpdateDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, because the alert's buttons only exist once that call
        // has built the layout.
        getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(this));
    }
}
