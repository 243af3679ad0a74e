/*
 * Attaches a count badge to an existing view when it is constructed. The constructor styles the
 * badge as a red pill, then swaps the target for a FrameLayout that holds both the target and the
 * badge. Callers then show or hide the badge through setBadgeText or setBadgeNumber.
 */
package app.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读消息角标：a small red round label drawn over the end of a target view. The target is moved
 * into a FrameLayout that takes its place in the parent, and the badge sits on top of it.
 */
public final class BadgeView extends AppCompatTextView {

    public BadgeView(View target) {
        super(target.getContext());
        // Sizes below are in dp, scaled by density. At density 3 the 16 dp minimum is 48 px and
        // the corner radius is 24 px, half the minimum height, so the ends are fully round.
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * density));
        setMinHeight((int) (16 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(8 * density);
        setBackground(background);
        // Hidden until a count arrives.
        setVisibility(View.GONE);
        // The target must already sit in a ViewGroup. Its slot and layout params are read before
        // it is removed, so the frame can take exactly that place.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(target.getContext());
        // The target fills the frame, and the frame gets the target's old params when it is added
        // to the parent.
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // End of the row, clear of a trailing arrow.
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        badgeParams.setMarginEnd((int) (36 * density));
        // Added after the target, so it is drawn above it.
        frame.addView(this, badgeParams);
        parent.addView(frame, index, params);
    }

    /**
     * An empty or null text hides the badge.
     */
    public final void setBadgeText(String text) {
        setText(text);
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * 0 hides the badge.
     */
    public final void setBadgeNumber(int number) {
        // Any nonzero value, negative ones included, is shown as its decimal text.
        setBadgeText(number == 0 ? null : String.valueOf(number));
    }
}
