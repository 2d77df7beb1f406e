package com.zenribex.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenribex.R;

/**
 * This is an abstract fragment that handles refreshable and infinite support.
 * Its list is wrapped in a swipe layout; swipe layout ids must not be touched.
 * Use {@link #setUpChild(View)} to tie the swipe layout to the list's scroll position.
 */
public abstract class HsInfiniteListRefreshableFragment
        extends HsInfiniteListFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final SwipeRefreshLayout view = (SwipeRefreshLayout) inflater.inflate(R.layout.core_frag_refreshable_infinite_list, container, false);
        view.setColorSchemeResources(com.zenribex.shared_res.R.color.zenribex_blue);
        view.setOnRefreshListener(this);
        return view;
    }


    /**
     * Tell the swiping layout to no longer progress
     */
    protected void hideSwipeProgress() {
        if (getView() == null) {
            return;
        }

        final SwipeRefreshLayout swipeRefreshLayout =
            (SwipeRefreshLayout) getView().findViewById(R.id.swipe_layout);
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Enables swipe-to-refresh only while the given list is scrolled to the top.
     * @param child
     */
    protected void setUpChild(View child) {
        if(child instanceof AbsListView) {
            final AbsListView mList = (AbsListView) child;
            mList.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {
                    int topRowVerticalPosition =
                            (mList.getChildCount() == 0) ? 0 : mList.getChildAt(0).getTop();
                    getView().findViewById(R.id.swipe_layout).setEnabled(
                            firstVisibleItem == 0 && topRowVerticalPosition >= 0);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }
}
