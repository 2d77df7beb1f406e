/*
 * Pairs a lead id with its current qualification status so both can be passed as one Parcelable.
 */
package com.zenribex.concierge.leadcenter

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum

data class QualificationStatusPair(
    val currentStatusEnum: HsLeadQualificationStatusEnum,
    val leadId: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The status is written first and the id second; createFromParcel reads them back in
            // the same order, so a change on one side must be matched on the other or the parcel
            // is misread.
            currentStatusEnum.writeToParcel(this, flags)
            writeInt(leadId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<QualificationStatusPair> {
        override fun createFromParcel(parcel: Parcel): QualificationStatusPair {
            parcel.run {
                return QualificationStatusPair(HsLeadQualificationStatusEnum.CREATOR.createFromParcel(parcel), readInt())
            }
        }

        override fun newArray(size: Int): Array<QualificationStatusPair?> {
            return arrayOfNulls(size)
        }

    }
}
