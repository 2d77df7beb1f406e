/*
 * Caches property details by property id, fetching missing entries through lookupPropertyDetail
 * and storing non-null PropertyDetailResultEvent results received from the bus. A fetch sends the
 * snap ids and transaction type from the PropertyAddressItemDelegate when one is set, and
 * otherwise no snap ids and a type byte of 1. Stored details are re-posted as PropertyDetailEvent.
 * Favorite toggles act only on ids already in the cache and are written back with put, which posts
 * nothing.
 */
package com.zenribex.snap.cache;

import android.util.Log;

import com.zenribex.core.api.APIFacade;
import com.zenribex.snap.api.event.PropertyDetailResultEvent;
import com.zenribex.snap.api.model.HsPropertyAddressItemStatus;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.api.model.PropertyDetail;
import com.zenribex.snap.api.model.PropertyDetailDelegate;
import com.zenribex.snap.event.PropertyDetailEvent;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PropertyDetailStore extends AbstractItemStore<PropertyDetail> {

    /**
     * Optional fetch context set by setPropertyAddressDelegate; null selects the fallback request
     * in retrieveItemForKey.
     */
    PropertyAddressItemDelegate mListingDetailDelegate;

    @Inject
    public PropertyDetailStore(Bus bus, APIFacade apiFacade, UserManager userManager) {
        super(bus, apiFacade, userManager);
    }

    @Override
    public void retrieveItemForKey(Long propertyId) {

        // Prefer the delegate's snap context when one has been set
        if(mListingDetailDelegate != null){
            apiFacade.lookupPropertyDetail(propertyId, mListingDetailDelegate.getSnapId(), mListingDetailDelegate.getSnapInstanceId(),
                    mListingDetailDelegate.getTransactionType());
        }
        else{
            // Without a delegate, no snap ids are sent and the type byte is fixed at 1.
            apiFacade.lookupPropertyDetail(propertyId, null, null, (byte)1);
        }

    }

    @Override
    protected void itemUpdated(PropertyDetail propertyAddressDetail) {
            bus.post(new PropertyDetailEvent(propertyAddressDetail));
    }

    @Subscribe
    public void onPropertyAddressDetailEvent(PropertyDetailResultEvent event) {
        PropertyDetail details = event.getPropertyDetail();

        // A null detail is dropped here, before add, so that the id can be logged for every detail
        // that is kept.
        if (details != null) {
            Log.v(LOG_TAG, "Adding property detail: " + details.getId());
            add(details);
        }
    }

    @Override
    public void favorite(Long id) {
        PropertyDetail item = get(id);
        // An id missing from the cache leaves the store unchanged; otherwise the flag is set only
        // when unset and the detail is written back through put, posting no PropertyDetailEvent.
        if (item != null) {
            PropertyDetailDelegate delegate = new PropertyDetailDelegate(item);
            if (!delegate.getStatus().contains(HsPropertyAddressItemStatus.IS_FAVORITED)) {
                delegate.setFavorited(true);
            }
            put(delegate.getPropertyDetail());
        }
    }

    @Override
    public void unfavorite(Long id) {
        PropertyDetail item = get(id);
        // As in favorite, a cache miss does nothing, and the flag is cleared only when
        // IS_FAVORITED is present.
        if (item != null) {
            PropertyDetailDelegate delegate = new PropertyDetailDelegate(item);
            if (delegate.getStatus().contains(HsPropertyAddressItemStatus.IS_FAVORITED)) {
                delegate.setFavorited(false);
            }
            put(delegate.getPropertyDetail());
        }
    }

    public void setPropertyAddressDelegate(PropertyAddressItemDelegate delegate) {
        mListingDetailDelegate = delegate;
    }

    @Override
    protected String logTag() {
        return LOG_TAG;
    }

    private static final String LOG_TAG = "PropertyDetailStore";
}
