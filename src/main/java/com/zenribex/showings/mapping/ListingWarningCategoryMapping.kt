/*
 * Reduces backend listing warning categories to the smaller set of warnings the client shows.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.ListingWarningCategory
import com.zenribex.showings.common.ListingWarning

fun ListingWarningCategory.toListingWarning():ListingWarning {
    // None, AcceptingWithAccessDetails and NotConfiguredNotAccepting all map to Other, and the
    // rest keep a same-named warning. Because this when is used as an expression, every new
    // category needs a branch here.
    return when (this) {
        ListingWarningCategory.None -> ListingWarning.Other
        ListingWarningCategory.DisabledForComingSoon -> ListingWarning.DisabledForComingSoon
        ListingWarningCategory.AcceptingWithoutAccessDetails -> ListingWarning.AcceptingWithoutAccessDetails
        ListingWarningCategory.AcceptingWithAccessDetails -> ListingWarning.Other
        ListingWarningCategory.ConfiguredButNotAccepting -> ListingWarning.ConfiguredButNotAccepting
        ListingWarningCategory.NotConfiguredNotAccepting -> ListingWarning.Other
    }
}
