/*
 * Holds one page of newsfeed items, the cursors of its first and last item, and a status flag for
 * the end of the feed. fromNewsFeedItemList builds a page from a list and always sets the status
 * to NONE. REACHED_END_CURSOR therefore appears only when a caller passes it to setStatus, and
 * hasReachedEndCursor reads that flag back.
 */
package com.zenribex.newsfeed.api;

import androidx.annotation.IntDef;

import com.zenribex.newsfeed.api.model.HsNewsFeedItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class HsNewsFeedGetPageResult{
    public static final int NONE = 0;
    public static final int REACHED_END_CURSOR = 1;

    @IntDef({NONE, REACHED_END_CURSOR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    private List<HsNewsFeedItem> Items;
    private String StartCursor;
    private String EndCursor;
    /**
     * Indicates whether the end of the newsfeed list has been reached.
     */
    private int Status;

    public List<HsNewsFeedItem> getItems() {
        return Items;
    }

    public void setItems(List<HsNewsFeedItem> items) {
        Items = items;
    }

    public String getStartCursor() {
        return StartCursor;
    }

    public void setStartCursor(String startCursor) {
        StartCursor = startCursor;
    }

    public String getEndCursor() {
        return EndCursor;
    }

    public void setEndCursor(String endCursor) {
        EndCursor = endCursor;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(@Status int status) {
        Status = status;
    }

    public boolean hasReachedEndCursor(){
        return Status == REACHED_END_CURSOR;
    }

    public static HsNewsFeedGetPageResult fromNewsFeedItemList(List<HsNewsFeedItem> newsFeedItemList) {
        // For a null or empty list, the page has null items, null cursors and status 0 (NONE), so
        // getItems returns null rather than an empty list.
        if(newsFeedItemList == null || newsFeedItemList.isEmpty()){
            return new HsNewsFeedGetPageResult();
        }
        HsNewsFeedGetPageResult newsfeedListRequestResponse = new HsNewsFeedGetPageResult();
        newsfeedListRequestResponse.setItems(newsFeedItemList);
        // The cursors come from the two ends of the list: items with cursors "a", "b", "c" give
        // start "a" and end "c", and a single item gives the same cursor for both.
        newsfeedListRequestResponse.setStartCursor(newsFeedItemList.get(0).getCursor());
        newsfeedListRequestResponse.setEndCursor(newsFeedItemList.get(newsFeedItemList.size()-1).getCursor());
        newsfeedListRequestResponse.setStatus(NONE);
        return newsfeedListRequestResponse;
    }
}
