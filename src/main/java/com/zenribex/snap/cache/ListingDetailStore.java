/*
 * Caches listing details by id, fetching missing ones through lookupListingInfo and storing the
 * ListingDetailResultEvent results that arrive on the bus. A fetch takes snap id, snap instance id
 * and promo params from the PropertyAddressItemDelegate when one is set. Otherwise it uses the
 * snapId and snapInstanceId fields and sends no promo params, so that context has to be set before
 * the lookup that needs it. Each stored result is re-posted as a ListingDetailEvent, while
 * favorite changes are written back through put and post nothing.
 */
package com.zenribex.snap.cache;

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams;
import com.zenribex.core.api.APIFacade;
import com.zenribex.snap.api.event.ListingDetailResultEvent;
import com.zenribex.snap.api.model.HsListingDetail;
import com.zenribex.snap.api.model.HsListingDetailStatus;
import com.zenribex.snap.api.model.ListingDetailDelegate;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.event.ListingDetailEvent;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ListingDetailStore extends AbstractItemStore<HsListingDetail> {

    /**
     * When non-null, this wins over the snapId and snapInstanceId fields for every fetch.
     */
    PropertyAddressItemDelegate mListingDetailDelegate;
    /**
     * Fallback context, used only while no delegate is set; it may stay null.
     */
    private Long snapId;
    private Integer snapInstanceId;
    
    @Inject
    public ListingDetailStore(Bus bus, APIFacade apiFacade, UserManager userManager) {
        super(bus, apiFacade, userManager);
    }

    @Override
    public void retrieveItemForKey(Long key) {

        // Prefer the delegate's snap context when one has been set
        if(mListingDetailDelegate != null){
            apiFacade.lookupListingInfo(key, mListingDetailDelegate.getSnapId(), mListingDetailDelegate.getSnapInstanceId(),
                    mListingDetailDelegate.getPromoParams());
        }
        else {
            apiFacade.lookupListingInfo(key, snapId, snapInstanceId, null);
        }

    }

    @Override
    protected void itemUpdated(HsListingDetail d) {
        // Reached from add, so every detail stored from a bus result reaches listeners as this
        // event.
        bus.post(new ListingDetailEvent(d));
    }

    @Subscribe
    public void onListingInfoResultEvent(ListingDetailResultEvent event) {
        Timber.d("LDR:: NOT REALLY, but RECEIVED EVENT");
        add(event.getListingDetail());
    }

    @Override
    public void favorite(Long key) {
        // The flag is set only if the status does not already contain IS_FAVORITED, and the
        // delegate's detail is then stored with put, so no ListingDetailEvent is posted.
        HsListingDetail detail = get(key);
        ListingDetailDelegate delegate = new ListingDetailDelegate(detail);
        if(!delegate.getStatus().contains(HsListingDetailStatus.IS_FAVORITED))
            delegate.setFavorited(true);
        put(delegate.getListingDetail());
    }

    @Override
    public void unfavorite(Long key) {
        // Mirror of favorite: the flag is cleared only when present, and the result is stored
        // quietly through put.
        HsListingDetail detail = get(key);
        ListingDetailDelegate delegate = new ListingDetailDelegate(detail);
        if(delegate.getStatus().contains(HsListingDetailStatus.IS_FAVORITED))
            delegate.setFavorited(false);
        put(delegate.getListingDetail());
    }

    @Override
    protected String logTag() {
        return LOG_TAG;
    }

    public void setListingDelegate(PropertyAddressItemDelegate delegate) {
        mListingDetailDelegate = delegate;
    }

    /**
     * Writes into the current delegate, so setListingDelegate must have been called first.
     */
    public void setPromoParams(HsPromoParams promoParams) {
        mListingDetailDelegate.setPromoParams(promoParams);
    }


    public void setSnapId(Long snapId) {
        this.snapId = snapId;
    }

    public void setSnapInstanceId(Integer snapInstanceId) {
        this.snapInstanceId = snapInstanceId;
    }

    private static final String LOG_TAG = "ListingDetailStore";
}
