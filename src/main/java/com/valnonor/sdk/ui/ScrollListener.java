/*
 * Starts the next page load when the list is scrolled to its last item, at most once per second,
 * only while no load is running and pages remain.
 */
package com.valnonor.sdk.ui;

import android.widget.AbsListView;

class ScrollListener implements AbsListView.OnScrollListener {
    private final RecommendGameActivity activity;

    ScrollListener(RecommendGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        long now = System.currentTimeMillis();
        // A list that is still empty never triggers a load here. page is the next page to fetch,
        // so with totalPage 3, pages 2 and 3 can still load and page 4 is refused.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !activity.loading
                && activity.page <= activity.totalPage && now - activity.lastLoadTime > 1000) {
            activity.lastLoadTime = now;
            activity.loadGames();
        }
    }
}
