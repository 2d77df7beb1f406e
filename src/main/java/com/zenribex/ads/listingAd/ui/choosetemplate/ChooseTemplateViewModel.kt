/*
 * Parcelable carrier for the template picker's input: the titles, the template list, the item
 * currently in use, the listing id and the update flag. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so a field added to one must be added to the other
 * at the same position.
 */
package com.zenribex.ads.listingAd.ui.choosetemplate

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase

data class ChooseTemplateViewModel(
    val title: String,
    val subTitle: String,
    val templates: List<HsCreativeTemplateBase>,
    val currentItem: HsCreativeTemplateBase,
    val listingId: Long = 0,
    val isUpdate: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<HsCreativeTemplateBase?>().apply {
            // The list is written as a count followed by each template, so the count tells how
            // many parcelables to read back.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable<HsCreativeTemplateBase>(ChooseTemplateViewModel::class.java.classLoader))
            }
        } as List<HsCreativeTemplateBase>,
        parcel.readParcelable<HsCreativeTemplateBase>(ChooseTemplateViewModel::class.java.classLoader)!!,
        parcel.readLong(), // listingId parse
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(templates.size)
        templates.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeParcelable(currentItem, flags)
        parcel.writeLong(listingId)
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // non-zero value as true.
        parcel.writeInt(if(isUpdate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseTemplateViewModel> {
            override fun createFromParcel(parcel: Parcel): ChooseTemplateViewModel {
                return ChooseTemplateViewModel(parcel)
            }

            override fun newArray(size: Int): Array<ChooseTemplateViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
