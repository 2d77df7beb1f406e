/*
 * Holds one named price preset (type, name, description and price points) that Gson fills from
 * JSON keys and that can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must read and write the fields in the same order for a round trip to
 * work.
 */
package com.zenribex.ads.listingads3.model.prices

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HsListingAdPricePreset(
    @SerializedName("PresetType") val presetType: HsListingAdPricePresetTypeEnum,
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String,
    @SerializedName("PricePoints") val pricePoints: List<HsListingAdPricePoint>
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by constant name and read back with valueOf, so renaming a constant
        // makes older parcels fail with IllegalArgumentException.
        dest.writeString(presetType.name)
        dest.writeString(name)
        dest.writeString(description)
        // The count goes before the items so the reader knows how many points to read back.
        dest.writeInt(pricePoints.size)
        pricePoints.forEach {
            // Each point writes its own fields in place, and the reader decodes them with the
            // creator that parcelableCreator finds, so the two layouts must match.
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<HsListingAdPricePreset> {
        override fun createFromParcel(parcel: Parcel): HsListingAdPricePreset {
            return HsListingAdPricePreset(
                HsListingAdPricePresetTypeEnum.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<HsListingAdPricePoint>().apply {
                    // Reading the count first mirrors writeToParcel; a count of 0 gives an empty
                    // list.
                    val size = parcel.readInt()
                    (0 until size).forEach { _ ->
                        this.add(parcelableCreator<HsListingAdPricePoint>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<HsListingAdPricePreset?> {
            return arrayOfNulls(size)
        }
    }
}
