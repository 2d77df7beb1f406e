/*
 * Holds the preference categories under the CategoryItems key and parcels them as a count followed
 * by each category's fields. Both sides call the category's writeToParcel and CREATOR directly
 * rather than writeParcelable and readParcelable, so no class name is stored for each entry, and
 * the two sides must stay symmetric.
 */
package com.zenribex.notifications.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsNotificationPreferenceListResult(
        @SerializedName("CategoryItems") val categoryItems: List<HsNotificationPreferenceCategoryItem>
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsNotificationPreferenceListResult>
                = object : Parcelable.Creator<HsNotificationPreferenceListResult> {
            override fun createFromParcel(parcel: Parcel) = HsNotificationPreferenceListResult(
                    mutableListOf<HsNotificationPreferenceCategoryItem>().apply {
                        // The count is read first; an empty list was written as 0, and no
                        // categories follow it.
                        repeat(parcel.readInt()) {
                            add(HsNotificationPreferenceCategoryItem.CREATOR.createFromParcel(parcel))
                        }
                    }
            )

            override fun newArray(size: Int): Array<HsNotificationPreferenceListResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeInt(categoryItems.size)
            for (item in categoryItems) {
                item.writeToParcel(this, flags)
            }
        }
    }
}
