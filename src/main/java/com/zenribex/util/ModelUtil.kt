/*
 * Maps a listing's status bits, special-feature bits and MLS status to a badge label and color
 * resources. getStatusStringAndColor tests statuses in a fixed priority, fills shared local
 * variables, then builds a StatusStringAndColor.Standard, preferring a composed label with a date
 * over a plain resource string. getStatusStringAndColorFromSpecialFeature does the same for
 * feature bits alone and returns the Simple variant. Both resolve labels through getStringOrNull,
 * and dated labels all use the one dateFormatter.
 */
package com.zenribex.util

import android.content.Context

import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItemMLSStatusEnum
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Util class with some static helper methods.
 */

const val INVALID_RESOURCE_ID = 0

object ModelUtil {

/**
 * Resolves the badge for a listing. The first matching branch wins, so a set holding both ACTIVE
 * and CLOSED is treated as active. A null context still yields the colors and flags, but the label
 * is null. A transactionType of 2 selects the rent wording where a branch has one.
 */
@JvmStatic
fun getStatusStringAndColor(
    context: Context?,
    listingStatusInfo: HasListingHeaderInfo,
): StatusStringAndColor.Standard {
    // Dates and the MLS status come only from a PropertyAddressItemDelegate, so for any other
    // HasListingHeaderInfo the dated and MLS branches cannot apply.
    val propertyAddressItemDelegate = listingStatusInfo as? PropertyAddressItemDelegate
    val isRental = listingStatusInfo.transactionType == 2.toByte()

    var resourceID = INVALID_RESOURCE_ID
    var stringStatus: String? = null
    var colorResourceID = INVALID_RESOURCE_ID
    var backgroundResourceID: Int? = null
    // Only the BROKER_OPEN branch leaves this true, so showAgentBadge is true only for an active
    // broker-open listing with neither COMING_SOON nor OPEN_HOUSE set.
    var standardStatus = true
    var inTransition = false

    val listingStatusSet = SListingStatus.getSetFromInteger(listingStatusInfo.sListingStatus)
    val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(listingStatusInfo.specialFeature)
    val mlsStatus = propertyAddressItemDelegate?.attributes?.mlsStatus

    when {
        listingStatusSet.contains(SListingStatus.ACTIVE) -> {
            standardStatus = true
            inTransition = false
            // COMING_SOON beats OPEN_HOUSE, which beats BROKER_OPEN, and broker-open shows the
            // open-house label and color.
            when {
                specialFeatures.contains(SpecialFeature.COMING_SOON) -> {
                    resourceID = SpecialFeature.COMING_SOON.stringResId
                    colorResourceID = SpecialFeature.COMING_SOON.colorResId
                    standardStatus = false
                }
                specialFeatures.contains(SpecialFeature.OPEN_HOUSE) -> {
                    resourceID = SpecialFeature.OPEN_HOUSE.stringResId
                    colorResourceID = SpecialFeature.OPEN_HOUSE.colorResId
                    standardStatus = false
                }
                specialFeatures.contains(SpecialFeature.BROKER_OPEN) -> {
                    resourceID = SpecialFeature.OPEN_HOUSE.stringResId
                    colorResourceID = SpecialFeature.OPEN_HOUSE.colorResId
                }
                else -> {
                    resourceID = (if (isRental) {
                        SListingStatus.ACTIVE.stringRentResId
                    } else {
                        SListingStatus.ACTIVE.stringSaleResId
                    })
                    colorResourceID = SListingStatus.ACTIVE.colorResId
                    standardStatus = false
                }
            }
        }
        listingStatusSet.contains(SListingStatus.CLOSED) -> {
            inTransition = false
            resourceID = (if (isRental) {
                SListingStatus.CLOSED.stringRentResId
            } else {
                SListingStatus.CLOSED.stringSaleResId
            })
            standardStatus = false
            val closeDate = propertyAddressItemDelegate
                ?.listing?.closeDate
            // The dated label needs the context, the delegate and the close date. Otherwise
            // stringStatus stays null and the plain resource label is returned below. E.g. a close
            // date of 5 January gives the label text, a space and "Jan 5".
            stringStatus = if (context == null || propertyAddressItemDelegate == null || closeDate == null) {
                null
            } else {
                "${context.getString(resourceID)} ${dateFormatter.format(closeDate)}"
            }
            colorResourceID = SListingStatus.CLOSED.colorResId
        }
        listingStatusSet.contains(SListingStatus.CONTRACT) -> {
            inTransition = false
            resourceID = (if (isRental) {
                SListingStatus.CONTRACT.stringRentResId
            } else {
                SListingStatus.CONTRACT.stringSaleResId
            })
            val contractDate = propertyAddressItemDelegate
                ?.listing?.contractDate
            // Same as the closed case, except that rentals never get a date and keep the plain
            // contract label.
            stringStatus = if (isRental || context == null || propertyAddressItemDelegate == null || contractDate == null) {
                null
            } else {
                "${context.getString(resourceID)} ${dateFormatter.format(contractDate)}"
            }
            standardStatus = false
            colorResourceID = SListingStatus.CONTRACT.colorResId
        }
        // Reached only when no ACTIVE, CLOSED or CONTRACT bit is set. The list holds no null, so a
        // match proves mlsStatus is non-null and the !! below cannot throw.
        listOf(HsPropertyAddressItemMLSStatusEnum.Expired, HsPropertyAddressItemMLSStatusEnum.Cancelled, HsPropertyAddressItemMLSStatusEnum.Withdrawn, HsPropertyAddressItemMLSStatusEnum.Hold).contains(mlsStatus) -> {
            inTransition = false
            // The label is the MLS status text, not a resource, with the off-market date appended
            // when known, e.g. the text followed by " Jan 5".
            stringStatus = mlsStatus!!.description
            val offmarketDate = propertyAddressItemDelegate?.attributes?.offmarketDate
            if (offmarketDate != null) {
                val offmarketDateString = dateFormatter.format(offmarketDate)
                stringStatus = "$stringStatus $offmarketDateString"
            }
            colorResourceID = R.color.zenribex_blue
            standardStatus = false
            inTransition = true
        }
        // INACTIVE and REMOVED use the sale wording even for rentals.
        listingStatusSet.contains(SListingStatus.INACTIVE) -> {
            resourceID = SListingStatus.INACTIVE.stringSaleResId
            inTransition = true
            colorResourceID = R.color.zenribex_blue
            standardStatus = false
        }
        listingStatusSet.contains(SListingStatus.REMOVED) -> {
            inTransition = true
            resourceID = SListingStatus.REMOVED.stringSaleResId
            standardStatus = false
            colorResourceID = SListingStatus.REMOVED.colorResId
        }
        else -> {
            // backgroundResourceID is set only here, so cornerColorResId becomes 0 instead of
            // copying the text color.
            inTransition = true
            resourceID = R.string.offmarket
            colorResourceID = R.color.zenribex_blue
            // Off-market status is shown without a background
            backgroundResourceID = INVALID_RESOURCE_ID
            standardStatus = false
        }
    }
    // A composed label wins, and the corner color falls back to the text color unless a background
    // was chosen.
    stringStatus?.let {
        return StatusStringAndColor.Standard(
            statusString = it,
            statusColorResId = colorResourceID,
            isOffMarket = inTransition,
            cornerColorResId = backgroundResourceID ?: colorResourceID,
            showAgentBadge = standardStatus
        )
    }
    // The label resolves from resourceID and is null without a context or while resourceID is
    // still 0.
    return StatusStringAndColor.Standard(
        statusString = if (context != null) context.getStringOrNull(resourceID) else null,
        statusColorResId = colorResourceID,
        isOffMarket = inTransition,
        cornerColorResId = backgroundResourceID ?: colorResourceID,
        showAgentBadge = standardStatus
    )
}

/**
 * Picks one feature in a fixed priority: open house (broker open included), then contingent,
 * auction, short sale, foreclosure and coming soon. With none of these set, both IDs stay 0,
 * giving a null label and a 0 color.
 */
@JvmStatic
fun getStatusStringAndColorFromSpecialFeature(context: Context, specialFeature: Int?): StatusStringAndColor {
    var resourceID = INVALID_RESOURCE_ID
    var colorResourceID = INVALID_RESOURCE_ID
    val specialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(specialFeature)
    when {
        specialFeatures.contains(SpecialFeature.OPEN_HOUSE) || specialFeatures.contains(SpecialFeature.BROKER_OPEN) -> {
            resourceID = SpecialFeature.OPEN_HOUSE.stringResId
            colorResourceID = SpecialFeature.OPEN_HOUSE.colorResId
        }
        specialFeatures.contains(SpecialFeature.CONTINGENT) -> {
            resourceID = SpecialFeature.CONTINGENT.stringResId
            colorResourceID = SpecialFeature.CONTINGENT.colorResId
        }
        specialFeatures.contains(SpecialFeature.AUCTION) -> {
            resourceID = SpecialFeature.AUCTION.stringResId
            colorResourceID = SpecialFeature.AUCTION.colorResId
        }
        specialFeatures.contains(SpecialFeature.SHORT_SALE) -> {
            resourceID = SpecialFeature.SHORT_SALE.stringResId
            colorResourceID = SpecialFeature.SHORT_SALE.colorResId
        }
        specialFeatures.contains(SpecialFeature.FORECLOSURE) -> {
            resourceID = SpecialFeature.FORECLOSURE.stringResId
            colorResourceID = SpecialFeature.FORECLOSURE.colorResId
        }
        specialFeatures.contains(SpecialFeature.COMING_SOON) -> {
            resourceID = SpecialFeature.COMING_SOON.stringResId
            colorResourceID = SpecialFeature.COMING_SOON.colorResId
        }
        else -> {}
    }
    return StatusStringAndColor.Simple(
        statusString = context.getStringOrNull(resourceID),
        statusColorResId = colorResourceID
    )
}
}

/**
 * Resource ID 0 is never valid and getString would throw for it, so 0 maps to null.
 */
private fun Context.getStringOrNull(resId: Int): String? {
    return if (resId == 0) null else getString(resId)
}

/**
 * Gives the month abbreviation and day without a year, e.g. "Jan 5". Locale.US keeps English month
 * names on any device locale.
 */
private val dateFormatter = SimpleDateFormat("MMM d", Locale.US)
