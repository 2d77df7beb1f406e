/*
 * Carries one entity, its list of locations and an invitation URL, read by Gson from the Entity,
 * Locations and InvitationUrl keys and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must handle the fields in the same order. The entity goes first as a
 * Serializable, then the location count followed by each location's own parcel data, then the URL.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsUserItem

data class HsGmbLocationResult(
    @SerializedName(value = "Entity")
    val entity: HsUserItem,

    @SerializedName(value = "Locations")
    val locations: List<HsGmbLocation>,

    @SerializedName(value = "InvitationUrl")
    val invitationUrl: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbLocationResult> = object : Parcelable.Creator<HsGmbLocationResult> {
            override fun createFromParcel(parcel: Parcel): HsGmbLocationResult {
                val entity = parcel.readSerializable() as HsUserItem
                // The count written by writeToParcel sizes the list and bounds the loop. Each
                // HsGmbLocation then reads its own fields from the shared parcel position, so the
                // next read starts after the last location.
                val size = parcel.readInt()
                val locations: MutableList<HsGmbLocation> = ArrayList(size)
                for (i in 0 until size) {
                    locations.add(HsGmbLocation.CREATOR.createFromParcel(parcel))
                }
                // The non-null assertion assumes writeToParcel stored a URL here.
                val invitationUrl = parcel.readString()!!
                return HsGmbLocationResult(
                    entity,
                    locations,
                    invitationUrl,
                )
            }

            override fun newArray(size: Int): Array<HsGmbLocationResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.entity)
        parcel.writeInt(this.locations.size)
        for (location in locations) location.writeToParcel(parcel, flags)
        parcel.writeString(this.invitationUrl)
    }
}
