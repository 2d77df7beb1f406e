/*
 * Bundles the ad settings that Gson reads: placeholder texts, image URLs, stock images and the
 * Facebook, Google and Waze sub-configs. writeToParcel writes the five strings, then the stock
 * image list, then each sub-config's own parcel data. The private constructor reads them back in
 * exactly that order and hands each sub-config to its creator.
 */
package com.zenribex.ads.listingads3.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.customization.HsListingAdWazeCustomizeConfig
import kotlinx.parcelize.parcelableCreator

data class HsListingAdSettingsConfig(
		@SerializedName("PlaceholderAdHeadline")
		val placeholderAdHeadline: String,
		@SerializedName("PlaceholderAdDescription")
		val placeholderAdDescription: String,
		@SerializedName("PlaceholderAdText")
		val placeholderAdText: String,
		@SerializedName("ForegroundImageURL")
		val foregroundImageUrl: String,
		@SerializedName("BackgroundImageURL")
		val backgroundImageUrl: String?,
		@SerializedName("StockImages")
		val stockImages: List<String>,
		@SerializedName("Facebook")
		val facebook: HsListingAdFacebookSettingsConfig,
		@SerializedName("Google")
		val google: HsListingAdGoogleSettingsConfig,
		@SerializedName("Waze")
		val waze: HsListingAdWazeCustomizeConfig
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) =
			with(out) {
				writeString(placeholderAdHeadline)
				writeString(placeholderAdDescription)
				writeString(placeholderAdText)
				writeString(foregroundImageUrl)
				// backgroundImageUrl is the only nullable string written here. The other four are
				// read back with !!, which depends on their non-null types.
				writeString(backgroundImageUrl)
				writeStringList(stockImages)
				facebook.writeToParcel(out, flags)
				google.writeToParcel(out, flags)
				waze.writeToParcel(out, flags)
			}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HsListingAdSettingsConfig> = Creator()
	}

	class Creator : Parcelable.Creator<HsListingAdSettingsConfig> {
		override fun createFromParcel(`in`: Parcel): HsListingAdSettingsConfig {
			return HsListingAdSettingsConfig(`in`)
		}

		override fun newArray(size: Int): Array<HsListingAdSettingsConfig?> {
			return arrayOfNulls(size)
		}

	}

	private constructor(`in`: Parcel) : this(
			placeholderAdHeadline = `in`.readString()!!,
			placeholderAdDescription = `in`.readString()!!,
			placeholderAdText = `in`.readString()!!,
			foregroundImageUrl = `in`.readString()!!,
			backgroundImageUrl = `in`.readString(),
			stockImages = `in`.createStringArrayList()!!,
			facebook = HsListingAdFacebookSettingsConfig.CREATOR.createFromParcel(`in`),
			google = HsListingAdGoogleSettingsConfig.CREATOR.createFromParcel(`in`),
			waze = parcelableCreator<HsListingAdWazeCustomizeConfig>().createFromParcel(`in`)
	)
}
