/*
 * Models a FAQ group that Gson builds from JSON keys such as "FAQs" and "HeaderLink", and writes
 * its Parcelable form by hand so it can travel in Android parcels. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, with the FAQ list stored as a
 * count followed by each item.
 */
package com.zenribex.ads.listingads3.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsFaq
import com.zenribex.core.api.model.HsHyperLink

data class HsFaqGroup(
    @SerializedName("IconURL")
    val iconUrl: String?,
    @SerializedName("Header")
    val header: String,
    @SerializedName("Feature")
    val feature: Int,
    @SerializedName("HeaderLink")
    val headerLink: HsHyperLink?,
    @SerializedName("FooterLink")
    val footerLink: HsHyperLink? = null,
    @SerializedName("FAQs")
    val faqs: List<HsFaq>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(header)
        parcel.writeInt(feature)
        parcel.writeParcelable(headerLink, flags)
        parcel.writeParcelable(footerLink, flags)
        // The count comes first so the reader can size the list: two FAQs write 2, then two HsFaq
        // bodies, which are read back by calling HsFaq.CREATOR twice.
        parcel.writeInt(faqs.size)
        faqs.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HsFaqGroup> {
        /**
         * header is non-null, so a null string read here throws at !!. Both links are read with
         * this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel) = HsFaqGroup(
            iconUrl = parcel.readString(),
            header = parcel.readString()!!,
            feature = parcel.readInt(),
            headerLink = parcel.readParcelable(HsFaqGroup::class.java.classLoader),
            footerLink = parcel.readParcelable(HsFaqGroup::class.java.classLoader),
            faqs = List(parcel.readInt()) { HsFaq.CREATOR.createFromParcel(parcel) },
        )

        override fun newArray(size: Int): Array<HsFaqGroup?> = arrayOfNulls(size)
    }
}
