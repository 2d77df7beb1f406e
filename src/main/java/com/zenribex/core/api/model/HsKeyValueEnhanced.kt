/*
 * Carries a key/value pair from JSON and can render the value for display according to its
 * DataType. getDefaultFormattedValue picks a formatter per type and returns the raw string for any
 * other type or for null. writeToParcel and CREATOR must read and write the same fields in the
 * same order. Nullable fields are sent as an int presence flag followed by the value only when
 * present.
 */
package com.zenribex.core.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.text.dropLast
import kotlin.text.slice
import kotlin.text.take
import kotlin.text.takeLast

data class HsKeyValueEnhanced(
        @SerializedName("Key")
        val key: String,
        @SerializedName("Value")
        val value: String,
        @SerializedName("ValueInt")
        val valueInt: Int?,
        @SerializedName("DataType")
        val type: DataType? = DataType.String
) : Parcelable, Serializable {
    /**
     * Used for formatting the value of a key value as specified by the DataType
     */
    fun getDefaultFormattedValue() =
            when (type) {
                DataType.Currency -> MessageFormat.format("{0,number,currency}", value.toDouble())
                        // strip off decimals
                        .dropLast(DECIMAL_LENGTH)
                // No number check is made, so "12.5" becomes "12.5%".
                DataType.Percentage -> "${value}%"
                DataType.Phone ->
                        value.let {
                            // Seven characters: "5551234" gives "555-1234". Ten characters:
                            // "5551234567" gives "(555) 123-4567", with slice(3..5) taking the
                            // middle "123". Any other length is returned unchanged, and no digit
                            // check is made.
                            when (value.length) {
                                PHONE_NUMBER_WITHOUT_AREA_CODE_LENGTH -> MessageFormat.format(
                                        "{0}-{1}",
                                        value.take(AREA_CODE_LENGTH),
                                        value.takeLast(TRAILING_DIGITS_LENGTH)
                                )
                                PHONE_NUMBER_WITH_AREA_CODE_LENGTH -> MessageFormat.format(
                                        "({0}) {1}-{2}",
                                        value.take(AREA_CODE_LENGTH),
                                        value.slice(AREA_CODE_LENGTH..TRAILING_DIGITS_INDEX),
                                        value.takeLast(TRAILING_DIGITS_LENGTH)
                                )
                                else -> value
                            }
                        }
                // Parses and formats with the same pattern, so the result is normalised rather
                // than converted. Parsing is lenient by default, so "13/01/2020" rolls over to
                // "01/01/2021". Text that cannot be parsed throws ParseException.
                DataType.DateTime -> SimpleDateFormat("MM/dd/yyyy", Locale.US).let {
                    it.format(it.parse(value))
                }
                else -> value
            }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        // A flag of 0 means null and nothing follows. A flag of 1 means the int comes next.
        parcel.writeInt(if (valueInt == null) 0 else 1)
        valueInt?.let { parcel.writeInt(it) }
        parcel.writeInt(if (type == null) 0 else 1)
        // The enum is written by its constant name and restored with valueOf, so renaming a
        // constant breaks the round trip.
        type?.let { parcel.writeString(it.name) }
    }

    /**
     * The numeric codes arrive as JSON strings. Each code maps only to the constant it annotates.
     */
    enum class DataType {
        @SerializedName("0") String,
        @SerializedName("1") Link,
        @SerializedName("3") Currency,
        @SerializedName("4") Phone,
        @SerializedName("5") Email,
        @SerializedName("6") Percentage,
        @SerializedName("7") DateTime
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HsKeyValueEnhanced> {
            // Reads fields in the exact order writeToParcel wrote them. The `!!` operators assume
            // key and value were written as non-null strings.
            override fun createFromParcel(parcel: Parcel) = HsKeyValueEnhanced(
                    key = parcel.readString()!!,
                    value = parcel.readString()!!,
                    valueInt = if (parcel.readInt() == 0) null else parcel.readInt(),
                    type = if (parcel.readInt() == 0) null else DataType.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int) = arrayOfNulls<HsKeyValueEnhanced>(size)
        }

        private const val PHONE_NUMBER_WITH_AREA_CODE_LENGTH = 10
        private const val PHONE_NUMBER_WITHOUT_AREA_CODE_LENGTH = 7
        private const val AREA_CODE_LENGTH = 3
        private const val TRAILING_DIGITS_LENGTH = 4
        /**
         * This is the inclusive end index of the middle three digits in a ten-digit number.
         */
        private const val TRAILING_DIGITS_INDEX = 5
        /**
         * Covers the decimal separator plus two fraction digits.
         */
        private const val DECIMAL_LENGTH = 3
    }
}
