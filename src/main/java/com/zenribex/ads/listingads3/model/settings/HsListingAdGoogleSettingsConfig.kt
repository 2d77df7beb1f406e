/*
 * Holds the Google callouts that Gson reads from the "Callouts" key and parcels them by hand.
 * writeToParcel writes a count and then each callout's own parcel data. Creator reads that count
 * and rebuilds that many callouts in the same order, so both sides must stay in step.
 */
package com.zenribex.ads.listingads3.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HsListingAdGoogleSettingsConfig(
    @SerializedName("Callouts")
    val callouts: List<HsListingAdGoogleCallout>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        with(out) {
            // The count goes first so createFromParcel knows how many callouts to read back. An
            // empty list writes only 0.
            writeInt(callouts.size)
            callouts.forEach {
                it.writeToParcel(out, flags)
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdGoogleSettingsConfig> = Creator()
    }

    class Creator : Parcelable.Creator<HsListingAdGoogleSettingsConfig> {
        override fun createFromParcel(`in`: Parcel): HsListingAdGoogleSettingsConfig {
            val callouts = mutableListOf<HsListingAdGoogleCallout>()
            with(`in`) {
                repeat(`in`.readInt()) { _ ->
                    callouts.add(HsListingAdGoogleCallout.CREATOR.createFromParcel(`in`))
                }
            }

            return HsListingAdGoogleSettingsConfig(
                callouts = callouts
            )
        }

        override fun newArray(size: Int): Array<HsListingAdGoogleSettingsConfig?> = arrayOfNulls(size)
    }
}
