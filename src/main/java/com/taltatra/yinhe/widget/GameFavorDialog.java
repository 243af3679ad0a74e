/*
 * Bottom sheet that slides in with the Anim_BottomAppear animation and spans the full display
 * width and two fifths of its height. Confirm and close clicks go to GameFavorClickListener with
 * this dialog and the codes 0 and 1. Picked tags are kept in selectedTags, keyed by int.
 * OnFavorSubmitListener receives a list of Integer tags plus a description string.
 */
package com.taltatra.yinhe.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.taltatra.yinhe.R;

import dialog.GameFavorClickListener;

import java.util.List;

/**
 * 选择喜好游戏的弹窗
 */
public final class GameFavorDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created empty along with the dialog; this class itself never adds to it or clears it.
     */
    public SparseArray<String> selectedTags = new SparseArray<>();
    public OnFavorSubmitListener listener;

    public GameFavorDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_favor);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = metrics.widthPixels;
            // On a display 1920 px tall, 1920 * 2 / 5 = 768 px.
            params.height = (metrics.heightPixels * 2) / 5;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.Anim_BottomAppear);
        }
        ((AppCompatButton)findViewById(R.id.btnSure)).setOnClickListener(new GameFavorClickListener(this, 0));
        ((ImageView)findViewById(R.id.ivClose)).setOnClickListener(new GameFavorClickListener(this, 1));
    }

    public interface OnFavorSubmitListener {
        void onFavorSubmitted(List<Integer> selectedTags, String description);
    }
}
