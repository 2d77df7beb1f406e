/*
 * Wraps a HasListingHeaderInfo and adds the two prices the net sheet calculator needs, while every
 * interface member is forwarded unchanged to the wrapped object. salesPrice and initialAvm are
 * both read from the wrapped priceInt once, when the instance is built, whereas the forwarding
 * members read the wrapped object on each call. Because it is a data class, equality and copy use
 * only the wrapped object and the off-market flag.
 */
package com.zenribex.agent.calculator.netsheet

import com.zenribex.core.api.ImageSize
import com.zenribex.snap.api.model.MediaSize
import com.zenribex.snap.model.HasListingHeaderInfo

data class NetSheetListingInfo(
    val hasListingHeaderInfo: HasListingHeaderInfo,
    val isOffMarket: Boolean
) : HasListingHeaderInfo {
    /**
     * Stored at construction as a Long, so it keeps the price seen then even if the wrapped
     * priceInt later changes, and it is null when priceInt is null. It is declared in the class
     * body, so it takes no part in equals or hashCode.
     */
    val salesPrice = hasListingHeaderInfo.priceInt?.toLong()
    /**
     * For an off-market listing the listed price doubles as the starting valuation: priceInt
     * 450000 with isOffMarket true gives 450000L, while isOffMarket false gives null whatever the
     * price.
     */
    val initialAvm = if (isOffMarket) hasListingHeaderInfo.priceInt?.toLong() else null

    /**
     * Each override from here on delegates to the same-named member of the wrapped object, so this
     * type acts as that listing wherever header info is shown.
     */
    override fun canCreateStory() = hasListingHeaderInfo.canCreateStory()

    override fun getBuildingImage(size: MediaSize) = hasListingHeaderInfo.getBuildingImage(size)

    override fun getBuildingImageUrls(size: MediaSize) = hasListingHeaderInfo.getBuildingImageUrls(size)

    override fun getBuilding() = hasListingHeaderInfo.building

    override fun getCity() = hasListingHeaderInfo.city

    override fun getCityStateZip() = hasListingHeaderInfo.cityStateZip

    override fun getContractDate() = hasListingHeaderInfo.contractDate

    override fun getDisclaimerShare() = hasListingHeaderInfo.disclaimerShare

    override fun getFees() = hasListingHeaderInfo.fees

    override fun getFullStreetAddress() = hasListingHeaderInfo.fullStreetAddress

    override val headerDetailString get() = hasListingHeaderInfo.headerDetailString

    override val headerSubtitleString get() = hasListingHeaderInfo.headerSubtitleString

    override val headerTitleString get() = hasListingHeaderInfo.headerTitleString

    override fun getId() = hasListingHeaderInfo.id

    override fun getImageUrl(size: ImageSize) = hasListingHeaderInfo.getImageUrl(size)

    override val latitude get() = hasListingHeaderInfo.latitude

    override fun getLeadGen() = hasListingHeaderInfo.leadGen

    override fun getListingDetail() = hasListingHeaderInfo.listingDetail

    override fun getListingId() = hasListingHeaderInfo.listingId

    override val longitude get() = hasListingHeaderInfo.longitude

    override fun getMonthlyPropertyTax() = hasListingHeaderInfo.monthlyPropertyTax

    override fun getNumImages() = hasListingHeaderInfo.numImages

    override fun getOpenHouseItem() = hasListingHeaderInfo.openHouseItem

    override fun getPictureURLAtPosition(position: Int, imageSize: ImageSize) =
        hasListingHeaderInfo.getPictureURLAtPosition(position, imageSize)

    override fun getPicturesURL() = hasListingHeaderInfo.picturesURL

    override fun getPrice() = hasListingHeaderInfo.price

    override fun getPriceInt() = hasListingHeaderInfo.priceInt

    override fun getPriceShortString() = hasListingHeaderInfo.priceShortString

    override fun getPropertyAddressId() = hasListingHeaderInfo.propertyAddressId

    override fun getPropertyId() = hasListingHeaderInfo.propertyId

    override fun getSListingStatus() = hasListingHeaderInfo.sListingStatus

    override fun getSkyView() = hasListingHeaderInfo.skyView

    override fun getSoldDate() = hasListingHeaderInfo.soldDate

    override fun getSpecialFeature() = hasListingHeaderInfo.specialFeature

    override fun getStatusAgeString() = hasListingHeaderInfo.statusAgeString

    override fun getStreetViewLocation() = hasListingHeaderInfo.streetViewLocation

    override fun getTransactionType() = hasListingHeaderInfo.transactionType

    override fun getUnitNumber() = hasListingHeaderInfo.getUnitNumber()

    override fun getUrl() = hasListingHeaderInfo.url

    override fun suppressGoogleStreetView() = hasListingHeaderInfo.suppressGoogleStreetView()
}
