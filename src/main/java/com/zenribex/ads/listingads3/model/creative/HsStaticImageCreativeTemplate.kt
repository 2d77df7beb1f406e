/*
 * Holds a creative template made of a name, a description and an example image URL, read from JSON
 * by the Gson names and passed between Android components as a Parcelable. As in the entity
 * template, selection lives in the integer status, and the mark methods return adjusted copies.
 * writeToParcel writes six values that Creator reads back in the same order.
 */
package com.zenribex.ads.listingads3.model.creative

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsStaticImageCreativeTemplate(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("ExampleImageURL")
    val exampleImageUrl: String,
    @SerializedName("CreativeType")
    override val creativeType: HsAdCreativeType,
    @SerializedName("ID")
    override val id: Int,
    @SerializedName("Status")
    override val status: Int
) : HsCreativeTemplateBase() {
    override fun markSelected(): HsCreativeTemplateBase {
        // Returns an equal copy when already selected, so repeated calls never add the IsSelected
        // value again.
        if (isSelected) return copy(status = status)

        return copy(status = status + HsCreativeTemplateStatus.IsSelected.value)
    }

    override fun markUnselected(): HsCreativeTemplateBase {
        // Removes the IsSelected value only if isSelected is true; otherwise the copy keeps the
        // status as it is.
        if (isSelected) return copy(status = status - HsCreativeTemplateStatus.IsSelected.value)

        return copy(status = status)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(description)
        writeString(exampleImageUrl)
        // Stored by constant name, so renaming an HsAdCreativeType constant makes valueOf throw
        // when reading older parcels.
        writeString(creativeType.name)
        writeInt(id)
        writeInt(status)
    }

    class Creator : Parcelable.Creator<HsStaticImageCreativeTemplate> {
        /**
         * No null markers are needed because every field here is non-null; a null string still
         * fails at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            HsStaticImageCreativeTemplate(
                name = readString()!!,
                description = readString()!!,
                exampleImageUrl = readString()!!,
                creativeType = HsAdCreativeType.valueOf(readString()!!),
                id = readInt(),
                status = readInt()
            )
        }

        override fun newArray(size: Int): Array<HsStaticImageCreativeTemplate?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HsStaticImageCreativeTemplate> = Creator()
    }
}
