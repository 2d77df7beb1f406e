/*
 * Wraps a single preference item under the PreferenceItem key. It parcels the item by writing the
 * item's fields straight into the same parcel, with no header of its own.
 */
package com.zenribex.notifications.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsNotificationPreferenceItemResult(
        @SerializedName("PreferenceItem") val item: HsNotificationPreferenceItem
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsNotificationPreferenceItemResult>
                = object : Parcelable.Creator<HsNotificationPreferenceItemResult> {
            // Because writeToParcel adds nothing around the item, the item's own CREATOR can read
            // its fields directly.
            override fun createFromParcel(parcel: Parcel) = HsNotificationPreferenceItemResult(
                    HsNotificationPreferenceItem.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<HsNotificationPreferenceItemResult>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            item.writeToParcel(this, flags)
        }
    }
}
