/*
 * Holds the Facebook stepper's screen state: the platform, an optional property and the current
 * step, plus lists of creative and destination templates. It uses hand-written Parcelable code, so
 * `writeToParcel` and `CREATOR.createFromParcel` must write and read the fields in the same order
 * and in the same format.
 */
package com.zenribex.ads.listingAd.ui.stepper

import android.os.Parcel
import android.os.Parcelable

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.destination.HsDestinationTemplateBase
import com.zenribex.snap.api.model.HsPropertyAddressItem

data class FacebookViewState(
    override val platformType: HsListingAdPlatformTypeEnum,
    override val property: HsPropertyAddressItem?,
    override val stepType: StepType,
    val templates: List<HsCreativeTemplateBase>,
    val destinations: List<HsDestinationTemplateBase>,
) : ListingAdsViewState(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FacebookViewState> {
            override fun createFromParcel(parcel: Parcel): FacebookViewState {
                return FacebookViewState(
                    platformType = HsListingAdPlatformTypeEnum.valueOf(parcel.readString()!!),
                    property = parcel.readSerializable() as HsPropertyAddressItem?,
                    stepType = StepType.valueOf(parcel.readString()!!),
                    templates = ArrayList<HsCreativeTemplateBase>().apply {
                        // A count is read first, then that many items; a count of 0 gives an empty
                        // list.
                        repeat(parcel.readInt()) {
                            // The class loader of this class is used to create each item, and
                            // every item must be non-null.
                            add(parcel.readParcelable(FacebookViewState::class.java.classLoader)!!)
                        }
                    },
                    destinations = ArrayList<HsDestinationTemplateBase>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(FacebookViewState::class.java.classLoader)!!)
                        }
                    }
                )
            }

            // Creates an empty array of the requested size for the Parcelable framework.
            override fun newArray(size: Int): Array<FacebookViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel contains no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by constant name, so renaming a constant breaks restoring parcels saved
        // before the change.
        parcel.writeString(platformType.name)
        // The property is written as Serializable and may be null, which matches the nullable cast
        // on read.
        parcel.writeSerializable(property)
        parcel.writeString(stepType.name)
        // Each list is written with its size first, so the reader knows how many parcelables
        // follow.
        parcel.writeInt(templates.size)
        templates.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(destinations.size)
        destinations.forEach {
            parcel.writeParcelable(it, flags)
        }
    }
}
