/*
 * A bottom sheet offering two share targets and a cancel entry. onCreate sets the layout,
 * stretches the window across the screen width at the bottom with a slide-in animation, and gives
 * each of the three TextViews its own ShareMenuClickListener. Callers set request before the user
 * taps. Each listener gets this dialog and its own number.
 */
package com.taltatra.yinhe.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taltatra.yinhe.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import dialog.ShareMenuClickListener;

/**
 * 分享到微信的弹窗：微信好友、朋友圈
 */
public final class ShareMenu extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The message to share; the tapped option sets its scene before it is sent.
     */
    public SendMessageToWX.Req request;

    public ShareMenu(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls below.
        setContentView(R.layout.dialog_share_menu);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            // The metrics of the whole display, not of a parent view, give the width, so the sheet
            // spans the full screen.
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width and anchored at the bottom, like the other bottom dialogs.
            params.gravity = Gravity.BOTTOM;
            params.width = metrics.widthPixels;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.Anim_BottomAppear);
        }
        ((TextView)findViewById(R.id.tvWxFriend)).setOnClickListener(new ShareMenuClickListener(this, 0));
        ((TextView)findViewById(R.id.tvWxTimeline)).setOnClickListener(new ShareMenuClickListener(this, 1));
        ((TextView)findViewById(R.id.tvCancel)).setOnClickListener(new ShareMenuClickListener(this, 2));
    }
}
