/*
 * Carries a showing's id, optional third-party URL, service and optional availability through an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, because a Parcel is read back strictly in sequence.
 */
package com.zenribex.showings.itinerary.models

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.showings.itinerary.ShowingService
import java.util.UUID

data class ShowingInfo(
        val showingId: UUID?,
        val thirdPartyShowingUrl: String?,
        val service: ShowingService,
        val availability: ShowingAvailability?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(showingId)
        parcel.writeString(thirdPartyShowingUrl)
        // The service is stored as its enum name, so a name that is not a ShowingService constant
        // makes valueOf throw on read.
        parcel.writeString(service.name)
        // Presence flag followed by the availability's own fields
        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availability.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShowingInfo> {
        /**
         * Reads fields in the order they were written. Availability is read only when the flag is
         * nonzero, and the !! throws if the service string is null.
         */
        override fun createFromParcel(parcel: Parcel) = ShowingInfo(
                parcel.readSerializable() as UUID?,
                parcel.readString(),
                ShowingService.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ShowingAvailability.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ShowingInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowingInfo> = Creator()
    }
}
