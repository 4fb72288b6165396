/*
 * Tracks the item count across scroll events to decide when to ask for another page. loading stays
 * true from a request until the adapter's count grows, which stops repeated onLoadMore calls for
 * the same page. Because currentPage starts at 1 and is increased before the call, the first
 * request is for page 2.
 */
package com.dravemex.syannahlibrary.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. Pages start at 1; initAgain
 * starts over after the list is reloaded.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    // How many rows before the end the next page is asked for.
    private static final int VISIBLE_THRESHOLD = 5;
    private static final int STARTING_PAGE = 1;

    private final LinearLayoutManager layoutManager;
    private int currentPage = STARTING_PAGE;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();

        // The list shrank: it was reloaded, so count again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE;
            previousTotalItemCount = totalItemCount;
            // An emptied list stays in the loading state until items arrive, so page 2 is not
            // requested while the list is empty.
            loading = totalItemCount == 0;
        }
        // The page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With 20 items and the last visible position 15, 15+5=20 is not more than 20, so nothing
        // happens; at position 16, 21 > 20 and page 2 is requested.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    /**
     * Call after replacing the list's contents; this also covers a reload that does not shrink the
     * count, which the shrink check in onScrolled would miss.
     */
    public void initAgain() {
        currentPage = STARTING_PAGE;
        previousTotalItemCount = 0;
        loading = true;
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
