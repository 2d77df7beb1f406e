/*
 * Lead filter criteria exchanged as JSON and passed as a Parcelable. The qualification status is
 * required, so it is written first with no marker. Each of the three optional enums is written as
 * a 1 followed by its data, or as a lone 0 when it is null. createFromParcel reads in the same
 * order as writeToParcel.
 */
package com.zenribex.ads.listingads3.model.campaign.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Encapsulates the filter parameters for leads
 */
data class HsLeadFilter(
    @SerializedName("QualificationStatus")
    val qualificationStatus: HsLeadQualificationStatusEnum,
    @SerializedName("ConsumerType")
    val consumerType: HsLeadConsumerTypeEnum?,
    @SerializedName("Stage")
    val stage: HsLeadStageEnum?,
    @SerializedName("ConsumerMortgageStatus")
    val consumerMortgageStatusEnum: HsLeadConsumerMortgageStatusEnum?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsLeadFilter> = object : Parcelable.Creator<HsLeadFilter> {
            override fun createFromParcel(parcel: Parcel) = HsLeadFilter(
                qualificationStatus = HsLeadQualificationStatusEnum.CREATOR.createFromParcel(parcel),
                consumerType = if (parcel.readInt() == 0) {
                    null
                } else {
                    HsLeadConsumerTypeEnum.CREATOR.createFromParcel(parcel)
                },
                stage = if (parcel.readInt() == 0) {
                    null
                } else {
                    HsLeadStageEnum.CREATOR.createFromParcel(parcel)
                },
                consumerMortgageStatusEnum = if (parcel.readInt() == 0) {
                    null
                } else {
                    HsLeadConsumerMortgageStatusEnum.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int): Array<HsLeadFilter?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        qualificationStatus.writeToParcel(parcel, flags)
        // The run receiver is consumerType, so writeToParcel here delegates to the enum's own
        // writer.
        consumerType?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        stage?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        consumerMortgageStatusEnum?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
