/*
 * Calls loadMore once a forward scroll brings the last item of a RecyclerView with a
 * LinearLayoutManager into view. The loading flag blocks repeat calls until the item count grows
 * past previousTotal, which is the count recorded when loading last cleared.
 */
package com.zenribex.core.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteListScrollListener extends RecyclerView.OnScrollListener {
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    private boolean loading = true;
    private int previousTotal = 0;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // only react to downward scrolls, or rightward scrolls on a horizontal layout
        if(!(dy > 0 || (dx > 0 && recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollHorizontally())))
            return;

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = recyclerView.getLayoutManager().getItemCount();
        pastVisibleItems = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // Loading starts true, so with 20 items and previousTotal 0 the first scroll clears it;
        // showing items 15 to 19 then gives 5 + 15 >= 20 and requests more.
        if(loading)
        {
            if(totalItemCount > previousTotal)
            {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        if(!loading && (visibleItemCount + pastVisibleItems) >= totalItemCount)
        {
            loading = true;
            loadMore(totalItemCount);
        }
    }

    public abstract void loadMore(int totalCount);
}
