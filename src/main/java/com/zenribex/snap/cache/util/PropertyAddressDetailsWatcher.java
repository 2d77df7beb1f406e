/*
 * Delivers PropertyAddressDetail values from PropertyAddressDetailEvent bus posts to the
 * watched-item callback in AbstractItemWatcher. It also keeps the concrete store so callers can
 * reach it through a getter.
 */
package com.zenribex.snap.cache.util;

import com.zenribex.snap.api.model.PropertyAddressDetail;
import com.zenribex.snap.cache.PropertyAddressDetailStore;
import com.zenribex.snap.event.PropertyAddressDetailEvent;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PropertyAddressDetailsWatcher extends AbstractItemWatcher<PropertyAddressDetail> {

    /**
     * The superclass field is private and typed to the base store, so this copy keeps the concrete
     * type for the getter.
     */
    PropertyAddressDetailStore itemStore;

    @Inject
    public PropertyAddressDetailsWatcher(PropertyAddressDetailStore store) {
        super(store);
        this.itemStore = store;
    }

    /**
     * Otto calls this for each PropertyAddressDetailEvent. A null detail is only logged by
     * newItemUpdate.
     */
    @Subscribe
    public void onItemUpdated(PropertyAddressDetailEvent detail) {
        newItemUpdate(detail.getPropertyAddressDetail());
    }

    public PropertyAddressDetailStore getPropertyAddressDetailStore() {
        return itemStore;
    }
}
