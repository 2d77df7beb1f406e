/*
 * Holds one lead's data, which Gson fills from JSON keys such as "ID" and "Conversation" and which
 * moves between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order, because a Parcel carries values with no field
 * names. Each nullable nested Parcelable is preceded by an int marker, 1 when present and 0 when
 * null. The dates and the property address go through Java serialization instead.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.concierge.leadqualification.backendapi.models.HsConversationItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.util.Date

data class HsLeadEmailClick(
    @SerializedName("ID")
    override val id: Int,
    @SerializedName("PlatformType")
    override val platformType: HsListingAdPlatformTypeEnum,
    @SerializedName("Platform")
    override val platform: HsLeadPlatformEnum?,
    @SerializedName("Text")
    override val text: String,
    @SerializedName("PropertyAddress")
    override val propertyAddress: HsPropertyAddressItem?,
    @SerializedName("CreateDate")
    override val createDate: Date,
    @SerializedName("UpdateDate")
    override val updateDate: Date,
    @SerializedName("Status")
    override val status: Int,
    @SerializedName("Conversation")
    override val conversation: HsConversationItem?,
) : HsLead() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsLeadEmailClick> = object : Parcelable.Creator<HsLeadEmailClick> {
            override fun createFromParcel(parcel: Parcel) = HsLeadEmailClick(
                id = parcel.readInt(),
                platformType = HsListingAdPlatformTypeEnum.valueOf(parcel.readString()!!),
                platform = if (parcel.readInt() == 0) {
                    null
                } else {
                    HsLeadPlatformEnum.CREATOR.createFromParcel(parcel)
                },
                text = parcel.readString()!!,
                propertyAddress = parcel.readSerializable() as HsPropertyAddressItem?,
                createDate = parcel.readSerializable() as Date,
                updateDate = parcel.readSerializable() as Date,
                status = parcel.readInt(),
                conversation = if (parcel.readInt() == 0) {
                    null
                } else {
                    HsConversationItem.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<HsLeadEmailClick?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(platformType.name)
        // Inside run the receiver is platform, so the writeToParcel call below is the platform's
        // own and writes its data right after the 1 marker.
        platform?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(text)
        parcel.writeSerializable(propertyAddress)
        parcel.writeSerializable(createDate)
        parcel.writeSerializable(updateDate)
        parcel.writeInt(status)
        conversation?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
