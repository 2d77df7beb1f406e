/*
 * Wraps a list of animation assets together with an error code and error text returned for a
 * preview request. Gson fills it from JSON, and it is parceled as an asset count, then each asset,
 * then the code, then the text.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsGmbAssetGooglePreviewResult (
        @SerializedName("Assets")
        val assets: List<HsLottieAnimationAsset>,

        @SerializedName("ErrorCode")
        val errorCode: Int,

        @SerializedName("ErrorText")
        val errorText : String
): Parcelable {
    /**
     * With a count of 3, the range 1..3 runs three reads in order. With a count of 0, the range is
     * empty and no asset is read. Each createFromParcel call consumes one asset's data before the
     * error code is read.
     */
    constructor(parcel: Parcel) : this(
            (1 .. parcel.readInt()).map { HsLottieAnimationAsset.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readString()!!
    ) {
    }

    /**
     * Only a zero error code counts as success, and the error text plays no part in the result.
     */
    fun isSuccess(): Boolean {
        return errorCode == 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This count tells the parcel constructor how many assets to read back.
        dest.writeInt(assets.size)
        assets.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(errorCode)
        dest.writeString(errorText)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsGmbAssetGooglePreviewResult> =
                object : Parcelable.Creator<HsGmbAssetGooglePreviewResult> {
                    override fun createFromParcel(parcel: Parcel): HsGmbAssetGooglePreviewResult {
                        return HsGmbAssetGooglePreviewResult(parcel)
                    }

                    override fun newArray(size: Int): Array<HsGmbAssetGooglePreviewResult?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
