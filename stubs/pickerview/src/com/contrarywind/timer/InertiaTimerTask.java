// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.contrarywind.timer;

import com.contrarywind.view.WheelView;

/** One 5 ms step of a fling: moves the wheel as far as its speed carries it, then slows the speed down. */
public final class InertiaTimerTask implements Runnable {
    private final WheelView wheelView;
    private float velocity;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocity = Math.max(-4000f, Math.min(4000f, velocityY));
    }

    @Override
    public void run() {
        // a downward fling moves the items down, towards the first one
        final float dy = -velocity * 0.005f;
        velocity *= 0.96f;
        final boolean last = Math.abs(velocity) < 40f;
        if (last) {
            wheelView.cancelFuture();
        }
        wheelView.post(() -> wheelView.scrollStep(dy, last));
    }
}
