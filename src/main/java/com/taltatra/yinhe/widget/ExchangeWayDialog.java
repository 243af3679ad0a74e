/*
 * Custom-themed dialog for picking a PayWayBean, sized to fixed fractions of the display. Its
 * confirm button and close area both send clicks to ExchangeWayClickListener with this dialog,
 * using code 0 for confirm and 1 for close. The choice is kept in the public selectedWay and
 * selectedView fields. OnWaySelectListener is the callback type that receives the chosen
 * PayWayBean.
 */
package com.taltatra.yinhe.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.taltatra.yinhe.R;

import app.bean.PayWayBean;

import dialog.ExchangeWayClickListener;

/**
 * 选择兑换方式的dialog
 */
public final class ExchangeWayDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public OnWaySelectListener listener;
    public PayWayBean selectedWay;
    public View selectedView;

    public ExchangeWayDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_way);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            // Multiplying before dividing keeps integer precision: a 1080 x 1920 display gives 864
            // px wide and 1344 px high.
            params.width = (metrics.widthPixels * 4) / 5;
            params.height = (metrics.heightPixels * 7) / 10;
            window.setAttributes(params);
        }
        ((AppCompatButton)findViewById(R.id.btnSure)).setOnClickListener(new ExchangeWayClickListener(this, 0));
        ((FrameLayout)findViewById(R.id.lyClose)).setOnClickListener(new ExchangeWayClickListener(this, 1));
    }

    public interface OnWaySelectListener {
        void onWaySelected(PayWayBean way);
    }
}
