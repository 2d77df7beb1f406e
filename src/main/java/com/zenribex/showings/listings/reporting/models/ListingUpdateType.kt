/*
 * Enumerates the kinds of listing update, each paired with a string resource id that it exposes as
 * titleRes through ResTitled.
 */
package com.zenribex.showings.listings.reporting.models

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R

enum class ListingUpdateType(@StringRes override val titleRes: Int) : ResTitled {
    ComingSoon(R.string.comingSoon),
    ForSale(R.string.active),
    OpenHouse(R.string.openHouse),
    PriceChange(R.string.priceChange),
    Contract(R.string.contract),
    Sold(R.string.sold),
}
