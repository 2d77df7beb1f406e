/*
 * Placeholder item holding a start and an end cursor that bound a stretch of the feed. The base
 * Serializer tags it with a "__type", so the Deserializer restores this class when the JSON is
 * read back.
 */
package com.zenribex.newsfeed.api.model;

public class NewsfeedLoadMoreItem extends HsNewsFeedItem {
    private String StartCursor;
    private String EndCursor;

    public NewsfeedLoadMoreItem(String startCursor, String endCursor) {
        StartCursor = startCursor;
        EndCursor = endCursor;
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
}
