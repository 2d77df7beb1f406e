/*
 * Serializable, Gson-mapped postal address, tied to the user's relation to the property and
 * whether they currently live there.
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PostalItem(
    @SerializedName("FullStreetAddress")
    val streetAddress: String?,
    @SerializedName("UnitNumber")
    val unit: String?,
    @SerializedName("City")
    val city: String?,
    @SerializedName("State")
    val state: String?,
    @SerializedName("Zip")
    val zipCode: String?,
    @SerializedName("PropertyRelation")
    val relationship: UserPropertyRelationType = UserPropertyRelationType.Unknown,
    @SerializedName("IsCurrentResident")
    val isCurrentResident: Boolean = false
) : Serializable {
    /**
     * Builds up to three lines: street, then "#unit", then "city, state zip". For example, "5 Elm
     * St", "2A", "Springfield", "IL", "62701" gives "5 Elm St\n#2A\nSpringfield, IL 62701".
     */
    fun getFullAddress(): String {
        val fullAddressBuilder = StringBuilder()
        // Only null skips the street line, so an empty street still adds a blank line.
        streetAddress?.let {
            fullAddressBuilder.append(it)
            fullAddressBuilder.appendLine()
        }
        if (!unit.isNullOrEmpty()) {
            fullAddressBuilder.append("#$unit")
            fullAddressBuilder.appendLine()
        }
        // This line is always added, so missing parts leave bare separators, such as ",  " when
        // all three are null.
        fullAddressBuilder.append("${city.orEmpty()}, ${state.orEmpty()} ${zipCode.orEmpty()}")
        return fullAddressBuilder.toString()
    }
}
