package br.com.qualanix.qualanix.refactor.ui.shared;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once per new batch. After each request it waits until the item count grows past
 * the last seen total.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private int visibleThreshold;
    private int visibleItemCount;

    // The total number of items in the dataset after the last load
    private int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;

    private RecyclerView.LayoutManager layoutManager;
    private int lastVisibleItem;
    private int totalItemCount;

    // Sets the starting page index
    private int currentPage = 1;

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        this(layoutManager, 5);
    }

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        visibleItemCount = view.getChildCount();
        // With an empty list, loading stays true and no page is requested until items arrive.
        totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is itself a LinearLayoutManager, so it is matched here too. Other
            // managers keep the previous lastVisibleItem.
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // Example: 20 items, 6 children, lastVisibleItem 10, threshold 5. Then 14 <= 15, so page 2
        // is requested.
        if (!loading && ((totalItemCount - visibleItemCount) <= (lastVisibleItem + visibleThreshold))) {
            currentPage++;

            onLoadMore(currentPage);

            loading = true;
        }
    }

    /**
     * Call this when the dataset is replaced, so that paging restarts at page 1 and the next
     * growth from zero is detected.
     */
    public void reset() {
        previousTotal = 0;
        loading = true;
        lastVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        currentPage = 1;
    }

    /**
     * Marks the requested page as loaded, so the next scroll near the end asks for another one.
     */
    public void finishLoading() {
        previousTotal = layoutManager.getItemCount();
        loading = false;
    }

    public abstract void onLoadMore(int page);
}
