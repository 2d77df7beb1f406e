/*
 * Holds the Street View metadata response that Gson deserializes, with JSON "pano_id" mapped to
 * panoId, and lets it pass between Android components as a Parcelable. writeToParcel writes
 * panoId, then the nested coordinates through JsonLatLng's own writer, then status. CREATOR reads
 * them back in that same order, so both sides must change together.
 */
package com.zenribex.streetview

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class PanoramaResult(
    @SerializedName("pano_id") val panoId: String,
    val location: JsonLatLng,
    val status: String
) : Parcelable {

    /**
     * Only the exact string "OK" counts as success, so any other status, including different
     * casing, is rejected.
     */
    fun isOk(): Boolean = status == "OK"

    val validCameraPosition: LatLng
        get() = LatLng(location.lat, location.lng)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(panoId)
            location.writeToParcel(dest, flags)
            writeString(status)
        }
    }

    data class JsonLatLng(val lat: Double, val lng: Double) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeDouble(lat)
                writeDouble(lng)
            }
        }

        companion object CREATOR : Parcelable.Creator<JsonLatLng> {
            override fun createFromParcel(parcel: Parcel): JsonLatLng = JsonLatLng(
                lat = parcel.readDouble(),
                lng = parcel.readDouble()
            )

            override fun newArray(size: Int): Array<JsonLatLng?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<PanoramaResult> {
        /**
         * Reads must follow the write order: panoId, then lat and lng through the nested creator,
         * then status. The !! assertions expect non-null strings to have been written.
         */
        override fun createFromParcel(parcel: Parcel): PanoramaResult = PanoramaResult(
            panoId = parcel.readString()!!,
            location = JsonLatLng.CREATOR.createFromParcel(parcel),
            status = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PanoramaResult?> = arrayOfNulls(size)
    }
}
