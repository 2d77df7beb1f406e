/*
 * Holds one text or image value for a Lottie animation, with its target device class, name and
 * query string. Gson fills it from JSON keys, and Android parcels it. writeToParcel and
 * Creator.createFromParcel use one fixed field order, and CREATOR exposes the Creator under the
 * name Android's parceling looks up.
 */
package com.zenribex.ads.gmb.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsLottieAnimationAsset(
    @SerializedName("DeviceType") public val deviceType: HsLottieAnimationDeviceTypeEnum,
    @SerializedName("AssetType") public val assetType: HsLottieAnimationAssetType,
    @SerializedName("Name") public val name: String,
    @SerializedName("Value") public val value: String,
    @SerializedName("QueryString") public val queryString: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Enums are written by constant name, not by their state number, so renaming a
            // constant breaks reading of existing parcels.
            writeString(deviceType.name)
            writeString(assetType.name)
            writeString(name)
            writeString(value)
            writeString(queryString)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public class Creator : Parcelable.Creator<HsLottieAnimationAsset> {
        override fun createFromParcel(source: Parcel): HsLottieAnimationAsset {
            // Fields are read in the same order writeToParcel wrote them. valueOf throws on an
            // unknown name, and !! throws if any string is null.
            return HsLottieAnimationAsset(
                HsLottieAnimationDeviceTypeEnum.valueOf(source.readString()!!),
                HsLottieAnimationAssetType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<HsLottieAnimationAsset?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<HsLottieAnimationAsset> = Creator()
    }
}
