/*
 * Defines the presenter and view roles of the news feed screen. The presenter is bound to a view
 * and a feed kind through attachView and receives lifecycle, scroll, refresh and click events. The
 * view exposes calls for pages on top or below, gaps, loading, errors and the floating button.
 */
package com.zenribex.newsfeed;

import com.zenribex.newsfeed.api.model.HsNewsFeedItem;
import com.zenribex.newsfeed.api.requests.HsNewsFeedKindEnum;

import java.util.List;

public interface NewsFeedContract {

    /**
     * The type parameter lets a presenter work against a narrower view interface that extends
     * View.
     */
    interface Presenter<T extends View> {

        void attachView(T view, HsNewsFeedKindEnum kind);

        void onResume();

        void onStart();

        void loadTopItems();

        /**
         * Receives raw scroll metrics rather than a decision, so any threshold for fetching the
         * next page lives in the implementing presenter.
         */
        void loadMoreItems(int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void newItemsButtonClicked();

        void onDestroyView();

        void onScrollStateChanged(int newState, int firstVisibleItem);

        void onNewsFeedScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount, int dx, int dy);

        void refreshNewsFeed();

        void goToTopClicked();
    }

    interface View {

        void setNewItemsButtonVisible(boolean visible);

        void addFooterView();

        void removeFooterView();

        void addPageOnTop(List<HsNewsFeedItem> items);

        void addPageBelow(List<HsNewsFeedItem> items);

        void addGap(List<HsNewsFeedItem> items, int position);

        void showErrorMessage(String message);

        void showLoading(boolean show);

        void showNewsFeedPage(List<HsNewsFeedItem> items);

        void showSwipeRefresh(boolean startRefersh);

        void setButtonOffset(int offset);

        void showButton();

        void hideButton(int visibleYPosition);

        /**
         * Lets the presenter read back the items the view currently shows.
         */
        List<HsNewsFeedItem> getItems();

        void goToTop();
    }
}
