// Stand-in for com.tbuonomo:dotsindicator (the served 4.2 lacks attachTo): one dot per page, the current one marked.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** The dot of the current page is selected (isSelected) and drawn darker; it follows page changes. */
public class DotsIndicator extends LinearLayout {
    /**
     * Fixed colors; the layout's dot attributes are not read, unlike the real indicator's
     * dotsColor and selectedDotColor.
     */
    private static final int DOT_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_DOT_COLOR = 0xFF424242;

    private ViewPager pager;
    private PagerAdapter observedAdapter;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshDots();
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectDot(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = (viewPager, oldAdapter, newAdapter) -> observe(newAdapter);

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void attachTo(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            pager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(pageListener);
        pager.addOnAdapterChangeListener(adapterChangeListener);
        observe(pager.getAdapter());
    }

    private void observe(PagerAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        refreshDots();
    }

    private void refreshDots() {
        int count = observedAdapter != null ? observedAdapter.getCount() : 0;
        // Dots are always 8dp with a 4dp margin on each side; at density 2 that gives 16px dots
        // with 8px margins.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        int margin = size / 2;
        if (getChildCount() != count) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                dot.setBackground(dotDrawable());
                LayoutParams params = new LayoutParams(size, size);
                params.setMargins(margin, margin, margin, margin);
                addView(dot, params);
            }
        }
        selectDot(pager != null ? pager.getCurrentItem() : 0);
    }

    private void selectDot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The selected dot only changes color, where the real indicator also widens it.
            getChildAt(i).setSelected(i == position);
        }
    }

    private static StateListDrawable dotDrawable() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, circle(SELECTED_DOT_COLOR));
        states.addState(new int[]{}, circle(DOT_COLOR));
        return states;
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        return circle;
    }
}
