/*
 * Has no annotations or values, so Gson's default maps each JSON string to the constant with
 * exactly that name.
 */
package com.zenribex.backendmodels.showings

enum class ShowingListingStatusKind {
    None,
    Active,
    ActiveUnderContract,
    Cancelled,
    Closed,
    ComingSoon,
    Delete,
    Expired,
    Hold,
    Incomplete,
    Pending,
    Withdrawn
}
