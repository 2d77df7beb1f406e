/*
 * Maps listing statuses, each a distinct bit with its color and sale or rental label resources, to
 * and from a combined integer bitmask. getSetFromInteger decodes a mask into a set, and
 * getIntegerFromSet encodes a set back into a mask. getFirst picks a single status by declaration
 * order. NONE has code 0, so bit tests never match it.
 */
package com.zenribex.snap.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenribex.shared_res.R
import java.util.EnumSet

enum class SListingStatus(val statusCode: Int, @ColorRes val colorResId: Int, @StringRes val stringSaleResId: Int, @StringRes val stringRentResId: Int) {
	NONE(0, 0, 0, 0),
	ACTIVE(1, R.color.listing_status_green, R.string.listingStatusForOpen, R.string.listingStatusForActiveRental),
	CONTRACT(2, R.color.listing_status_orange, R.string.listingStatusForContract, R.string.listingStatusForPendingRental),
	CLOSED(4, R.color.listing_status_red, R.string.listingStatusForClosed, R.string.listingStatusForRented),
	INACTIVE(8, R.color.listing_status_blue, R.string.listingStatusForOffMarket, R.string.listingStatusForOffMarket),
	REMOVED(16, R.color.listing_status_blue,R.string.listingStatusForOffMarket, R.string.listingStatusForOffMarket);

	companion object {
		@JvmStatic
		fun getSetFromInteger(listingStatus: Int?): Set<SListingStatus> {
			val mapping = EnumSet.noneOf(SListingStatus::class.java)

			if (listingStatus == null) {
				return mapping
			}

			if (listingStatus and ACTIVE.statusCode != 0)
				mapping.add(ACTIVE)

			if (listingStatus and CLOSED.statusCode != 0)
				mapping.add(CLOSED)

			if (listingStatus and CONTRACT.statusCode != 0)
				mapping.add(CONTRACT)

			if (listingStatus and INACTIVE.statusCode != 0)
				mapping.add(INACTIVE)

			if (listingStatus and REMOVED.statusCode != 0)
				mapping.add(REMOVED)

			return mapping
		}

		/**
		 * ORs each member's code together, e.g. {ACTIVE, CLOSED} gives 5; an empty set gives 0.
		 */
		fun getIntegerFromSet(specialFeatureSet: Set<SListingStatus>): Int {
			var featureListMap = 0

			for (feature in specialFeatureSet) {
				featureListMap = featureListMap or feature.statusCode
			}

			return featureListMap
		}

		// Returns the most important status (ACTIVE first, then CONTRACT, then CLOSED, then INACTIVE)
		@JvmStatic
		fun getFirst(listingStatusInt: Int?): SListingStatus {
			if (listingStatusInt == null) {
				return NONE
			}
			// Walks values() in declaration order, so ACTIVE wins over CONTRACT, e.g. 6 yields
			// CONTRACT, and a mask with no known bit returns NONE.
			for (value in values()) {
				if ((listingStatusInt and value.statusCode) != 0) {
					return value
				}
			}
			return NONE
		}
	}
}
