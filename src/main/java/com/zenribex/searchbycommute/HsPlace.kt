/*
 * A place whose transport mode is required, parcelled as id, name, address, coordinates and then
 * the mode's enum name. Unlike HsCommuteTimePlace, its address may be null, there is no presence
 * flag and the mode has no fallback.
 */
package com.zenribex.searchbycommute

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.snap.model.HasLatLng

data class HsPlace(
    @SerializedName("ID") override val id: Int,
    @SerializedName("Name") override val name: String?,
    @SerializedName("Address") override val address: String?,
    @SerializedName("Latitude") override val latitude: Double,
    @SerializedName("Longitude") override val longitude: Double,
    @SerializedName("Mode") override val mode: HsCommuteTimeTransportationModeEnum
) : Place, HasLatLng, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(address)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(mode.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HsPlace> {
        override fun createFromParcel(parcel: Parcel): HsPlace {
            with(parcel) {
                // Read order mirrors writeToParcel exactly; the final readString()!! throws on a
                // null mode name and valueOf throws on a name matching no constant.
                return HsPlace(
                    readInt(),
                    readString(),
                    readString(),
                    readDouble(),
                    readDouble(),
                    HsCommuteTimeTransportationModeEnum.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<HsPlace?> = arrayOfNulls(size)
    }
}
