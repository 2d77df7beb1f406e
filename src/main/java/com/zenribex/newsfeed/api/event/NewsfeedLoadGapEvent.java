/*
 * Wraps one NewsfeedLoadMoreItem in a public field so it can be passed along as an event.
 */
package com.zenribex.newsfeed.api.event;

import com.zenribex.newsfeed.api.model.NewsfeedLoadMoreItem;

public class NewsfeedLoadGapEvent {
    public NewsfeedLoadMoreItem item;

    public NewsfeedLoadGapEvent(NewsfeedLoadMoreItem item) {
        this.item = item;
    }
}
