/*
 * Single-line, centered text view that works as a 60-second countdown button. startCountdown
 * disables the view and shows the remaining seconds once a second. When time runs out, or on
 * reset, it shows the get-code text again and is enabled. The counting flag blocks a second start
 * while one is running. The timer is created once and reused until the view is detached.
 */
package com.taltatra.yinhe.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.taltatra.yinhe.R;

/**
 * 获取手机验证码的textview
 */
public final class GetPinCodeTextView extends AppCompatTextView {
    public CountDownTimer countDownTimer;
    public boolean counting;

    public GetPinCodeTextView(Context context) {
        super(context);
        initView();
    }

    public GetPinCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GetPinCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // getDimensionPixelSize already returns pixels, so the unit is PX; this avoids scaling the
        // size twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.S14));
        setTextColor(ContextCompat.getColorStateList(getContext(), R.color.color_get_vcode));
        setMaxLines(1);
        setGravity(Gravity.CENTER);
        // No timer exists yet during construction, so here reset only sets the idle text and the
        // enabled state.
        reset();
    }

    public final void reset() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        counting = false;
        setText(R.string.get_pin_code);
        setEnabled(true);
    }

    public final void startCountdown() {
        if (counting) {
            return;
        }
        counting = true;

        setEnabled(false);

        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division floors, so 42500 ms left shows as 42s.
                    setText((millisUntilFinished / 1000) + "s");
                }

                @Override
                public void onFinish() {
                    reset();
                }
            };
        }

        if (countDownTimer != null) {
            // Calling start on a reused timer begins a full 60 seconds again.
            countDownTimer.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            // Back to idle and nulled so the timer is not kept after detach. If the view is used
            // again, startCountdown builds a fresh one.
            reset();
            countDownTimer = null;
        }
    }
}
