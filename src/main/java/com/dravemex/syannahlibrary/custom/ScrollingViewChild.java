/*
 * Implementers report whether their content can still scroll in a given direction.
 */
package com.dravemex.syannahlibrary.custom;

/**
 * A pager page that tells ViewPagerHeaderLayout whether its content can still scroll.
 */
public interface ScrollingViewChild {
    /**
     * ScrollingViewDelegate passes direction straight to View.canScrollVertically, where negative
     * checks upward and positive checks downward.
     */
    boolean canChildScrollVertically(int direction);
}
