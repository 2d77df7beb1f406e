/*
 * Represents an ad creative with an id, an optional slideshow and an int status, and parcels it by
 * hand. The nullable slideshow is written after an int flag so the Parcel constructor knows
 * whether to read one.
 */
package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// An advertising creative.
data class HsCreative(

    @SerializedName("ID")
    val id: Int,

    @SerializedName("Slideshow")
    val slideshow: HsCreativeSlideshow?,

    @SerializedName("Status")
    val status: Int

) : Parcelable {

    /**
     * Arguments are evaluated in order, so the parcel is consumed as id, flag, slideshow (only
     * when the flag is non-zero) and status, as written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else HsCreativeSlideshow.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // 0 marks a missing slideshow, and 1 marks a present one followed by its fields; for
        // example, a null slideshow writes id, 0, status.
        if (slideshow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slideshow.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsCreative> {
        override fun createFromParcel(parcel: Parcel): HsCreative {
            return HsCreative(parcel)
        }

        override fun newArray(size: Int): Array<HsCreative?> {
            return arrayOfNulls(size)
        }
    }
}
