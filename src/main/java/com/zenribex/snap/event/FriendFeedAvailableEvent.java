/*
 * Bus event that passes a FriendFeedResult of HsFeedItem to HasItemsAvailableEvent through its
 * one-argument constructor.
 */
package com.zenribex.snap.event;

import com.zenribex.core.event.HasItemsAvailableEvent;
import com.zenribex.snap.api.model.HsFeedItem;
import com.zenribex.snap.model.FriendFeedResult;

public class FriendFeedAvailableEvent extends HasItemsAvailableEvent<HsFeedItem> {

    public FriendFeedAvailableEvent(FriendFeedResult freshFriendFeed) {
        super(freshFriendFeed);
    }

}
