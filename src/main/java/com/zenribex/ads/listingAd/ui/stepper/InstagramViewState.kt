/*
 * Carries the state of an Instagram listing-ad step across Android process and intent boundaries
 * by flattening it into a Parcel and rebuilding it. writeToParcel and CREATOR.createFromParcel
 * must stay in lockstep: platform type and step type travel as enum names, the property as a
 * Serializable, and each list as a size followed by its elements.
 */
package com.zenribex.ads.listingAd.ui.stepper

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.destination.HsDestinationTemplateBase
import com.zenribex.snap.api.model.HsPropertyAddressItem

data class InstagramViewState(
        override val platformType: HsListingAdPlatformTypeEnum,
        override val property: HsPropertyAddressItem?,
        override val stepType: StepType,

        val templates: List<HsCreativeTemplateBase>,
        val destinations: List<HsDestinationTemplateBase>
) : ListingAdsViewState(), Parcelable {
    /**
     * The order of writes is the wire format; adding or reordering a field here without the same
     * change in createFromParcel makes every later read pick up the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platformType.name)
        parcel.writeSerializable(property)
        parcel.writeString(stepType.name)

        // The count goes first so the reader knows how many parcelables to pull before the
        // destination list starts.
        parcel.writeInt(templates.size)
        templates.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(destinations.size)
        destinations.forEach { parcel.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramViewState> = object : Parcelable.Creator<InstagramViewState> {
            override fun createFromParcel(parcel: Parcel): InstagramViewState {
                // valueOf throws IllegalArgumentException if the stored name matches no enum
                // constant, and the !! throws if the string read back is null.
                val platformType = HsListingAdPlatformTypeEnum.valueOf(parcel.readString()!!)
                // A null property round-trips as null, matching the nullable constructor
                // parameter.
                val property = parcel.readSerializable() as HsPropertyAddressItem?
                val stepType = StepType.valueOf(parcel.readString()!!)

                val templateCount: Int = parcel.readInt()
                val templates = ArrayList<HsCreativeTemplateBase>(templateCount)
                repeat(templateCount) {
                    // This class's loader is used to resolve the concrete template classes; a null
                    // element would make the !! throw.
                    templates.add(parcel.readParcelable(InstagramViewState::class.java.classLoader)!!)
                }

                val destinationCount: Int = parcel.readInt()
                val destinations = ArrayList<HsDestinationTemplateBase>(destinationCount)
                repeat(destinationCount) {
                    destinations.add(parcel.readParcelable(InstagramViewState::class.java.classLoader)!!)
                }

                return InstagramViewState(platformType, property, stepType, templates, destinations)
            }

            override fun newArray(size: Int): Array<InstagramViewState?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
