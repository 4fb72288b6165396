/*
 * Draws one marker per adapter page and highlights the marker at currentPage, which follows the
 * pager through the OnPageChangeListener callbacks. Nothing shows until setViewPager is called:
 * the page count comes from the pager's adapter and is zero before that. Size and spacing derive
 * from unit(), 8dp, so each page takes a cell two units wide. Subclasses change only how a cell is
 * painted, by overriding drawPage.
 */
package com.dravemex.syannahlibrary.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, the current page's dot filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    protected final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setViewPager is called; getPageCount treats that as zero pages.
     */
    protected ViewPager viewPager;
    protected int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pagePaint.setColor(Color.LTGRAY);
        selectedPaint.setColor(Color.DKGRAY);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager so it no longer drives this indicator's selection.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        // Width depends on the page count, so a new pager needs a fresh measure as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    protected int getPageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    protected float unit() {
        // 8dp in pixels; at density 2.0 this is 16px.
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 pages at density 2.0 request 5 × 32 = 160px of width plus padding, and 32px
        // of height plus padding.
        int width = (int) (getPageCount() * unit() * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (unit() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        float step = unit() * 2;
        // Centres the row within whatever width the view was given, so extra width becomes equal
        // margins on both sides.
        float left = (getWidth() - count * step) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            drawPage(canvas, left + i * step, cy, step, i == currentPage ? selectedPaint : pagePaint);
        }
    }

    protected void drawPage(Canvas canvas, float left, float cy, float step, Paint paint) {
        // The radius is half a unit, so a dot's diameter is one unit inside a two-unit cell.
        canvas.drawCircle(left + step / 2f, cy, unit() / 2f, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selection updates only on a settled page change; scroll offsets are ignored.
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
