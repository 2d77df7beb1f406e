/*
 * Carries the answer to a create request: the created item, two URLs and an error code with text,
 * filled from JSON by Gson and parcelled for Android. Fields are written and read in one fixed
 * order: item, dataUrl, keyFrameUrl, error code name, error text. Its error code uses the confirm
 * result's enum.
 */
package com.zenribex.entitycontent.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent
import com.zenribex.entitycontent.HsEntityContentConfirmErrorCodeEnum

data class HsEntityContentCreateResult(
    @SerializedName("Item")
    val item: HsEntityContent,
    @SerializedName("DataURL")
    val dataUrl: String,
    @SerializedName("KeyFrameURL")
    val keyFrameUrl: String,
    @SerializedName("ErrorCode")
    val errorCode: HsEntityContentConfirmErrorCodeEnum,
    @SerializedName("ErrorText")
    val errorText: String
) : Parcelable {

    /**
     * The item is read first because writeToParcel writes it first; reordering either side shifts
     * every later read onto the wrong field.
     */
    private constructor(parcel: Parcel) : this(
        HsEntityContent.CREATOR.createFromParcel(parcel),
        checkNotNull(parcel.readString()),
        checkNotNull(parcel.readString()),
        HsEntityContentConfirmErrorCodeEnum.valueOf(checkNotNull(parcel.readString())),
        checkNotNull(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        item.writeToParcel(parcel, flags)
        parcel.writeString(dataUrl)
        parcel.writeString(keyFrameUrl)
        // Stored by name, so a renamed enum constant breaks reading parcels made before.
        parcel.writeString(errorCode.name)
        parcel.writeString(errorText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsEntityContentCreateResult> {
        override fun createFromParcel(parcel: Parcel): HsEntityContentCreateResult {
            return HsEntityContentCreateResult(parcel)
        }

        override fun newArray(size: Int): Array<HsEntityContentCreateResult?> {
            return arrayOfNulls(size)
        }
    }
}
