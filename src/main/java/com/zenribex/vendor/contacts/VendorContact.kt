/*
 * Vendor contact data, parcelable so it can pass through Android bundles.
 */
package com.zenribex.vendor.contacts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VendorContact(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val contactNumeric: String?
) : Parcelable {

    /**
     * Joins both parts with a space; a null part prints as null.
     */
    fun getFullName(): String {
        return "$firstName $lastName"
    }
}
