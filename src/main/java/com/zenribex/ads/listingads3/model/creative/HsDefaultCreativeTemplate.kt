/*
 * Models a simpler creative template with a carousel image, parsed from JSON by Gson and carried
 * between Android components as a Parcelable. Like the full template, markSelected and
 * markUnselected change the IsSelected status bit in a copy. The parcel methods write and read the
 * seven fields in the same order.
 */
package com.zenribex.ads.listingads3.model.creative

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsDefaultCreativeTemplate(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("ExampleImageURL")
    val exampleImageUrl: String,
    @SerializedName("CarouselImageURL")
    val carouselImageUrl: String,
    @SerializedName("CreativeType")
    override val creativeType: HsAdCreativeType,
    @SerializedName("ID")
    override val id: Int,
    @SerializedName("Status")
    override val status: Int
) : HsCreativeTemplateBase() {

    /**
     * Adds 2 only while the bit is clear, so status 0 becomes 2, and a repeated call keeps 2
     * rather than reaching 4.
     */
    override fun markSelected(): HsCreativeTemplateBase {
        return when {
            !isSelected ->
                copy(
                    status = status + HsCreativeTemplateStatus.IsSelected.value
                )
            else ->
                copy(
                    status = status
                )
        }
    }

    /**
     * Subtracts 2 only while the bit is set, so 2 becomes 0, and calling it again keeps 0.
     */
    override fun markUnselected(): HsCreativeTemplateBase {
        return when {
            isSelected ->
                copy(
                    status = status - HsCreativeTemplateStatus.IsSelected.value
                )
            else ->
                copy(
                    status = status
                )
        }
    }

    companion object CREATOR : Parcelable.Creator<HsDefaultCreativeTemplate> {
        /**
         * Follows writeToParcel's field order exactly, and the creative type is restored from its
         * enum name, so an unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): HsDefaultCreativeTemplate {
            return HsDefaultCreativeTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                HsAdCreativeType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HsDefaultCreativeTemplate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(exampleImageUrl)
        parcel.writeString(carouselImageUrl)
        parcel.writeString(creativeType.name)
        parcel.writeInt(id)
        parcel.writeInt(status)
    }
}
