/*
 * Holds one lead text message, with its fields mapped from JSON by Gson through the SerializedName
 * keys, and lets it pass between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order and CREATOR reads them back in exactly that order, so adding, removing
 * or reordering a field means changing both sides together. The enums platformType and network
 * travel as their constant names and come back through valueOf. The other nested objects are
 * written by their own writeToParcel and read by their own CREATOR. Only qualificationStatus is a
 * var, so it can change after the lead is built.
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

@Suppress("MagicNumber")
data class HsLeadTextMessage(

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
) : HsLead(), Parcelable {

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            // Stored by constant name, so reading fails in valueOf with IllegalArgumentException
            // if the name no longer exists in the enum.
            writeString(platformType.name)
            // Writes the flag 1 followed by the platform's own parcel data, or only the flag 0
            // when it is null; the reader turns 0 into null without reading further.
            platform?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            writeString(text)
            // No presence flag here: writeSerializable accepts null and readSerializable gives it
            // back, so a missing address needs no marker.
            writeSerializable(propertyAddress)
            // Both dates use Java serialization and are cast back to non-null Date on read.
            writeSerializable(createDate)
            writeSerializable(updateDate)
            writeInt(status)
            conversation?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            details?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            information?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            // Unlike platform, network is written as a string name after its flag instead of
            // through its own writeToParcel.
            network?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            qualificationStatus?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsLeadTextMessage> {
            // Each named argument is evaluated in source order, which must match the write order
            // above; every flag readInt consumes the marker before the nested value it guards.
            override fun createFromParcel(parcel: Parcel) = HsLeadTextMessage(
                id = parcel.readInt(),
                platformType = HsListingAdPlatformTypeEnum.valueOf(parcel.readString()),
                platform = if (parcel.readInt() == 0) null else {
                    HsLeadPlatformEnum.CREATOR.createFromParcel(parcel)
                },
                text = parcel.readString(),
                propertyAddress = parcel.readSerializable() as HsPropertyAddressItem?,
                createDate = parcel.readSerializable() as Date,
                updateDate = parcel.readSerializable() as Date,
                status = parcel.readInt(),
                conversation = if (parcel.readInt() == 0) null else {
                    HsConversationItem.CREATOR.createFromParcel(parcel)
                },
                details = if (parcel.readInt() == 0) null else {
                    HsLeadFormSubmissionDetails.CREATOR.createFromParcel(parcel)
                },
                information = if (parcel.readInt() == 0) null else {
                    HsFaqGroup.CREATOR.createFromParcel(parcel)
                },
                network = if (parcel.readInt() == 0) null else HsLeadNetworkEnum.valueOf(parcel.readString()),
                qualificationStatus = if (parcel.readInt() == 0) null else {
                    HsLeadQualificationStatusEnum.CREATOR.createFromParcel(parcel)
                }
            )

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<HsLeadTextMessage?> = arrayOfNulls(size)
        }
    }
}
