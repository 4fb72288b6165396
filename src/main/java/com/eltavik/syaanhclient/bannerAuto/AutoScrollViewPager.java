/*
 * A ViewPager that advances itself with a Runnable posted on the main-thread Handler. Each run
 * moves one page and reposts itself while autoScroll is true. startAutoScroll and stopAutoScroll
 * switch the flag and the pending post together, and detaching from the window stops the loop.
 */
package com.eltavik.syaanhclient.bannerAuto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager of the categories screen that moves to the next page every interval milliseconds
 * once startAutoScroll is called, wrapping to the first page after the last.
 */
public class AutoScrollViewPager extends ViewPager {

    private int interval = 3000;
    private boolean autoScroll;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With one page or none, the pager does not move, but the loop keeps running so it
            // starts paging once more pages arrive.
            if (autoScroll && adapter != null && adapter.getCount() > 1) {
                // The modulo wraps around: with 3 pages, page 2 goes to (2+1)%3 = 0.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            if (autoScroll) {
                // A stop that happens during this run clears the flag, so no further post is made.
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        // Stopping first removes any pending step, so calling start twice never leaves two loops
        // running.
        stopAutoScroll();
        autoScroll = true;
        handler.postDelayed(scrollStep, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollStep);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This removes the pending post, so the handler no longer holds the view after it leaves
        // the screen.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
