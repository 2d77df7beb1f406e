/*
 * Forwards PropertyDetail values from PropertyDetailEvent bus posts to the watched-item callback
 * in AbstractItemWatcher. It keeps its own typed reference to the store, which
 * getPropertyDetailStore exposes.
 */
package com.zenribex.snap.cache.util;

import android.util.Log;

import com.zenribex.snap.api.model.PropertyDetail;
import com.zenribex.snap.cache.PropertyDetailStore;
import com.zenribex.snap.event.PropertyDetailEvent;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PropertyDetailsWatcher extends AbstractItemWatcher<PropertyDetail> {

    /**
     * The same store that is passed to super, kept here with its concrete PropertyDetailStore
     * type.
     */
    private PropertyDetailStore itemStore;
    private static final String LOG_TAG = "PropertyDetailsWatcher";

    @Inject
    public PropertyDetailsWatcher(PropertyDetailStore store) {
        super(store);
        itemStore = store;
    }

    @Subscribe
    public void onItemUpdated(PropertyDetailEvent propertyDetail) {
        // The detail must be non-null, because its id is read for this log line before
        // newItemUpdate sees the value.
        Log.v(LOG_TAG, "New property detail event" + propertyDetail.getPropertyDetail().getId());
        newItemUpdate(propertyDetail.getPropertyDetail());
    }

    public PropertyDetailStore getPropertyDetailStore() {
        return itemStore;
    }
}
