/*
 * Row data for one MLS account, made Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. The vendor is written inline
 * with its own writeToParcel and read back with HsMLSVendor.CREATOR. The mls field goes through
 * Java serialization.
 */
package com.zenribex.explore.fragment

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.mls.HsMlsItem
import com.zenribex.mlsaccounts.model.HsMLSVendor
import com.zenribex.mlsaccounts.model.HsMLSVendorFeatureTypeEnum
import com.zenribex.user.UserManager

data class MLSAccountRowViewData(val entityId: Long, val entityType: UserManager.EntityTypeEnum, val vendor: HsMLSVendor, val mls: HsMlsItem,
                                 val description: String, val logoUrl: String?, val logoUrlLarge: String?) : Parcelable {

    val vendorType: String
        get() = vendor.vendorType

    /**
     * The !! throws if the vendor has no feature type.
     */
    val vendorFeatureType: HsMLSVendorFeatureTypeEnum
        get() = vendor.getFeatureType()!!

    val vendorFeatureTypeDescription: String
        get() = vendor.featureDescription

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(entityId)
        // The enum is stored by name and restored with valueOf, so renaming a constant breaks
        // reading older parcels.
        out.writeString(entityType.name)
        // No type marker is written, so the read side must call HsMLSVendor.CREATOR at exactly
        // this position.
        vendor.writeToParcel(out, flags)
        out.writeSerializable(mls)
        out.writeString(description)
        out.writeString(logoUrl)
        out.writeString(logoUrlLarge)
    }

    class Creator : Parcelable.Creator<MLSAccountRowViewData> {
        override fun createFromParcel(parcel: Parcel): MLSAccountRowViewData {
            // Reads follow the write order exactly. description is forced non-null with !!, while
            // the two logo URLs may be null.
            return MLSAccountRowViewData(parcel.readLong(), UserManager.EntityTypeEnum.valueOf(parcel.readString()!!), HsMLSVendor.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as HsMlsItem, parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MLSAccountRowViewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<MLSAccountRowViewData> = Creator()
    }
}
