/*
 * Converts vendor saved-search and listing-cart API results into one shared
 * ListingCartSavedSearchResultModel. Each result pairs the mapped authentication result with one
 * row model per search or cart.
 */
@file:JvmName("ListingCartSavedSearchResultModelKt")

package com.zenribex.blackknight.ui.model

import com.zenribex.blackknight.api.model.HsAuthenticateResultBase
import com.zenribex.blackknight.api.model.HsVendorListingCartResult
import com.zenribex.blackknight.api.model.HsVendorSavedSearchResult
import com.zenribex.mls.HsMlsItem

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each saved-search row puts the search numeric in the third slot and leaves the two cart-only
 * slots null.
 */
fun HsVendorSavedSearchResult.mapToModel(mls: HsMlsItem): ListingCartSavedSearchResultModel {
    // The upcast selects the HsAuthenticateResultBase overload instead of this function
    val type = (this as HsAuthenticateResultBase).mapToModel(mls)
    // A null search list yields an empty list. Each date is formatted as a US month abbreviation,
    // an unpadded day and a two-digit year.
    val filterModels = vendorSavedSearches?.map { search ->
        ListingCartSavedSearchModel(
            search.vendorSavedSearchName,
            SimpleDateFormat("MMM d yy", Locale.US).format(
                search.vendorDateDisplay
            ),
            search.vendorSavedSearchNumeric,
            null,
            null
        )
    } ?: emptyList()
    return ListingCartSavedSearchResultModel(type, filterModels)
}

fun HsVendorListingCartResult.mapToModel(mls: HsMlsItem): ListingCartSavedSearchResultModel {
    // This mirrors the saved-search mapping, but the cart numeric goes in the fourth slot, the
    // class name goes in the fifth, and the third slot stays null.
    val savedSearchModels = vendorListingCarts?.map { cart ->
        ListingCartSavedSearchModel(
            cart.vendorListingCartName,
            SimpleDateFormat("MMM d yy", Locale.US).format(
                cart.vendorDateDisplay
            ),
            null,
            cart.vendorListingCartNumeric,
            cart.vendorClassName
        )
    } ?: emptyList()
    // The upcast selects the HsAuthenticateResultBase overload instead of this function
    return ListingCartSavedSearchResultModel((this as HsAuthenticateResultBase).mapToModel(mls), savedSearchModels)
}
