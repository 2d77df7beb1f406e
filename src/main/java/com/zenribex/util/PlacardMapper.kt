/*
 * Builds PlacardState values for property placards from listing and building models, as extension
 * functions that Java sees as static methods of PlacardMapper. Images come from getImageList,
 * which takes the first available source, and getImageListWithCascade adds a suspending fallback
 * when that list is empty. Listing placards get a price title and up to three key stats. Building
 * placards get a count-based title and no stats.
 */
@file:JvmName("PlacardMapper")

package com.zenribex.util

import android.content.Context

import com.zenribex.common.getPlacardLabel
import com.zenribex.core.api.ImageSize
import com.zenribex.explore.model.Building
import com.zenribex.placard.PlacardState
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.MediaSize
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.api.model.toCoStarMediaSize
import com.zenribex.snap.model.HasLatLng
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.SListingStatus
import com.zenribex.snap.model.SpecialFeature
import com.zenribex.snap.model.buildFallbackImageUrlWithCascade

/**
 * Uses only the first non-null source: picture URLs with null entries dropped, then the sky view
 * image, then building images. A non-null but empty picture list returns empty without trying the
 * others. Inside buildList, this is the list being built, hence the this@getImageList qualifier.
 */
fun HasListingHeaderInfo.getImageList(imageSize: ImageSize): List<String> {
    return buildList {
        when {
            this@getImageList.picturesURL != null -> addAll(this@getImageList.picturesURL!!.filterNotNull())
            this@getImageList.skyView != null -> this@getImageList.skyView?.let { add(it.imageUrl) }
            else -> this@getImageList.getBuildingImageUrls(imageSize.toCoStarMediaSize())?.let {
                addAll(it)
            }
        }
    }
}

suspend fun HasListingHeaderInfo.getImageListWithCascade(
    context: Context,
    imageSize: ImageSize
): List<String> {
    val initial = getImageList(imageSize)
    if (initial.isNotEmpty()) return initial
    // The receiver must also implement HasLatLng or the cast throws. A null fallback URL gives an
    // empty list.
    return listOfNotNull((this as HasLatLng).buildFallbackImageUrlWithCascade(context, imageSize))
}

fun PropertyAddressItemDelegate.toPlacardState(context: Context): PlacardState {
    // Rentals get a " /mo" suffix, so "$2,000" becomes "$2,000 /mo", but a zero or missing
    // priceInt clears the title.
    var priceText: String? = if (isRental) "$price /mo" else price
    // A missing price counts as zero and hides the price
    if ((priceInt ?: 0) == 0) {
        priceText = null
    }
    return PlacardState(
        images = getImageList(ImageSize.LARGE),
        title = priceText,
        labels = getPlacardLabel(context, heatmapEnum),
        keyStats = generateKeyStats(this, context),
        streetAddress = this.fullStreetAddress,
        cityStateZip = this.cityStateZip,
        isFavorite = this.isFavoritedByMe,
        disclaimer = this.attribution
    )
}

fun Building.toPlacardState(sListingStatus: Int, specialFeatures: Int, hasListings: Boolean): PlacardState {
    return PlacardState(
        images = getImageUrls(MediaSize.h2048w2048)?.filter {
            it.isNotBlank()
        }?.distinct() ?: emptyList(),
        title = if (hasListings && SListingStatus.getSetFromInteger(sListingStatus).contains(SListingStatus.ACTIVE)) {
            // X == (code or X) holds when every bit of code is set in X: with code 4 and features
            // 6, 4 or 6 is 6, a match; with features 2 the result is 6, no match. E.g. 1 unique
            // property with 12 units gives "1 Open House | 12 Total Units".
            val listingCount = if (specialFeatures == (SpecialFeature.OPEN_HOUSE.statusCode or specialFeatures) || specialFeatures == (SpecialFeature.BROKER_OPEN.statusCode or specialFeatures)) {
                if (uniqueProperties == 1) "$uniqueProperties Open House"
                else "$uniqueProperties Open Houses"
            } else if (specialFeatures == (SpecialFeature.COMING_SOON.statusCode or specialFeatures)) {
                "$uniqueProperties Coming Soon"
            } else {
                "$uniqueProperties ${if (uniqueProperties == 1) "Listing" else "Listings"}"
            }
            "$listingCount | $unitCount Total Units"
        } else {
            // Without active listings the title counts uniqueProperties: 1 gives "1 Unit", 3 gives
            // "3 Total Units".
            if (uniqueProperties == 1) "$uniqueProperties Unit"
            else "$uniqueProperties Total Units"
        },
        labels = null,
        keyStats = emptyList(),
        streetAddress = address,
        cityStateZip = null,
        isFavorite = isFavorited,
    )
}

/**
 * Adds "value label " for each present stat in the order beds, baths, square feet, lot size, year
 * built, then keeps the first three. Counts of 1 or less get the singular label.
 */
private fun generateKeyStats(
    propertyDelegate: PropertyAddressItemDelegate,
    context: Context
): List<String> {
    return buildList {
        propertyDelegate.beds?.let {
            add(
                "$it ${context.getString(
                    if (propertyDelegate.bedCount > 1) R.string.multi_bed else R.string.single_bed
                )} "
            )
        }
        propertyDelegate.baths?.let {
            add(
                "$it ${context.getString(
                    if (propertyDelegate.combinedBaths > 1) {
                        R.string.multi_bath
                    } else R.string.single_bath
                )} "
            )
        }
        propertyDelegate.squareFeet?.let {
            add("$it ${context.getString(R.string.endpointLabelSqft)} ")
        }
        propertyDelegate.lotSize?.let { add(
            "$it ${context.getString(R.string.acres)} ")
        }
        propertyDelegate.yearBuilt?.let {
            add("$it ${context.getString(R.string.year_built)} ")
        }
    }.take(3)
}
