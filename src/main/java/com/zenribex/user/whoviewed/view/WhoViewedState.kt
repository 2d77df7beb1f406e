/*
 * Parcelable who-viewed modes: viewers of one listing, given by id with optional address and
 * header info, or viewers of the profile.
 */
package com.zenribex.user.whoviewed.view

import android.os.Parcelable

import com.zenribex.snap.model.HasListingHeaderInfo

import kotlinx.android.parcel.Parcelize

sealed class WhoViewedState : Parcelable {
    @Parcelize
    data class WhoViewedMyListing(
        val listingId: Long,
        val address: String?,
        val hasListingHeaderInfo: HasListingHeaderInfo? = null
    ) : WhoViewedState()

    @Parcelize
    object WhoViewedMyProfile : WhoViewedState()
}
