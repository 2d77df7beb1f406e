/*
 * Delivers HsListingDetail values from ListingDetailEvent bus posts to the one callback that
 * AbstractItemWatcher holds, filtered by the watched id.
 */
package com.zenribex.snap.cache.util;

import com.zenribex.snap.api.model.HsListingDetail;
import com.zenribex.snap.cache.ListingDetailStore;
import com.zenribex.snap.event.ListingDetailEvent;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class ListingDetailWatcher extends AbstractItemWatcher<HsListingDetail> {

	private static final String LOG_TAG = "ListingDetailWatcher";

	/**
	 * Otto calls this for each ListingDetailEvent while the watcher is registered on a bus.
	 * Matching by id is done in newItemUpdate.
	 */
	@Subscribe
	public void onItemUpdated(ListingDetailEvent extendedListingInfo) {
		newItemUpdate(extendedListingInfo.getListingDetail());
	}
	
	@Inject
	public ListingDetailWatcher(ListingDetailStore store) {
		super(store);
	}
}
