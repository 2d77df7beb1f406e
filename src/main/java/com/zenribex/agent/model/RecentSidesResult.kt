/*
 * Holds recent property items with a role byte. isListing and isBuyer compare the role to LISTINGS
 * (1) and BUYERS (2), so any other value makes both false.
 */
package com.zenribex.agent.model

import com.zenribex.snap.api.model.HsPropertyAddressItem

data class RecentSidesResult(val items: List<HsPropertyAddressItem>, val role: Byte) {

    companion object {
        const val LISTINGS: Byte = 1
        const val BUYERS: Byte = 2
        const val DAYS_AGO = 730
    }

    fun isListing(): Boolean {
        return role == LISTINGS
    }

    fun isBuyer(): Boolean {
        return role == BUYERS
    }
}
