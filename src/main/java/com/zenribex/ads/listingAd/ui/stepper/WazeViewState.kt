/*
 * Holds stepper state plus a list of creative templates, and writes it to and rebuilds it from a
 * Parcel. writeToParcel and createFromParcel must use the same order: platform name, serialized
 * property, step name, template count, then each template.
 */
package com.zenribex.ads.listingAd.ui.stepper

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.snap.api.model.HsPropertyAddressItem

data class WazeViewState(override val platformType: HsListingAdPlatformTypeEnum,
                         override val property: HsPropertyAddressItem?,
                         override val stepType: StepType,
                         val templates: List<HsCreativeTemplateBase>) : ListingAdsViewState() {
    /**
     * The state holds no file descriptors, so it reports 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums are stored by name; valueOf throws when reading a name the enum no longer has.
        out.writeString(platformType.name)
        out.writeSerializable(property)
        out.writeString(stepType.name)
        // The count comes first so the reader knows how many templates follow; an empty list
        // writes 0 and reads back empty.
        out.writeInt(templates.size)
        templates.forEach {
            out.writeParcelable(it, flags)
        }
    }

    /**
     * Android looks up this CREATOR field to rebuild the parcelable.
     */
    companion object CREATOR : Parcelable.Creator<WazeViewState> {
        override fun createFromParcel(parcel: Parcel): WazeViewState {
            val platformEnum = HsListingAdPlatformTypeEnum.valueOf(parcel.readString())
            val property = parcel.readSerializable() as HsPropertyAddressItem?
            val stepType = StepType.valueOf(parcel.readString())
            val size = parcel.readInt()
            // Capacity comes from the count; a count of 3 means three reads in the loop below.
            val templates = ArrayList<HsCreativeTemplateBase>(size)
            for (i in 0 until size) {
                // This class's loader is passed so template subclasses can be resolved.
                templates.add(parcel.readParcelable(WazeViewState::class.java.classLoader))
            }
            return WazeViewState(platformEnum, property, stepType, templates)
        }

        override fun newArray(size: Int): Array<WazeViewState?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
