/*
 * Holds a phone number decoded by Gson, with two integer bit fields. The type mask is split into
 * Type2 flags, and the status exposes its DoNotCall bit as a Boolean. Both fields default to zero
 * when the class is built in Kotlin without them.
 */
package com.zenribex.user.api.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Bitmasked
import java.io.Serializable

data class HsPhone(
        @SerializedName("Phone")
        val phoneNumber: String,
        @SerializedName("PhoneExt")
        val phoneExtension: String? = null,
        @SerializedName("Type2")
        private val type2Mask: Int = Type2.UNKNOWN.value,
        @SerializedName("Status")
        private val status: Int = Status.None.value
) : Serializable {

    /**
     * Telephone type flags
     */
    enum class Type2(override val value: Int, val description: String) : Bitmasked {
        @SerializedName("0")
        UNKNOWN(0, "Unknown"),

        @SerializedName("1")
        PREFERRED(1, "Preferred"),

        @SerializedName("2")
        BUSINESS(2, "Business"),

        @SerializedName("4")
        PERSONAL(4, "Personal"),

        @SerializedName("8")
        MOBILE(8, "Mobile"),

        @SerializedName("16")
        LANDLINE(16, "Landline"),

        @SerializedName("32")
        VOIP(32, "VoIP"),

        @SerializedName("128")
        OTHER(128, "Other")
    }

    private enum class Status(val value: Int) {
        @SerializedName("0")
        None(0),

        @SerializedName("1")
        DoNotCall(1)
    }

    /**
     * Returns each Type2 whose bit is set in the mask, in declaration order. UNKNOWN (value 0) can
     * never match, so a mask of 0 gives an empty list. For example, a mask of 9 gives PREFERRED
     * and MOBILE.
     */
    fun getType2(): List<Type2> =
        Type2.values().filter {
            (it.value and type2Mask) != Type2.UNKNOWN.value
        }

    /**
     * Only bit 1 is tested, so a status of 3 still reads as true.
     */
    val doNotCall: Boolean
        get() = (status and Status.DoNotCall.value) != Status.None.value

}
