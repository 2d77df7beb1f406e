package com.zenribex.snap.api.model;

import com.zenribex.snap.model.HasId;

public interface HsFeedItem extends HasId{
	public static final int TYPE_DEFAULT = 0;
	
	public static final int TYPE_PROPERTY_ADDRESS = 1;

    /**
     * The number of unique feed item types.
     */
    public static final int FEED_ITEM_TYPES = 2;
}
