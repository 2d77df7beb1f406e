/*
 * Wraps subclass content in a SwipeRefreshLayout; a pull goes to onRefresh, which sets shouldPlay
 * and calls the subclass's refresh. Subclasses call hideSwipeProgress once loading ends and
 * setUpChild to allow the gesture only while a list sits at its top. playSound holds one
 * MediaPlayer, which is released when the view is destroyed.
 */
package com.zenribex.core.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenribex.R;
import com.zenribex.core.extensions.ContextExtensions;

/**
 * Base fragment whose content sits inside a swipe-to-refresh layout.
 */
public abstract class HsRefreshableFragment extends HsFragment
    implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView and then shared by swipe setup, scroll handling and teardown; it is null
     * before the view exists.
     */
    protected SwipeRefreshLayout refreshLayout;
    private MediaPlayer fxPlayer;

    private boolean shouldPlay = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The layout's root must be a SwipeRefreshLayout or the cast fails.
        refreshLayout = (SwipeRefreshLayout) inflater.inflate(
                R.layout.activity_generic_refreshable_fragment,
                container,
                false
        );
        initSwipeOptions();

        return refreshLayout;
    }

    protected void initSwipeOptions() {
        refreshLayout.setColorSchemeResources(ContextExtensions.getThemedAttribute(getContext(), com.stripe.android.R.attr.colorSecondary));
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Tell the swiping layout to no longer progress
     */
    protected void hideSwipeProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onStop() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.destroyDrawingCache();
            refreshLayout.clearAnimation();
        }

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (refreshLayout != null) {
            // Drops the listener so the layout no longer calls back into this fragment once its
            // view is gone.
            refreshLayout.setOnRefreshListener(null);
        }

        if (fxPlayer != null) {
            fxPlayer.release();
            fxPlayer = null;
        }

        super.onDestroyView();
    }

    protected void setUpChild(View base) {
        if(base instanceof AbsListView) {
            final AbsListView mList = (AbsListView) base;
            mList.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {
                    int topRowVerticalPosition =
                            (mList.getChildCount() == 0) ? 0 : mList.getChildAt(0).getTop();
                    // Example: item 0 with its top at 0 enables swiping; item 0 scrolled to a top
                    // of -12 disables it, as does any later first visible item.
                    refreshLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
                }
            });
        }
    }

    public void playSound(int resourceId) {
        // The previous player is stopped and released before a new one is made, so only one native
        // player is held.
        if (fxPlayer != null) {
            fxPlayer.stop();
            fxPlayer.release();
        }

        final Context context = getActivity().getApplicationContext();
        fxPlayer = MediaPlayer.create(context, resourceId);
        // MediaPlayer.create returns null when it cannot create the player, so start is guarded.
        if (fxPlayer != null) {
            fxPlayer.start();
        }
    }

    @Override
    public void onRefresh() {
        shouldPlay = true;
        refresh();
    }

    public abstract void refresh();
}
