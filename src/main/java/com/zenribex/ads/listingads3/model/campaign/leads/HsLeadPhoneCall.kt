/*
 * Models one phone-call lead as an HsLead, filled by Gson from the JSON keys on its properties,
 * and moves it across Android Parcels. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep: both handle every field in declaration order, and enums travel by name. Each nullable
 * field except propertyAddress, which is written through writeSerializable, is preceded by an int
 * flag of 1 or 0. Any field that is added or moved must change at the same position on both sides.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.concierge.leadqualification.backendapi.models.HsConversationItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.util.Date

/**
 * Properties marked override come from HsLead, and the last four belong only to this type.
 * qualificationStatus is the only var, so it can change after construction.
 */
data class HsLeadPhoneCall(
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
        @SerializedName("Details")
        val details: HsLeadFormSubmissionDetails?,
        @SerializedName("Information")
        val information: HsFaqGroup?,
        @SerializedName("Network")
        val network: HsLeadNetworkEnum?,
        @SerializedName("QualificationStatus")
        var qualificationStatus: HsLeadQualificationStatusEnum?
) : HsLead() {

    override fun writeToParcel(p0: Parcel, flag: Int) {
        p0.apply {
            writeInt(
                    id
            )
            // The constant is written by name, and createFromParcel relies on valueOf finding that
            // exact name again.
            writeString(
                    platformType.name
            )
            // This is a presence flag: 1 means the platform's own parcel data follows, and 0 means
            // nothing follows. For example, a null platform writes just 0, and the next item is
            // the text string.
            if (platform != null) {
                writeInt(1)
            } else {
                writeInt(0)
            }
            if (platform != null) {
                platform.writeToParcel(p0, flag)
            }
            writeString(
                    text
            )
            // propertyAddress and both dates go through Java serialization. A null propertyAddress
            // is written as null and comes back as null from readSerializable, so it needs no
            // flag.
            writeSerializable(
                    propertyAddress
            )
            writeSerializable(
                    createDate
            )
            writeSerializable(
                    updateDate
            )
            writeInt(
                    status
            )
            if (conversation != null) {
                writeInt(1)
            } else {
                writeInt(0)
            }
            if (conversation != null) {
                conversation.writeToParcel(p0, flag)
            }
            if (details != null) {
                writeInt(1)
            } else {
                writeInt(0)
            }
            if (details != null) {
                details.writeToParcel(p0, flag)
            }
            if (information != null) {
                writeInt(1)
            } else {
                writeInt(0)
            }
            if (information != null) {
                information.writeToParcel(p0, flag)
            }
            if (network != null) {
                writeInt(1)
            } else {
                writeInt(0)
            }
            // Unlike platform and qualificationStatus, network is stored as its constant name
            // rather than through its own writeToParcel.
            if (network != null) {
                writeString(
                        network.name
                )
            }
            if (qualificationStatus != null) {
                writeInt(1)
            } else {
                writeInt(0)
            }
            if (qualificationStatus != null) {
                // Kotlin will not smart-cast a var property after the null check, so the !! is
                // required here.
                qualificationStatus!!.writeToParcel(p0, flag)
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsLeadPhoneCall> {
        override fun createFromParcel(p0: Parcel): HsLeadPhoneCall {
            // Named arguments are evaluated in the order they appear here, not in parameter order,
            // so this sequence must match the write order exactly. valueOf throws
            // IllegalArgumentException for an unknown platformType name, and each !! throws if the
            // string read is null.
            return HsLeadPhoneCall(
                    id = p0.readInt(),
                    platformType = HsListingAdPlatformTypeEnum.valueOf(
                            p0.readString()!!
                    ),
                    platform = if (p0.readInt() == 0) {
                        null
                    } else {
                        // This runs only when the flag just read is non-zero.
                        // HsLeadPlatformEnum.CREATOR then reads its data from the same parcel
                        // position.
                        HsLeadPlatformEnum.CREATOR.createFromParcel(
                                p0
                        )
                    },
                    text = p0.readString()!!,
                    propertyAddress = p0.readSerializable() as HsPropertyAddressItem?,
                    createDate = p0.readSerializable() as Date,
                    updateDate = p0.readSerializable() as Date,
                    status = p0.readInt(),
                    conversation = if (p0.readInt() == 0) {
                        null
                    } else {
                        HsConversationItem.CREATOR.createFromParcel(
                                p0
                        )
                    },
                    details = if (p0.readInt() == 0) {
                        null
                    } else {
                        // The class is called directly because its companion object is itself the
                        // CREATOR.
                        HsLeadFormSubmissionDetails.createFromParcel(
                                p0
                        )
                    },
                    information = if (p0.readInt() == 0) {
                        null
                    } else {
                        HsFaqGroup.CREATOR.createFromParcel(
                                p0
                        )
                    },
                    network = if (p0.readInt() == 0) {
                        null
                    } else {
                        // Reads back the name that writeToParcel stored; a name with no matching
                        // constant makes valueOf throw.
                        HsLeadNetworkEnum.valueOf(
                                p0.readString()!!
                        )
                    },
                    qualificationStatus = if (p0.readInt() == 0) {
                        null
                    } else {
                        HsLeadQualificationStatusEnum.CREATOR.createFromParcel(
                                p0
                        )
                    }
            )
        }

        /**
         * Returns an array of size null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<HsLeadPhoneCall?> {
            return arrayOfNulls(size)
        }
    }
}
