/*
 * Describes a subscription default choice, made of a title, an index and a list of option items,
 * which Gson reads from JSON and which can be sent between Android components as a Parcelable.
 * writeToParcel writes the title, the index and the item count, then each item through its own
 * writeToParcel with no per-item header. createFromParcel reads in that same order and rebuilds
 * each item with the parcelize creator.
 */
package com.zenribex.ads.listingAd.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HsListingAdSubscribeDefaults(
    @SerializedName("Title") val title: String,
    @SerializedName("Index") val index: Int,
    @SerializedName("OptionItems") val optionItems: List<HsSubscribeDefaultOptionItems>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, settings: Int) {
        parcel.writeString(title)
        parcel.writeInt(index)
        parcel.writeInt(optionItems.size)
        for (i in optionItems) {
            i.writeToParcel(parcel, settings)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdSubscribeDefaults> =
            object : Parcelable.Creator<HsListingAdSubscribeDefaults> {
                override fun createFromParcel(parcel: Parcel): HsListingAdSubscribeDefaults {
                    // The cast throws if the parcel held a null title, which matches the non-null
                    // property.
                    val title = parcel.readString() as String
                    val index = parcel.readInt()
                    val optionItemsSize = parcel.readInt()
                    return HsListingAdSubscribeDefaults(
                        title,
                        index,
                        ArrayList<HsSubscribeDefaultOptionItems>(optionItemsSize).apply {
                            // Reads exactly the stored count, so a list written with three items
                            // rebuilds three, and a count of zero gives an empty list.
                            repeat(optionItemsSize) {
                                add(parcelableCreator<HsSubscribeDefaultOptionItems>().createFromParcel(parcel))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<HsListingAdSubscribeDefaults?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
