/*
 * Pairs a property address with a numeric status and passes them between Android components as a
 * Parcelable. The address is written as a Java Serializable, so it must implement Serializable or
 * the cast in writeToParcel throws.
 */
package com.zenribex.ads.listingAd.model

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.io.Serializable

data class HsListingAdPotentialOrder(
    val PropertyAddressItem: HsPropertyAddressItem,
    val Status: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(PropertyAddressItem as Serializable)
        parcel.writeInt(Status)
    }

    /**
     * Only status 1 counts as ready; every other value, including 0, returns false.
     */
    fun isPreviewReady(): Boolean {
        return Status == 1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdPotentialOrder> =
            object : Parcelable.Creator<HsListingAdPotentialOrder> {
                override fun createFromParcel(parcel: Parcel): HsListingAdPotentialOrder {
                    // Reads in write order: the serialized address first, then the status.
                    return HsListingAdPotentialOrder(
                        parcel.readSerializable() as HsPropertyAddressItem,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<HsListingAdPotentialOrder?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
