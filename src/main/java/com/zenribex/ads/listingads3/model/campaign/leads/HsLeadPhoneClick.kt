/*
 * Holds one phone-click lead as Gson reads it from JSON and as it is passed between Android
 * components in a Parcel. Gson matches each constructor property to the JSON key held in
 * LocalValues. The Parcel form is built by writeToParcel and rebuilt by CREATOR, which must read
 * the same fields in the same order. Nullable nested objects travel behind an int flag, enums
 * travel by constant name, and the dates and address travel as Serializable values.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.concierge.leadqualification.backendapi.models.HsConversationItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.util.Date

data class HsLeadPhoneClick(
        @SerializedName(LocalValues.NAME_ID)
        override val id: Int,
        @SerializedName(LocalValues.NAME_PLATFORM_TYPE)
        override val platformType: HsListingAdPlatformTypeEnum,
        @SerializedName(LocalValues.NAME_PLATFORM)
        override val platform: HsLeadPlatformEnum?,
        @SerializedName(LocalValues.NAME_TEXT)
        override val text: String,
        @SerializedName(LocalValues.NAME_PROPERTY_ADDRESS)
        override val propertyAddress: HsPropertyAddressItem?,
        @SerializedName(LocalValues.NAME_CREATE_DATE)
        override val createDate: Date,
        @SerializedName(LocalValues.NAME_UPDATE_DATE)
        override val updateDate: Date,
        @SerializedName(LocalValues.NAME_STATUS)
        override val status: Int,
        @SerializedName(LocalValues.NAME_CONVERSATION)
        override val conversation: HsConversationItem?
) : HsLead() {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HsLeadPhoneClick> = object : Parcelable.Creator<HsLeadPhoneClick> {
            override fun createFromParcel(p0: Parcel): HsLeadPhoneClick {
                // Reads mirror writeToParcel field for field. For platform and conversation, a
                // leading int of 0 means null and anything else means the object follows, so a
                // null platform costs one int while DARE costs the int 1 plus the string "DARE".
                return HsLeadPhoneClick(
                        p0.readInt(),
                        HsListingAdPlatformTypeEnum.valueOf(p0.readString()),
                        if (p0.readInt() == 0) null else HsLeadPlatformEnum.CREATOR.createFromParcel(p0),
                        p0.readString(),
                        p0.readSerializable() as HsPropertyAddressItem?,
                        p0.readSerializable() as Date,
                        p0.readSerializable() as Date,
                        p0.readInt(),
                        if (p0.readInt() == 0) null else HsConversationItem.CREATOR.createFromParcel(p0)
                )
            }

            override fun newArray(p0: Int) = arrayOfNulls<HsLeadPhoneClick>(p0)
        }
    }

    /**
     * Changing any of these strings changes the JSON key Gson reads and writes for that property.
     */
    private object LocalValues {
        const val NAME_ID = "ID"
        const val NAME_PLATFORM_TYPE = "PlatformType"
        const val NAME_PLATFORM = "Platform"
        const val NAME_TEXT = "Text"
        const val NAME_PROPERTY_ADDRESS = "PropertyAddress"
        const val NAME_CREATE_DATE = "CreateDate"
        const val NAME_UPDATE_DATE = "UpdateDate"
        const val NAME_STATUS = "Status"
        const val NAME_CONVERSATION = "Conversation"
    }

    override fun describeContents() = 0

    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        parcel.writeInt(id)
        parcel.writeString(platformType.name)
        when (platform) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                platform.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(text)
        // A null address is written and read back as null, which is why the reader casts to a
        // nullable type; the two dates are cast to non-null Date.
        parcel.writeSerializable(propertyAddress)
        parcel.writeSerializable(createDate)
        parcel.writeSerializable(updateDate)
        parcel.writeInt(status)
        // Uses the same flag scheme as platform, and relies on HsConversationItem's own writer and
        // CREATOR agreeing on the layout.
        when(conversation) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                conversation.writeToParcel(parcel, flags)
            }
        }
    }
}
