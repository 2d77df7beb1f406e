/*
 * Listing history for a property in two forms, flat items and groups, plus a mutable followed
 * flag.
 */
package com.zenribex.snap.model;

import com.zenribex.snap.api.model.HsPropertyHistoryGroup;
import com.zenribex.snap.api.model.PropertyHistoryItem;

import java.util.List;

public interface HasListingHistory {

    public List<PropertyHistoryItem> getHistory();

    public boolean isFollowed();

    public void setFollowed(boolean followed);

    public List<HsPropertyHistoryGroup> getHistory2();
}
