/*
 * Carries the optional ad headline, description, text and two image URLs that Gson reads, and
 * parcels them as five nullable strings. The private Parcel constructor reads them back in the
 * same order that writeToParcel writes them, and that order alone keeps each value in its field.
 */
package com.zenribex.ads.listingads3.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsListingAdSettings(
		@SerializedName("AdHeadline")
		val adHeadline: String? = null,
		@SerializedName("AdDescription")
		val adDescription: String? = null,
		@SerializedName("AdText")
		val adText: String? = null,
		@SerializedName("ForegroundImageURL")
		val foregroundImageUrl: String? = null,
		@SerializedName("BackgroundImageURL")
		val backgroundImageUrl: String? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) =
			with(out) {
				// Swapping any two writes here without changing the constructor would swap those
				// fields on read.
				writeString(adHeadline)
				writeString(adDescription)
				writeString(adText)
				writeString(foregroundImageUrl)
				writeString(backgroundImageUrl)
			}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HsListingAdSettings> = Creator()
	}

	class Creator : Parcelable.Creator<HsListingAdSettings> {
		override fun createFromParcel(`in`: Parcel): HsListingAdSettings {
			return HsListingAdSettings(`in`)
		}

		override fun newArray(size: Int): Array<HsListingAdSettings?> {
			return arrayOfNulls(size)
		}

	}

	/**
	 * readString can return null, which the nullable fields accept, so a null written out comes
	 * back as null.
	 */
	private constructor(`in`: Parcel) : this(
			adHeadline = `in`.readString(),
			adDescription = `in`.readString(),
			adText = `in`.readString(),
			foregroundImageUrl = `in`.readString(),
			backgroundImageUrl = `in`.readString()
	)
}
