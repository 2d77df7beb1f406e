/*
 * Pairs each sides role with a byte value and the string resources for its action bar title and
 * 24-month section header.
 */
package com.zenribex.agent.analyzesides

import androidx.annotation.StringRes
import com.zenribex.shared_res.R

enum class SidesRole(val value: Byte, @StringRes val actionBarText: Int, @StringRes val headerSectionText: Int) {
    LISTING(1, R.string.agents_title_analysis_listing, R.string.listing_sides_24_months),
    BUYER(2, R.string.agents_title_analysis_buyer, R.string.buyer_sides_24_months);
}
