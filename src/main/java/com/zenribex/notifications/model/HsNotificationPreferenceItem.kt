/*
 * Holds one notification preference, read by Gson from the ID, Name, Description, Items and Status
 * keys, and lets it cross Android component boundaries as a Parcelable. writeToParcel and CREATOR
 * must handle the same fields in the same order: id, name, description, item count, each item,
 * then status.
 */
package com.zenribex.notifications.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HsNotificationPreferenceItem(@SerializedName("ID") val id: Int,
                                        @SerializedName("Name") val name: String,
                                        @SerializedName("Description") val description: String,
                                        @SerializedName("Items") var items: List<HsNotificationPreferenceDeliveryMethodItem>,
                                        @SerializedName("Status") val status: Int
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HsNotificationPreferenceItem> = object : Parcelable.Creator<HsNotificationPreferenceItem> {
            override fun createFromParcel(parcel: Parcel): HsNotificationPreferenceItem {
                return HsNotificationPreferenceItem(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        mutableListOf<HsNotificationPreferenceDeliveryMethodItem>().apply {
                            // The count that writeToParcel wrote decides how many items are read
                            // back, so a count of 0 gives an empty list.
                            repeat(parcel.readInt()) {
                                // readParcelable pairs with writeParcelable, which also records
                                // each item's class, and the !! throws if an item comes back null.
                                add(parcel.readParcelable<HsNotificationPreferenceDeliveryMethodItem>(HsNotificationPreferenceItem::class.java.classLoader)!!)
                            }
                        },
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<HsNotificationPreferenceItem?> {
                return arrayOfNulls(size)
            }

        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(description)
            // The size goes before the items so that createFromParcel knows how many to read.
            writeInt(items.size)
            for (item in items) {
                writeParcelable(item, flags)
            }
            writeInt(status)
        }
    }
}
