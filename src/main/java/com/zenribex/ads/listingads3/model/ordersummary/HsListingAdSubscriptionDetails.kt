/*
 * Holds one package's billed amount, discount, HTML description, image URL, optional promo video,
 * line items and optional subscribe defaults. Gson fills it by the JSON names in the annotations,
 * and it copies itself into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must handle fields in the same order: two doubles, two strings, a flag then the video, a count
 * then the line items, and finally a flag, a count and the subscribe defaults. Changing one side
 * without the other shifts every later read.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingAd.model.HsListingAdSubscribeDefaults
import kotlinx.parcelize.parcelableCreator

/**
 * Representation of the details of a particular package.
 */
data class HsListingAdSubscriptionDetails(
        /**
         * The amount that the agent will be billed.
         */
        @SerializedName("AmountDue")
        val amountDue: Double,

        /**
         * The discount percentage applied to the package price.
         */
        @SerializedName("DiscountPercentage")
        val discountPercentage: Double,

        /**
         * The description for the package.
         */
        @SerializedName("DescriptionHTML")
        val descriptionHtml: String,

        /**
         * A url for an image associated with the model.
         */
        @SerializedName("ImageURL")
        val imageUrl: String,

        /**
         * [PromoVideo] instance
         */
        @SerializedName("PromoVideo")
        val promoVideo: PromoVideo?,

        /**
         * A list of line items representing the deliverables the agent will receive from the package.
         */
        @SerializedName("LineItems")
        val lineItems: List<HsListingAdOrderSummaryLineItemBase>,

        @SerializedName("SubscribeDefaults")
        val subscribeDefaults: List<HsListingAdSubscribeDefaults>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amountDue)
        parcel.writeDouble(discountPercentage)
        parcel.writeString(descriptionHtml)
        parcel.writeString(imageUrl)
        // Flag 0 means no video. Flag 1 means the video's fields follow inline with no class name,
        // which is why reading calls PromoVideo's creator directly rather than readParcelable.
        if (promoVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promoVideo.writeToParcel(parcel, flags)
        }
        // The count tells the reader how many readParcelable calls to make. writeParcelable also
        // stores each item's class name, so subclasses of the line item base come back as their
        // own type.
        parcel.writeInt(lineItems.size)
        for (lineItem in lineItems) {
            parcel.writeParcelable(lineItem, flags)
        }
        // Null and empty are kept apart. A null list writes only 0, while an empty list writes 1
        // then 0, so reading gives back an empty list and not null.
        if (subscribeDefaults == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscribeDefaults.size)
            for(subscribeDefault in subscribeDefaults) {
                subscribeDefault.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HsListingAdSubscriptionDetails> {
            override fun createFromParcel(parcel: Parcel): HsListingAdSubscriptionDetails {
                return HsListingAdSubscriptionDetails(
                        amountDue = parcel.readDouble(),
                        discountPercentage = parcel.readDouble(),
                        descriptionHtml = parcel.readString(),
                        imageUrl = parcel.readString(),
                        promoVideo = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Matches the inline write of the video's fields in writeToParcel.
                            parcelableCreator<PromoVideo>().createFromParcel(parcel)
                        },
                        lineItems = ArrayList<HsListingAdOrderSummaryLineItemBase>().apply {
                            val size = parcel.readInt()
                            repeat(size) {
                                // This class's loader is used to find the concrete line item class
                                // whose name readParcelable finds in the parcel.
                                add(
                                        parcel.readParcelable<HsListingAdOrderSummaryLineItemBase>(HsListingAdSubscriptionDetails::class.java.classLoader))
                            }
                        },
                        subscribeDefaults = if (parcel.readInt() == 0) {
                            null
                        } else {
                            (mutableListOf<HsListingAdSubscribeDefaults>() as MutableList).apply {
                                // This count is read only after the presence flag, matching the
                                // write order of flag, size, then items.
                                repeat(parcel.readInt()) {
                                    this.add(HsListingAdSubscribeDefaults.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HsListingAdSubscriptionDetails>(size)
        }
    }
}
