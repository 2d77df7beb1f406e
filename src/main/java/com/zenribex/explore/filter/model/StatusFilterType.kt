/*
 * Lists listing statuses, each with a sale label, a rent label that defaults to the sale label, a
 * map pin drawable and a pro flag. fromLabel maps either label back to its constant, and getLabel
 * picks one label by mode.
 */
package com.zenribex.explore.filter.model

import androidx.annotation.DrawableRes
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.shared_res.R

enum class StatusFilterType(
	val saleLabel: String,
	val rentLabel: String = saleLabel,
	@DrawableRes val drawableResId: Int,
	val isPro: Boolean = false
) {
	/**
	 * Coming Soon is pro only when DivergentTargetLogic.isZenribex is true, and that value is read
	 * once, when the enum is initialized.
	 */
	COMING_SOON(saleLabel = "Coming Soon", drawableResId = R.drawable.map_pin_yellow, isPro = DivergentTargetLogic.isZenribex),
	ACTIVE(saleLabel = "For Sale", rentLabel = "For Rent", drawableResId = R.drawable.map_pin_green),
	OPEN_HOUSE(saleLabel = "Open House Only", drawableResId = R.drawable.map_pin_green),
	BROKER_OPEN(saleLabel = "Agent Open Only", drawableResId = R.drawable.map_pin_green_yellow, isPro = true),
	CONTRACT(saleLabel = "Under Contract", rentLabel = "Rental Agreement", drawableResId = R.drawable.map_pin_orange),
	SOLD(saleLabel = "Sold", rentLabel = "Rented", drawableResId = R.drawable.map_pin_red),
	RECENTLY_OFF_MARKET(saleLabel = "Recently Off-Market", rentLabel = "Recently Off-Market", drawableResId = R.drawable.map_pin_blue, isPro = true);

	companion object {
		/**
		 * No two constants share a label, so "Rented" returns SOLD and "For Sale" returns ACTIVE;
		 * text matching no label gives null.
		 */
		fun fromLabel(label: String): StatusFilterType? = values().firstOrNull {
			it.saleLabel == label || it.rentLabel == label
		}
	}

	fun getLabel(forRent: Boolean): String = if (forRent) rentLabel else saleLabel
}
