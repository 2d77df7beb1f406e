/*
 * Carries a check-in record (property address, contacts, minutes, status and four optional
 * timestamps) between Android components through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: the address, the contact
 * count followed by each contact, three ints, then four dates. Changing the order or a field on
 * one side alone breaks reading. The address, contacts and dates are stored as Serializable
 * objects, and the dates may be null.
 */
package com.zenribex.profile.frontend.models

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.api.model.HsContact
import java.util.ArrayList
import java.util.Date

data class CheckInDetails(
    val propertyAddress: HsPropertyAddressItem, val contacts: List<HsContact>,
    val id : Int, val minutes: Int, val status: Int, val checkInDateTime: Date?, val checkOutDateTime: Date?,
    val sendAlertDateTime: Date?, val sendWarningDateTime: Date?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(propertyAddress)
        // The count prefix tells the reader how many contacts follow. An empty list writes 0 and
        // no contact entries.
        dest.writeInt(contacts.size)
        for (item in contacts) {
            dest.writeSerializable(item)
        }
        dest.writeInt(id)
        dest.writeInt(minutes)
        dest.writeInt(status)
        dest.writeSerializable(checkInDateTime)
        dest.writeSerializable(checkOutDateTime)
        dest.writeSerializable(sendAlertDateTime)
        dest.writeSerializable(sendWarningDateTime)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CheckInDetails> {
        override fun createFromParcel(source: Parcel): CheckInDetails {
            // The address is read as nullable but forced non-null when the object is built, so a
            // parcel holding a null address throws here.
            val propertyAddress = source.readSerializable() as HsPropertyAddressItem?
            val count = source.readInt()
            val contacts = ArrayList<HsContact>(count)
            for (i in 0 until count) {
                val contact = source.readSerializable() as HsContact
                contacts.add(contact)
            }
            val id = source.readInt()
            val minutes = source.readInt()
            val status = source.readInt()
            val checkInDateTime = source.readSerializable() as Date?
            val checkOutDateTime = source.readSerializable() as Date?
            val sendAlertDateTime = source.readSerializable() as Date?
            val sendWarningDateTime = source.readSerializable() as Date?
            return CheckInDetails(propertyAddress!!, contacts, id, minutes, status,
                checkInDateTime, checkOutDateTime,sendAlertDateTime, sendWarningDateTime)
        }

        override fun newArray(size: Int): Array<CheckInDetails?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInDetails> = Creator()
    }
}
