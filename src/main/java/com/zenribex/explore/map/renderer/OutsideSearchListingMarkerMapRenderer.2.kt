package com.zenribex.explore.map.renderer

import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature

private const val SHADOW_PAINT_ALPHA = 70

private fun getOutsideMarkerId(delegate: PropertyAddressItemDelegate, isSelected: Boolean): Int {
    val listingStatuses = SListingStatus.getSetFromInteger(delegate.sListingStatus)
    val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(delegate.specialFeature)

    return when {
        listingStatuses.contains(SListingStatus.ACTIVE) -> {
            when {
                specialFeatures.contains(SpecialFeature.COMING_SOON) -> if (isSelected) {
                    R.drawable.outside_criteria_coming_soon_pin_selected
                } else {
                    R.drawable.outside_criteria_coming_soon_pin
                }

                isSelected -> R.drawable.outside_criteria_for_sale_pin_selected

                else -> R.drawable.outside_criteria_for_sale_pin
            }
        }

        listingStatuses.contains(SListingStatus.CLOSED) -> {
            if(isSelected) {
                R.drawable.outside_criteria_sold_pin_selected
            } else {
                R.drawable.outside_criteria_sold_pin
            }
        }

        listingStatuses.contains(SListingStatus.CONTRACT) -> {
            if(isSelected) {
                R.drawable.outside_criteria_contract_pin_selected
            } else {
                R.drawable.outside_criteria_contract_pin
            }
        }

        else -> {
            if(delegate.properties != null) {
                getOutsideMarkerId(delegate.properties!!, isSelected)
            } else if(isSelected) {
                R.drawable.outside_criteria_for_sale_pin_selected
            } else {
                R.drawable.outside_criteria_for_sale_pin
            }
        }
    }
}

private fun getOutsideMarkerId(properties: List<HsPropertyAddressItem>, isSelected: Boolean): Int = properties
    .filter { it.delegate().hasListing() }
    .map {
        val listingStatuses = SListingStatus.getSetFromInteger(it.listing.sListingStatus)
        val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(it.listing.specialFeatures)

        when {
            listingStatuses.contains(SListingStatus.ACTIVE) -> {
                when {
                    specialFeatures.contains(SpecialFeature.COMING_SOON) -> if (isSelected) {
                        R.drawable.outside_criteria_coming_soon_pin_selected
                    } else {
                        R.drawable.outside_criteria_coming_soon_pin
                    }

                    specialFeatures.contains(SpecialFeature.OPEN_HOUSE)
                            || specialFeatures.contains(SpecialFeature.BROKER_OPEN)
                            || isSelected -> R.drawable.outside_criteria_for_sale_pin_selected

                    else -> R.drawable.outside_criteria_for_sale_pin
                }
            }

            listingStatuses.contains(SListingStatus.CLOSED) -> {
                if(isSelected) {
                    R.drawable.outside_criteria_sold_pin_selected
                } else {
                    R.drawable.outside_criteria_sold_pin
                }
            }

            listingStatuses.contains(SListingStatus.CONTRACT) -> {
                if(isSelected) {
                    R.drawable.outside_criteria_contract_pin_selected
                } else {
                    R.drawable.outside_criteria_contract_pin
                }
            }

            isSelected -> R.drawable.outside_criteria_for_sale_pin_selected
            else -> R.drawable.outside_criteria_for_sale_pin
        }
    }
    .sortedWith { a, b ->
        fun fn(id: Int) : Int = when (id) {
            R.drawable.outside_criteria_for_sale_pin,
            R.drawable.outside_criteria_for_sale_pin_selected -> 1

            R.drawable.outside_criteria_coming_soon_pin,
            R.drawable.outside_criteria_coming_soon_pin_selected -> 0

            R.drawable.outside_criteria_sold_pin,
            R.drawable.outside_criteria_sold_pin_selected -> 3

            R.drawable.outside_criteria_contract_pin,
            R.drawable.outside_criteria_contract_pin_selected -> 2

            else -> 4
        }
        compareValues(fn(a), fn(b))
    }
    .toList().firstOrNull() ?: R.drawable.outside_criteria_for_sale_pin
