/*
 * ViewPager that ignores all touch input, so pages change only from code. Its one-argument
 * setCurrentItem jumps to the page without the scroll animation.
 */
package com.taltatra.yinhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        // The two-argument overload is not overridden, so callers can still ask for smooth
        // scrolling through it.
        super.setCurrentItem(item, false);
    }

    /**
     * 是否拦截
     * false:不拦截,只消化自己处理的事件
     * true:拦截所有事件,不传给childView
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //不拦截事件
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no page takes does not drag the pager either.
        return false;
    }
}
