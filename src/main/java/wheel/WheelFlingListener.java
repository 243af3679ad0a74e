/*
 * A gesture listener that turns a fling on a wheel view into scrolling. It cancels any pending
 * scroll with cancelFuture, then scrolls by the vertical velocity, ignoring horizontal velocity
 * and always consuming the event.
 */
package wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

import com.contrarywind.timer.InertiaTimerTask;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.cancelFuture();
        wheelView.scrollBy(velocityY);
        return true;
    }
}
