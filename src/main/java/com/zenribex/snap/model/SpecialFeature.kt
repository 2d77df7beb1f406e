/*
 * Describes property special features as bit flags, each with a color, a filter label and a string
 * resource. The companion decodes a combined integer into the features whose bits are set,
 * returning either a set or a list. Both decoders walk values() in declaration order, and NONE
 * never matches because its code is 0.
 */
package com.zenribex.snap.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenribex.shared_res.R

/**
 * Provides access to property special feature information.
 */
enum class SpecialFeature(val statusCode: Int, @ColorRes val colorResId: Int, val filterLabel: String, @StringRes val stringResId: Int) {
	NONE(0, 0, "", 0),
	OPEN_HOUSE(1, R.color.listing_status_green, "",  R.string.specialFeatureOpenHouse),
	NEW_HOME(2, 0, "New Construction", 0),
	SHORT_SALE_OR_FORECLOSURE(4, R.color.listing_status_green, "",  R.string.specialFeatureShortSale),
	SHORT_SALE(8, R.color.listing_status_red, "Short Sale",  R.string.specialFeatureShortSale),
	FORECLOSURE(16, R.color.listing_status_red, "Foreclosure",  R.string.specialFeatureBankOwned),
	COMING_SOON(32, R.color.listing_status_yellow, "",  R.string.specialFeatureComingSoon),
	AUCTION(64, R.color.listing_status_red, "Auction",  R.string.specialFeatureAuction),
	CONTINGENT(128, R.color.listing_status_yellow, "",  R.string.specialFeatureContingent),
	BROKER_OPEN(256, R.color.listing_status_green, "",  R.string.specialFeatureOpenHouse),
	/**
	 * RESALE uses bit 28 (268435456), far above the other flags, which stop at 256.
	 */
	RESALE(268435456, R.color.listing_status_green, "Resale",  R.string.specialFeatureResale);

	companion object {
		const val ALL_STATUS_CODE = 268435546

		@JvmStatic
		fun getSpecialFeaturesFromInteger(status: Int?): Set<SpecialFeature> {
			if (status == null) {
				return emptySet()
			}
			val mapping = LinkedHashSet<SpecialFeature>()
			for (value in values()) {
				if (status and value.statusCode != 0) {
					mapping.add(value)
				}
			}

			return mapping
		}

		@JvmStatic
		fun getSpecialFeaturesFromIntegerHashset(status: Int?): List<SpecialFeature> {
			if (status == null) {
				return emptyList()
			}
			val mapping = ArrayList<SpecialFeature>()
			for (value in values()) {
				if (status and value.statusCode != 0) {
					mapping.add(value)
				}
			}

			return mapping
		}
	}
}
