/*
 * Carries the confirm-your-info screen's texts, image choices and update flag, and makes them
 * parcelable for Android. writeToParcel writes the seven fields in declaration order, and CREATOR
 * reads them back in that same order, so the two must change together.
 */
package com.zenribex.ads.listingAd.ui.confirmyourinfo

import android.os.Parcel
import android.os.Parcelable

data class ConfirmYourInfoViewModel(
    val pageTitle: String,
    val storyText: String,
    val adHeadline: String,
    val adDescription: String,
    val selectedImage: String?,
    val images: ArrayList<String>,
    val isUpdate: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmYourInfoViewModel> = object : Parcelable.Creator<ConfirmYourInfoViewModel> {
            // A null in any of the first four strings or the image list fails the !! check on
            // read; only selectedImage may be null.
            override fun createFromParcel(parcel: Parcel): ConfirmYourInfoViewModel = ConfirmYourInfoViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ConfirmYourInfoViewModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTitle)
        parcel.writeString(storyText)
        parcel.writeString(adHeadline)
        parcel.writeString(adDescription)
        parcel.writeString(selectedImage)
        parcel.writeStringList(images)
        // The flag travels as 1 or 0, which createFromParcel turns back with != 0.
        parcel.writeInt(if (isUpdate) 1 else 0)
    }
}
