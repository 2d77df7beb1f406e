/*
 * Models one lead form submission: Gson fills it from JSON through the SerializedName keys, and it
 * travels between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the private Parcel constructor, reached through CREATOR, reads them back in exactly
 * that order. Nullable fields carry a 1 or 0 presence marker before their payload. Nested
 * parcelables write themselves inline, and the dates and property address go through Java
 * serialization. equals, hashCode and toString are written out by hand over all nineteen
 * constructor properties.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.concierge.leadqualification.backendapi.models.HsConversationItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.util.Date

/**
 * Properties marked override come from HsLead. qualificationStatus is the only var, so changing it
 * also changes what equals and hashCode return for that instance. consumerType, stage and
 * consumerMortgageStatusEnum are non-null, which is why they are parcelled without a presence
 * marker.
 */
data class HsLeadFormSubmission(
        @SerializedName("ID")
        override val id: Int,
        @SerializedName("PlatformType")
        override val platformType: HsListingAdPlatformTypeEnum?,
        @SerializedName("Text")
        override val text: String?,
        @SerializedName("PropertyAddress")
        override val propertyAddress: HsPropertyAddressItem?,
        @SerializedName("Details")
        val details: HsLeadFormSubmissionDetails?,
        @SerializedName("CreateDate")
        override val createDate: Date,
        @SerializedName("UpdateDate")
        override val updateDate: Date,
        @SerializedName("DeliveryDate")
        val deliveryDate: Date?,
        @SerializedName("Network")
        val network: HsLeadNetworkEnum?,
        @SerializedName("DocumentDownloaded")
        val documentDownloaded: HsLeadDocumentDownloaded?,
        @SerializedName("Status")
        override val status: Int,
        @SerializedName("QualificationStatus")
        var qualificationStatus: HsLeadQualificationStatusEnum?,
        @SerializedName("ConsumerType")
        val consumerType: HsLeadConsumerTypeEnum,
        @SerializedName("Stage")
        val stage: HsLeadStageEnum,
        @SerializedName("ConsumerMortgageStatus")
        val consumerMortgageStatusEnum: HsLeadConsumerMortgageStatusEnum,
        @SerializedName("QualificationDetails")
        val qualificationDetails: Map<String, String>?,
        @SerializedName("AdPreviewURL")
        val adPreviewUrl: String?,
        @SerializedName("Platform")
        override val platform: HsLeadPlatformEnum?,
        @SerializedName("Conversation")
        override val conversation: HsConversationItem?
) : HsLead() {

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HsLeadFormSubmission> = object :
                Parcelable.Creator<HsLeadFormSubmission> {
            // Delegates to the private constructor, which consumes fields from the parcel's
            // current read position onward.
            override fun createFromParcel(parcel: Parcel): HsLeadFormSubmission {
                return HsLeadFormSubmission(parcel)
            }

            // Returns an all-null array for the caller to fill.
            override fun newArray(size: Int): Array<HsLeadFormSubmission?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Checks the same properties, in the same order, that hashCode combines, so equal objects
    // always produce equal hashes. The identity check lets an object skip the field comparisons
    // against itself.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HsLeadFormSubmission) return false
        if (id != other.id) return false
        if (platformType != other.platformType) return false
        if (text != other.text) return false
        if (propertyAddress != other.propertyAddress) return false
        if (details != other.details) return false
        if (createDate != other.createDate) return false
        if (updateDate != other.updateDate) return false
        if (deliveryDate != other.deliveryDate) return false
        if (network != other.network) return false
        if (documentDownloaded != other.documentDownloaded) return false
        if (status != other.status) return false
        if (qualificationStatus != other.qualificationStatus) return false
        if (consumerType != other.consumerType) return false
        if (stage != other.stage) return false
        if (consumerMortgageStatusEnum != other.consumerMortgageStatusEnum) return false
        if (qualificationDetails != other.qualificationDetails) return false
        if (adPreviewUrl != other.adPreviewUrl) return false
        if (platform != other.platform) return false
        if (conversation != other.conversation) return false

        return true
    }

    // Each step multiplies by 31 and adds the next property's hash, with null counting as 0. For
    // example, id 5 and a null platformType give 31 * 5 + 0 = 155 after the second step. Calling
    // hashCode on the nullable platformType also yields 0 for null.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + platformType.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (propertyAddress?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + createDate.hashCode()
        result = 31 * result + updateDate.hashCode()
        result = 31 * result + (deliveryDate?.hashCode() ?: 0)
        result = 31 * result + (network?.hashCode() ?: 0)
        result = 31 * result + (documentDownloaded?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (qualificationStatus?.hashCode() ?: 0)
        result = 31 * result + consumerType.hashCode()
        result = 31 * result + stage.hashCode()
        result = 31 * result + consumerMortgageStatusEnum.hashCode()
        result = 31 * result + (qualificationDetails?.hashCode() ?: 0)
        result = 31 * result + (adPreviewUrl?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (conversation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HsLeadFormSubmission(id=$id, platformType=$platformType, text=$text, propertyAddress=$propertyAddress, details=$details, createDate=$createDate, updateDate=$updateDate, deliveryDate=$deliveryDate, network=$network, documentDownloaded=$documentDownloaded, status=$status, qualificationStatus=$qualificationStatus, consumerType=$consumerType, stage=$stage, consumerMortgageStatusEnum=$consumerMortgageStatusEnum, qualificationDetails=$qualificationDetails, adPreviewUrl=$adPreviewUrl, platform=$platform, conversation=$conversation)"
    }

    // Reads must mirror writeToParcel field for field, because reordering either side shifts every
    // later read. A 0 marker produces null and skips the payload. The platformType and network
    // enums are rebuilt by name through valueOf, which throws IllegalArgumentException for a name
    // that is not a constant.
    private constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            platformType = if (parcel.readInt() == 0) null else HsListingAdPlatformTypeEnum.valueOf(parcel.readString()!!),
            text = parcel.readString(),
            propertyAddress = parcel.readSerializable() as HsPropertyAddressItem?,
            details = if (parcel.readInt() == 0) null else HsLeadFormSubmissionDetails.CREATOR.createFromParcel(parcel),
            createDate = parcel.readSerializable() as Date,
            updateDate = parcel.readSerializable() as Date,
            deliveryDate = parcel.readSerializable() as Date?,
            network = if (parcel.readInt() == 0) null else HsLeadNetworkEnum.valueOf(parcel.readString()!!),
            documentDownloaded = if (parcel.readInt() == 0) null else HsLeadDocumentDownloaded.CREATOR.createFromParcel(parcel),
            status = parcel.readInt(),
            qualificationStatus = if (parcel.readInt() == 0) null else HsLeadQualificationStatusEnum.CREATOR.createFromParcel(parcel),
            consumerType = HsLeadConsumerTypeEnum.CREATOR.createFromParcel(parcel),
            stage = HsLeadStageEnum.CREATOR.createFromParcel(parcel),
            consumerMortgageStatusEnum = HsLeadConsumerMortgageStatusEnum.CREATOR.createFromParcel(parcel),
            qualificationDetails = if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().also { map ->
                val size = parcel.readInt()
                // Runs size times. A size of 0 gives the empty range 0..-1 and yields an empty
                // map, not null. If a key repeats, the later value overwrites the earlier one.
                for (i in 0..size - 1) {
                    map[parcel.readString()] = parcel.readString()
                }
            } as Map<String, String>,
            adPreviewUrl = parcel.readString(),
            platform = if (parcel.readInt() == 0) null else HsLeadPlatformEnum.CREATOR.createFromParcel(parcel),
            conversation = if (parcel.readInt() == 0) null else HsConversationItem.CREATOR.createFromParcel(parcel)
    )

    // Returning 0 declares that no file descriptors are in the parcelled contents.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker: 1 when present, 0 when null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // apply makes the parcel the receiver, so unqualified writeInt and writeString calls go to
        // it. Inside the nested applies, name and writeToParcel resolve to the field's own members
        // instead. An apply returns its non-null receiver, so the elvis branch writes the 0 marker
        // only when the field is null.
        parcel.apply {
            writeInt(id)
            platformType?.apply {
                writeInt(1)
                writeString(name)
            } ?: writeInt(0)
            // text and adPreviewUrl need no marker because writeString accepts null and readString
            // returns it.
            writeString(text)
            // writeSerializable accepts null and readSerializable returns it, so propertyAddress
            // and deliveryDate need no presence marker.
            writeSerializable(propertyAddress)
            details?.apply {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
            writeSerializable(createDate)
            writeSerializable(updateDate)
            writeSerializable(deliveryDate)
            network?.apply {
                writeInt(1)
                writeString(name)
            } ?: writeInt(0)
            documentDownloaded?.apply {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
            writeInt(status)
            qualificationStatus?.apply {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
            // These three are non-null, so they are written directly, and the constructor reads
            // them back without checking a marker.
            consumerType.writeToParcel(parcel, flags)
            stage.writeToParcel(parcel, flags)
            consumerMortgageStatusEnum.writeToParcel(parcel, flags)
            // map is used here only to iterate. The entry count goes first so the reader knows how
            // many key/value pairs follow. For example, {"a" to "b"} writes 1, 1, "a", "b".
            qualificationDetails?.apply {
                writeInt(1)
                writeInt(size)
                map {
                    writeString(it.key)
                    writeString(it.value)
                }
            } ?: writeInt(0)
            writeString(adPreviewUrl)
            platform?.apply {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
            // conversation is the last field written, matching the last read in the constructor.
            conversation?.apply {
                writeInt(1)
                writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }

    }
}
