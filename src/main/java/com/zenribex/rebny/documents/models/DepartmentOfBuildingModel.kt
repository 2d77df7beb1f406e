/*
 * Gson-mapped payload that links an address ID to a building BIN number and its URL, read from
 * PascalCase JSON keys.
 */
package com.zenribex.rebny.documents.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class DepartmentOfBuildingModel(
    @SerializedName("AddressId")
    val addressId: UUID,
    @SerializedName("BinNumber")
    val binNumber: String,
    @SerializedName("Url")
    val url: String
)
