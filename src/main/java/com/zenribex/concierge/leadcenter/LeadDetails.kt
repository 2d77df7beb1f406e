/*
 * Holds one lead's contact details, qualification state, source, dates and attached items, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel flattens every field
 * in a fixed order, and Creator.createFromParcel reads them back in exactly that order, so the two
 * methods must change together. Each nullable Parcelable or enum field is preceded by an int flag,
 * 1 when present and 0 when null. Strings and Serializable fields are written directly and carry
 * their own null marker.
 */
package com.zenribex.concierge.leadcenter

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadDocumentDownloaded
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadNetworkEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPlatformEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.concierge.leadqualification.backendapi.models.HsConversationItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.util.Date

data class LeadDetails(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
    val qualificationStatus: HsLeadQualificationStatusEnum?,
    val submitDate: Date,
    val processedDate: Date?,
    val leadId: Int,
    val message: String?,
    val sourceNetwork: HsLeadNetworkEnum?,
    val documentDownloaded: HsLeadDocumentDownloaded? = null,
    val propertyAddress: HsPropertyAddressItem? = null,
    val qualificationDetails: Map<String, String>?,
    val platform: HsLeadPlatformEnum?,
    val adPreviewUrl: String?,
    val conversation: HsConversationItem?,
    val information: HsFaqGroup? = null,
    val leadType: LeadType = LeadType.LeadFormSubmission
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: inserting, removing or reordering a write without the
     * matching read in Creator shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(email)
        // Presence flag: 1 followed by the item's own data, or 0 alone; the reader turns a 0 into
        // null without reading further for this field.
        qualificationStatus?.let {
            parcel.writeInt(1)
            qualificationStatus.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Both dates use Java serialization, so a null processedDate is written as null and read
        // back as null.
        parcel.writeSerializable(submitDate)
        parcel.writeSerializable(processedDate)
        parcel.writeInt(leadId)
        parcel.writeString(message)
        // Stored by constant name and restored with valueOf, so the name must match a constant
        // when read.
        sourceNetwork?.let {
            parcel.writeInt(1)
            parcel.writeString(sourceNetwork.name)
        } ?: parcel.writeInt(0)
        documentDownloaded?.let {
            parcel.writeInt(1)
            documentDownloaded.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(propertyAddress)
        // Written as flag, count, then key/value pairs; for example {"a" to "x", "b" to "y"}
        // becomes 1, 2, "a", "x", "b", "y".
        qualificationDetails?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.entries.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)
        platform?.let {
            parcel.writeInt(1)
            platform.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(adPreviewUrl)
        conversation?.let {
            parcel.writeInt(1)
            conversation.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        information?.let {
            parcel.writeInt(1)
            information.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // leadType is never null, so it needs no flag; it is restored with valueOf.
        parcel.writeString(leadType.name)
    }

    /**
     * Rebuilds a LeadDetails by reading the values in the same order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<LeadDetails> {
        override fun createFromParcel(parcel: Parcel): LeadDetails {
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val phone = parcel.readString()
            val email = parcel.readString()
            val qualificationStatus: HsLeadQualificationStatusEnum? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    HsLeadQualificationStatusEnum.CREATOR.createFromParcel(parcel)
                }
            // The non-null cast holds because submitDate is non-null when written.
            val submitDate: Date = parcel.readSerializable() as Date
            val processedDate: Date? = parcel.readSerializable() as Date?
            val leadId: Int = parcel.readInt()
            val message: String? = parcel.readString()
            val sourceNetwork: HsLeadNetworkEnum? = if (parcel.readInt() == 0) {
                null
            } else {
                // The !! holds because a flag of 1 means the name string follows.
                HsLeadNetworkEnum.valueOf(parcel.readString()!!)
            }
            val documentDownloaded: HsLeadDocumentDownloaded? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    HsLeadDocumentDownloaded.CREATOR.createFromParcel(parcel)
                }
            val propertyAddress: HsPropertyAddressItem? =
                parcel.readSerializable() as HsPropertyAddressItem?
            val qualificationDetails: MutableMap<String, String>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps pairs in the order they were written, and for a size of 0
                // the range 1..0 is empty, so an empty map comes back.
                val map = LinkedHashMap<String, String>(size)
                for (i in 1..size) {
                    map[parcel.readString()!!] = parcel.readString()!!
                }
                map
            }
            val platform: HsLeadPlatformEnum? = if (parcel.readInt() == 0) {
                null
            } else {
                HsLeadPlatformEnum.CREATOR.createFromParcel(parcel)
            }
            val adPreviewUrl: String? = parcel.readString()
            val conversation: HsConversationItem? = if (parcel.readInt() == 0) {
                null
            } else {
                HsConversationItem.CREATOR.createFromParcel(parcel)
            }
            val information: HsFaqGroup? = if (parcel.readInt() == 0) {
                null
            } else {
                HsFaqGroup.CREATOR.createFromParcel(parcel)
            }
            // No flag is read here, matching the unconditional write of leadType.name.
            val leadType: LeadType = LeadType.valueOf(parcel.readString()!!)
            return LeadDetails(
                firstName, lastName, phone, email, qualificationStatus, submitDate, processedDate, leadId,
                message, sourceNetwork, documentDownloaded, propertyAddress, qualificationDetails, platform, adPreviewUrl,
                conversation, information, leadType
            )
        }

        /**
         * Supplies an array of nulls that the platform fills when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<LeadDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadDetails> = Creator()
    }
}
