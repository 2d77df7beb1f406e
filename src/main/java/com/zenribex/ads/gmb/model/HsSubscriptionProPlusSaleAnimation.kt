/*
 * Holds a sale animation setup that Gson reads from JSON keys such as "Mobile" and
 * "PusherTimeout", and flattens it into a Parcel so Android components can pass it along.
 * writeToParcel and the Parcel constructor must use the same field order: the three animation
 * lists, then the timeout, then the bucket string, then the asset list.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsSubscriptionProPlusSaleAnimation(
    @SerializedName("Mobile")
    val mobile: List<HsLottieAnimation>,
    @SerializedName("Desktop")
    val desktop: List<HsLottieAnimation>,
    @SerializedName("Android")
    val android: List<HsLottieAnimation>,
    @SerializedName("PusherTimeout")
    val pusherTimeout: Int,
    @SerializedName("ScreenshotsBucket")
    val screenshotsBucket: String,
    @SerializedName("Assets")
    val assets: List<HsLottieAnimationAsset>
) : Parcelable {
    // Lists are stored as a size followed by the bare elements, without per-item null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { HsLottieAnimation.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { HsLottieAnimation.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { HsLottieAnimation.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString()!!,
        List(parcel.readInt()) { HsLottieAnimationAsset.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Each list is written as its size followed by each element's own parcel output. The order
     * here must match the secondary constructor exactly, or every later field is read from the
     * wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mobile.size)
        mobile.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(desktop.size)
        desktop.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(android.size)
        android.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(pusherTimeout)
        // The constructor reads this back with a non-null assertion, so reading fails if a null
        // string was stored here.
        parcel.writeString(screenshotsBucket)
        parcel.writeInt(assets.size)
        assets.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HsSubscriptionProPlusSaleAnimation> {
            override fun createFromParcel(parcel: Parcel) =
                HsSubscriptionProPlusSaleAnimation(parcel)

            override fun newArray(size: Int): Array<HsSubscriptionProPlusSaleAnimation?> =
                arrayOfNulls(size)
        }
    }
}
