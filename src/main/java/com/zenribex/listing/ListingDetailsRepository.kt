/*
 * Keeps the latest listing detail received over an Otto event bus and exposes it as a read-only
 * StateFlow. Callers register the repository on the bus with startListeningForListingDetails, each
 * ListingDetailResultEvent then replaces the held value, and clearListingDetails unregisters and
 * resets it to null.
 */
package com.zenribex.listing

import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.api.event.ListingDetailResultEvent
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.util.BusDriver
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One shared instance, so clearing it empties the value for every collector.
 */
@Singleton
class ListingDetailsRepository @Inject constructor(
    private val bus: Bus,
    private val repoHelper: RepoHelper,
    private val listingsService: ListingsService
) {
    private val _listingDetails = MutableStateFlow<ListingDetailDelegate?>(null)
    val listingDetails = _listingDetails as StateFlow<ListingDetailDelegate?>

    fun startListeningForListingDetails() {
        BusDriver.tryBusRegister("", bus, this)
    }

    fun clearListingDetails() {
        BusDriver.tryBusUnregister("", bus, this)
        // Reset after unregistering, so no late event can refill the value.
        _listingDetails.value = null
    }

    @Subscribe
    fun onListingDeatilsReceived(listingDetailsEvent: ListingDetailResultEvent) {
        // An event without a listing detail sets the value to null rather than keeping the
        // previous delegate.
        _listingDetails.value = listingDetailsEvent.listingDetail?.let { ListingDetailDelegate(it) }
    }
}
