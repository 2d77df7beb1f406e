/*
 * Describes one listing field as Gson reads it from JSON keys with capitalized names. It carries
 * display, default and original values, validation limits, an error text and the choices for
 * lookup fields. The raw integer data type stays private and is exposed only as DataTypeEnum,
 * resolved on each read by scanning the enum for a matching code. LookupValue models one
 * selectable choice, and both classes are Serializable.
 */
package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HsListingField(
        @SerializedName("Name")
        val name: String?,
        @SerializedName("SystemName")
        val systemName: String?,
        @SerializedName("Value")
        val value: String?,
        @SerializedName("ValueDisplay")
        val valueDisplay: String?,
        @SerializedName("DefaultValue")
        val defaultValue: String?,
        @SerializedName("OriginalValue")
        val originalValue: String?,
        @SerializedName("DataType")
        private val _dataType: Int?,
        @SerializedName("LookupValues")
        val lookupValues: List<LookupValue>?,
        @SerializedName("MaximumLength")
        val maximumLength: Int?,
        @SerializedName("MaximumValue")
        val maximumValue: String?,
        @SerializedName("MinimumValue")
        val minimumValue: String?,
        @SerializedName("ErrorText")
        val errorText: String?,
        @SerializedName("Status")
        val status: Int
) : Serializable {

    /**
     * Recomputed on every access, not stored. A null or unmatched code gives Unknown, so 7 gives
     * IntType while 18 or null gives Unknown.
     */
    val dataType: DataTypeEnum
        get() = DataTypeEnum.getEnumByType(_dataType)

    /**
     * Each constant's type is the wire code it stands for, and codes must stay unique, because
     * getEnumByType returns the first match in declaration order.
     */
    enum class DataTypeEnum(val type: Int) {
        Unknown (0),
        Zipcode (1),
        Currency (2),
        Date (3),
        Time (4),
        DateTime (5),
        Boolean (6),
        IntType (7),
        String (8),
        Image (9),
        MLSAgent (10),
        MLSOffice (11),
        Email (12),
        Phone (13),
        URL (14),
        Address (15),
        Lookup (16),
        LookupMultiple (17);

        companion object {
            fun getEnumByType(type: Int?): DataTypeEnum {
                for (dte in values()) {
                    if (type != null && dte.type == type)
                        return dte
                }
                return Unknown
            }
        }
    }

    data class LookupValue(
            @SerializedName("Name")
            val name: String?,
            @SerializedName("SystemName")
            val systemName: String?,
            @SerializedName("Value")
            val value: String?,
            @SerializedName("Status")
            val status: Int) : Serializable
}
