/*
 * A friend feed item list that tells a list adapter how to render its rows. It declares two view
 * types and picks one for each position from the item's runtime class.
 */
package com.zenribex.snap.model;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.snap.api.model.HsFeedItem;
import com.zenribex.snap.api.model.HsPropertyAddressFeedItem;

import java.util.List;

public class FriendFeedResult extends SimpleHasItems<HsFeedItem> {
    @Deprecated
    public FriendFeedResult() {
    }

    public FriendFeedResult(List<HsFeedItem> value) {
        super(value);
    }

    public FriendFeedResult(HasItems<HsFeedItem> results) {
        super(results);
    }

    @Override
    public int getItemViewTypeCount() {
        // Must stay in step with getItemViewType, which only returns 0 or 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        HsFeedItem item = getItem(position);
        // Property address feed items get view type 1. Every other item gets 0, including a null
        // item, because instanceof is false for null.
        if (item instanceof HsPropertyAddressFeedItem) {
            return 1;
        } else {
            return 0;
        }
    }
}
