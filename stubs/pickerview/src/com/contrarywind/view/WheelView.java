// Stand-in for Android-PickerView (served by no registry here), written from the app's calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheel.WheelFlingListener;

/**
 * A vertical wheel of texts: five rows show, the middle one is the selected item, drawn darker and
 * larger between two lines. It follows a drag, runs on after a fling and stops on an item.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    /**
     * One daemon thread serves every wheel, while the library gives each WheelView its own
     * executor.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "WheelView");
        thread.setDaemon(true);
        return thread;
    });

    private final float itemHeight;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private ScheduledFuture<?> fling;
    /** Scroll offset in pixels: item i is in the middle when it is i * itemHeight. */
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        itemHeight = 44 * density;
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(16 * scaledDensity);
        outerPaint.setColor(0xFFA8A8A8);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(18 * scaledDensity);
        centerPaint.setColor(0xFF2A2A2A);
        linePaint.setColor(0xFFD5D5D5);
        linePaint.setStrokeWidth(density);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        moveBy(0);
    }

    public final void setCurrentItem(int currentItem) {
        offset = currentItem * itemHeight;
        moveBy(0);
    }

    public final int getCurrentItem() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return Math.max(0, Math.min(count - 1, Math.round(offset / itemHeight)));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Stops a running fling. */
    public final void cancelFuture() {
        if (fling != null) {
            fling.cancel(true);
            fling = null;
        }
    }

    /** Starts a fling at the given vertical speed (pixels per second); it runs every 5 ms until it dies down. */
    public final void scrollBy(float velocityY) {
        cancelFuture();
        fling = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
    }

    /** One step of a fling, on the UI thread; the last one stops the wheel on the nearest item. */
    public final void scrollStep(float dy, boolean last) {
        moveBy(dy);
        if (last) {
            settle();
        }
    }

    private void moveBy(float dy) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        offset = Math.max(0, Math.min((count - 1) * itemHeight, offset + dy));
        invalidate();
    }

    private void settle() {
        int index = getCurrentItem();
        offset = index * itemHeight;
        invalidate();
        // The listener is told at once here, while the library posts this call after a short
        // delay.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (VISIBLE_ITEMS * itemHeight), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            // a fling: WheelFlingListener has started it through scrollBy
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(lastY - event.getY());
                lastY = event.getY();
                break;
            // A tap settles in place, unlike the library, which turns a tapped row to the middle.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        for (int i = 0; i < count; i++) {
            float y = center + i * itemHeight - offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = Math.abs(y - center) < itemHeight / 2 ? centerPaint : outerPaint;
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, linePaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, linePaint);
    }
}
