/*
 * Drives a ViewPager from a repeating runnable on the main-thread handler. startAutoScroll
 * schedules scrollStep, which moves one page, wraps at either end and posts itself again after
 * interval. The running flag and removeCallbacks together let stopAutoScroll end the loop.
 * Detaching from the window stops it as well.
 */
package com.eltavik.ecomm.other.scroller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A banner pager that moves to the next page every interval ms and wraps at the end (backwards
 * for right-to-left).
 */
public class AutoScrollViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 6000;
    private boolean forward = true;
    private boolean running;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            // With zero or one page nothing moves, but the loop keeps rescheduling, so pages added
            // later start scrolling. Example: with count 3, going backward from item 0 gives -1,
            // which wraps to 2.
            if (count > 1) {
                int next = getCurrentItem() + (forward ? 1 : -1);
                if (next >= count) {
                    next = 0;
                } else if (next < 0) {
                    next = count - 1;
                }
                setCurrentItem(next, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getInterval() {
        return interval;
    }

    /**
     * A new interval applies from the next post onward; a step already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDirection(boolean forward) {
        this.forward = forward;
    }

    public void startAutoScroll() {
        // Stopping first keeps repeated starts from queuing two loops at once.
        stopAutoScroll();
        running = true;
        handler.postDelayed(scrollStep, interval);
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(scrollStep);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
