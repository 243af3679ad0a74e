/*
 * Dialog at four fifths of the display width whose view comes from a data-binding layout. The
 * binding is kept in a public field so callers can reach its views. Its close button sends clicks
 * to a ClickHandler holding this dialog.
 */
package com.taltatra.yinhe.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.DialogSeeMessageBinding;

import app.ui.listener.ClickHandler;

public final class SeeMessageDialog extends Dialog {
    public DialogSeeMessageBinding binding;
    
    public SeeMessageDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached, then given to setContentView as
        // the dialog's content.
        this.binding = (DialogSeeMessageBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_see_message, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (metrics.widthPixels * 4) / 5;
            window.setAttributes(params);
        }
        // The listener is attached only when the binding and its close button both exist.
        if(binding!=null){
            if(binding.closeButton!=null){
                binding.closeButton.setOnClickListener(new ClickHandler(this));
            }
        }
    }
}
