/*
 * Result codes for a config response; HsListingAdConfig tests its errorCode against Success and
 * NoPotentials.
 */
package com.zenribex.ads.listingads3.model

enum class HsListingAdConfigErrorCode constructor(val code: Int) {
    Success(0),
    UnknownError(1),
    Unauthorized(2),
    InvalidListing(3),
    UserNotAssociatedWithListing(4),
    NoPotentials(5),
    IsAnonymousShowSignin(6),
    MLSNotAllowed(7)
}
