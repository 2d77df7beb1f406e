package com.zenribex.agent.calculator.netsheet

import com.zenribex.core.api.ImageSize
import com.zenribex.snap.api.model.MediaSize
import com.zenribex.snap.model.HasListingHeaderInfo

data class NetSheetListingInfo(
    val hasListingHeaderInfo: HasListingHeaderInfo,
    val isOffMarket: Boolean
) : HasListingHeaderInfo {
    val salesPrice = hasListingHeaderInfo.priceInt?.toLong()
    val initialAvm = if (isOffMarket) hasListingHeaderInfo.priceInt?.toLong() else null

    override fun canCreateStory() = hasListingHeaderInfo.canCreateStory()

    override fun getBuildingImage(size: MediaSize) = hasListingHeaderInfo.getBuildingImage(size)

    override fun getBuildingImageUrls(size: MediaSize) = hasListingHeaderInfo.getBuildingImageUrls(size)

    override val building get() = hasListingHeaderInfo.building

    override val city get() = hasListingHeaderInfo.city

    override val cityStateZip get() = hasListingHeaderInfo.cityStateZip

    override val contractDate get() = hasListingHeaderInfo.contractDate

    override val disclaimerShare get() = hasListingHeaderInfo.disclaimerShare

    override val fees get() = hasListingHeaderInfo.fees

    override val fullStreetAddress get() = hasListingHeaderInfo.fullStreetAddress

    override val headerDetailString get() = hasListingHeaderInfo.headerDetailString

    override val headerSubtitleString get() = hasListingHeaderInfo.headerSubtitleString

    override val headerTitleString get() = hasListingHeaderInfo.headerTitleString

    override val id get() = hasListingHeaderInfo.id

    override fun getImageUrl(size: ImageSize) = hasListingHeaderInfo.getImageUrl(size)

    override val latitude get() = hasListingHeaderInfo.latitude

    override val leadGen get() = hasListingHeaderInfo.leadGen

    override val listingDetail get() = hasListingHeaderInfo.listingDetail

    override val listingId get() = hasListingHeaderInfo.listingId

    override val longitude get() = hasListingHeaderInfo.longitude

    override val monthlyPropertyTax get() = hasListingHeaderInfo.monthlyPropertyTax

    override val numImages get() = hasListingHeaderInfo.numImages

    override val openHouseItem get() = hasListingHeaderInfo.openHouseItem

    override fun getPictureURLAtPosition(position: Int, imageSize: ImageSize) =
        hasListingHeaderInfo.getPictureURLAtPosition(position, imageSize)

    override val picturesURL get() = hasListingHeaderInfo.picturesURL

    override val price get() = hasListingHeaderInfo.price

    override val priceInt get() = hasListingHeaderInfo.priceInt

    override val priceShortString get() = hasListingHeaderInfo.priceShortString

    override val propertyAddressId get() = hasListingHeaderInfo.propertyAddressId

    override val propertyId get() = hasListingHeaderInfo.propertyId

    override val sListingStatus get() = hasListingHeaderInfo.sListingStatus

    override val skyView get() = hasListingHeaderInfo.skyView

    override val soldDate get() = hasListingHeaderInfo.soldDate

    override val specialFeature get() = hasListingHeaderInfo.specialFeature

    override val statusAgeString get() = hasListingHeaderInfo.statusAgeString

    override val streetViewLocation get() = hasListingHeaderInfo.streetViewLocation

    override val transactionType get() = hasListingHeaderInfo.transactionType

    override val unitNumber get() = hasListingHeaderInfo.unitNumber

    override val url get() = hasListingHeaderInfo.url

    override fun suppressGoogleStreetView() = hasListingHeaderInfo.suppressGoogleStreetView()
}
