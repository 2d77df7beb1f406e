/*
 * Bundles the creative and destination template lists received from JSON and makes them
 * parcelable. Each list is written as its size followed by every element through writeParcelable.
 * createFromParcel reads the two lists back in the same order, using each size to know how many
 * elements to pull before the next list starts.
 */
package com.zenribex.ads.listingads3.model.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.destination.HsDestinationTemplateBase

data class HsListingAdFacebookSettingsConfig(
        @SerializedName("CreativeTemplates") val creativeTemplates: List<HsCreativeTemplateBase>,
        @SerializedName("DestinationTemplates") val destinationTemplates: List<HsDestinationTemplateBase>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(creativeTemplates.size)
        // writeParcelable records each element's concrete class along with its data, so a list of
        // mixed subclasses of the base type comes back as those subclasses.
        creativeTemplates.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(destinationTemplates.size)
        destinationTemplates.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HsListingAdFacebookSettingsConfig> = object : Parcelable.Creator<HsListingAdFacebookSettingsConfig> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): HsListingAdFacebookSettingsConfig {
                val creativeTemplatesCount = source.readInt()
                // readParcelable returns a nullable value, hence the nullable element type; the
                // list is presized to the count read just before.
                val creativeTemplates = ArrayList<HsCreativeTemplateBase?>(creativeTemplatesCount).apply {
                    for (i in 0 until creativeTemplatesCount) {
                        // This class loader is used to find the element class named in the parcel
                        // and its CREATOR.
                        add(source.readParcelable<HsCreativeTemplateBase>(HsListingAdFacebookSettingsConfig::class.java.classLoader))
                    }
                }
                val destinationTemplatesCount = source.readInt()
                val destinationTemplates = ArrayList<HsDestinationTemplateBase?>(destinationTemplatesCount).apply {
                    for (i in 0 until destinationTemplatesCount) {
                        add(source.readParcelable<HsDestinationTemplateBase>(HsListingAdFacebookSettingsConfig::class.java.classLoader))
                    }
                }
                // The casts only restate the element type for the constructor; no element is
                // checked for null here.
                return HsListingAdFacebookSettingsConfig(
                        creativeTemplates = creativeTemplates as List<HsCreativeTemplateBase>,
                        destinationTemplates = destinationTemplates as List<HsDestinationTemplateBase>
                )
            }

            override fun newArray(size: Int): Array<HsListingAdFacebookSettingsConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
