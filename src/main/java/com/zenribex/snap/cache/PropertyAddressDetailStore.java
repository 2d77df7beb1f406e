/*
 * Caches property address details by property id, fetching misses through
 * lookupPropertyAddressDetail and storing the PropertyAddressDetailResultEvent results received
 * from the bus. With a PropertyAddressItemDelegate set, a fetch takes its snap ids, transaction
 * type and property count from it. Without one, it passes no snap ids, a fixed type byte of 1 and
 * the unit count read from whatever detail is cached for that id. Stored results are re-posted as
 * PropertyAddressDetailEvent; favorite toggles are written back with put and post nothing.
 */
package com.zenribex.snap.cache;

import com.zenribex.core.api.APIFacade;
import com.zenribex.snap.api.event.PropertyAddressDetailResultEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItemStatus;
import com.zenribex.snap.api.model.PropertyAddressDetail;
import com.zenribex.snap.api.model.PropertyAddressDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.event.PropertyAddressDetailEvent;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PropertyAddressDetailStore extends AbstractItemStore<PropertyAddressDetail> {

    /**
     * Set through setPropertyAddressItemDelegate; while it is null, retrieveItemForKey takes its
     * fallback branch.
     */
    PropertyAddressItemDelegate mListingDetailDelegate;

    @Inject
    public PropertyAddressDetailStore(Bus bus, APIFacade apiFacade, UserManager userManager) {
        super(bus, apiFacade, userManager);
    }

    @Override
    public void retrieveItemForKey(Long propertyId) {

        // Prefer the delegate's snap context when one has been set
        if(mListingDetailDelegate != null){
            apiFacade.lookupPropertyAddressDetail(propertyId, mListingDetailDelegate.getSnapId(),
                    mListingDetailDelegate.getSnapInstanceId(), mListingDetailDelegate.getTransactionType(),
                    mListingDetailDelegate.getPropertyCount());
        }
        else {
            // Reads the cached entry for the same id so that its unit count can go with the
            // request; the delegate wraps whatever get returns.
            PropertyAddressDetail detail = get(propertyId);
            PropertyAddressDetailDelegate delegate = new PropertyAddressDetailDelegate(detail);
            apiFacade.lookupPropertyAddressDetail(propertyId, null, null,(byte)1, delegate.getUnitsCount());
        }

    }

    @Override
    protected void itemUpdated(PropertyAddressDetail propertyAddressDetail) {
            bus.post(new PropertyAddressDetailEvent(propertyAddressDetail));
    }

    @Subscribe
    public void onPropertyAddressDetailEvent(PropertyAddressDetailResultEvent event) {
        // add skips a null detail; otherwise it clears the pending request, caches the detail and
        // posts the update event.
        add(event.getPropertyAddressDetail());
    }

    @Override
    public void favorite(Long id) {
        PropertyAddressDetail item = get(id);
        PropertyAddressDetailDelegate delegate = new PropertyAddressDetailDelegate(item);
        if(!delegate.getStatus().contains(HsPropertyAddressItemStatus.IS_FAVORITED))
            delegate.setFavorited(true);
        put(delegate.getPropertyAddressDetail());
    }

    @Override
    public void unfavorite(Long id) {
        PropertyAddressDetail item = get(id);
        PropertyAddressDetailDelegate delegate = new PropertyAddressDetailDelegate(item);
        if(delegate.getStatus().contains(HsPropertyAddressItemStatus.IS_FAVORITED))
            delegate.setFavorited(false);
        put(delegate.getPropertyAddressDetail());
    }

    @Override
    protected String logTag() {
        return LOG_TAG;
    }

    public void setPropertyAddressItemDelegate(PropertyAddressItemDelegate delegate) {
        mListingDetailDelegate = delegate;
    }

    private static final String LOG_TAG = "PropertyAddressDetailStore";
}
