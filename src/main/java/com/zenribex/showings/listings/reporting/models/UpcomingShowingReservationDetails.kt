/*
 * Holds an upcoming reservation's id, participant, start and end times, booking status and confirm
 * or deny flags, and makes it Parcelable by hand. A Parcel is read back in sequence, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.zenribex.showings.listings.reporting.models

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.common.models.TimeOfDay
import com.zenribex.showings.common.BookingStatus
import com.zenribex.user.api.model.HsUserItemDelegate
import java.util.UUID
import org.joda.time.DateTime

data class UpcomingShowingReservationDetails(
    val id: UUID,
    val participant: HsUserItemDelegate?,
    val startTime: DateTime,
    val endTime: TimeOfDay,
    val status: BookingStatus,
    val canConfirm: Boolean,
    val canDeny: Boolean,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(id)
            writeSerializable(participant)
            writeSerializable(startTime)
            writeSerializable(endTime)
            // The status is stored by enum name and restored with valueOf, which throws if the
            // name matches no BookingStatus constant.
            writeString(status.name)
            // Booleans are written as the ints 1 or 0, and reading treats any nonzero value as
            // true.
            writeInt(if (canConfirm) 1 else 0)
            writeInt(if (canDeny) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpcomingShowingReservationDetails> {
        override fun createFromParcel(parcel: Parcel): UpcomingShowingReservationDetails {
            return UpcomingShowingReservationDetails(
                parcel.readSerializable() as UUID,
                parcel.readSerializable() as HsUserItemDelegate?,
                parcel.readSerializable() as DateTime,
                parcel.readSerializable() as TimeOfDay,
                BookingStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<UpcomingShowingReservationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
