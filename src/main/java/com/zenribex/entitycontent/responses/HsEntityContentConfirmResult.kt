/*
 * Holds the answer to a confirm request, filled from the JSON keys named in SerializedName by Gson
 * and passed between Android components as a Parcelable. The parcel constructor reads the fields
 * in the same order writeToParcel writes them: error code name, error text, then the nested item.
 */
package com.zenribex.entitycontent.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent
import com.zenribex.entitycontent.HsEntityContentConfirmErrorCodeEnum

data class HsEntityContentConfirmResult(
    @SerializedName("ErrorCode")
    val errorCode: HsEntityContentConfirmErrorCodeEnum,
    @SerializedName("ErrorText")
    val errorText: String,
    @SerializedName("Item")
    val item: HsEntityContent
) : Parcelable {

    /**
     * Only the error code decides success; errorText and item are not looked at.
     */
    fun isSuccess(): Boolean {
        return errorCode == HsEntityContentConfirmErrorCodeEnum.Success
    }

    /**
     * checkNotNull throws IllegalStateException when a string slot is null, and valueOf throws
     * IllegalArgumentException for a name the enum lacks.
     */
    private constructor(parcel: Parcel) :
        this(
            HsEntityContentConfirmErrorCodeEnum.valueOf(checkNotNull(parcel.readString())),
            checkNotNull(parcel.readString()),
            HsEntityContent.CREATOR.createFromParcel(parcel)
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum goes in by name, so renaming a constant makes older parcels unreadable.
        parcel.writeString(errorCode.name)
        parcel.writeString(errorText)
        item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HsEntityContentConfirmResult> {
        override fun createFromParcel(parcel: Parcel): HsEntityContentConfirmResult {
            return HsEntityContentConfirmResult(parcel)
        }

        override fun newArray(size: Int): Array<HsEntityContentConfirmResult?> {
            return arrayOfNulls(size)
        }
    }
}
