// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * A bar with "取消", the title and "确定" (tags "cancel" and "submit") over a row of wheels, in a
 * Dialog. "确定" hands the choice on, then both close it.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    private final LinearLayout contentContainer;
    private final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        options = pickerOptions;
        Context context = pickerOptions.context;
        dialog = new Dialog(context);
        FrameLayout rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, "取消", pickerOptions.textColorCancel);
        cancel.setTag("cancel");
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = text(context, "确定", pickerOptions.textColorConfirm);
        submit.setTag("submit");
        submit.setOnClickListener(v -> {
            returnData(v);
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(text(context, pickerOptions.textContentTitle, 0xFF000000), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        wheels = new LinearLayout(context);
        contentContainer.addView(bar);
        contentContainer.addView(wheels);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private static TextView text(Context context, String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    /** Adds a wheel to the row, shown or gone; the wheels share the width. */
    protected final WheelView addWheel(boolean shown) {
        WheelView wheelView = new WheelView(options.context);
        wheelView.setVisibility(shown ? View.VISIBLE : View.GONE);
        wheels.addView(wheelView, new LinearLayout.LayoutParams(0, -2, 1));
        return wheelView;
    }

    /** Hands the current choice to the listener; called by "确定". */
    protected abstract void returnData(View v);

    public void show() {
        dialog.show();
    }

    /**
     * Never null here, while the library returns null when isDialog is off.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /** The panel of bar and wheels; its layout params are those of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
