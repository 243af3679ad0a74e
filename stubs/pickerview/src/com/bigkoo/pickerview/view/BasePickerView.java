// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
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
 * A bar with "取消", the title and "确定" (tags "cancel" and "submit") over a row of wheels. It shows in a
 * Dialog when isDialog is set, else over the activity's content. "确定" hands the choice on, then both close it.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private final ViewGroup rootView;
    private final LinearLayout contentContainer;
    private final LinearLayout wheels;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        Context context = pickerOptions.context;
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, "取消", pickerOptions.textColorCancel);
        cancel.setTag("cancel");
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = text(context, "确定", pickerOptions.textColorConfirm);
        submit.setTag("submit");
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(text(context, pickerOptions.textContentTitle, 0xFF000000), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        wheels = new LinearLayout(context);
        contentContainer.addView(bar);
        contentContainer.addView(wheels);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (pickerOptions.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            rootView.setBackgroundColor(0x60000000);
            rootView.setClickable(true);
        }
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
        WheelView wheelView = new WheelView(mPickerOptions.context);
        wheelView.setVisibility(shown ? View.VISIBLE : View.GONE);
        wheels.addView(wheelView, new LinearLayout.LayoutParams(0, -2, 1));
        return wheelView;
    }

    /** Hands the current choice to the listener; called by "确定". */
    protected abstract void returnData(View v);

    private ViewGroup activityContent() {
        return ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (!isShowing()) {
            activityContent().addView(rootView);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else {
            activityContent().removeView(rootView);
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : rootView.getParent() != null;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /** The panel of bar and wheels; its layout params are those of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
