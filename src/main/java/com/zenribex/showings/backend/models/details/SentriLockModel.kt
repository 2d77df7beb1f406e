/*
 * Gson-mapped lockbox details in which every field is a nullable string, so a missing JSON key
 * leaves that field null.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class SentriLockModel(
    @SerializedName("SerialNumber") val serialNumber: String?,
    @SerializedName("Location") val location: String?,
    @SerializedName("CBSCode") val cbsCode: String?,
    @SerializedName("CBSCodeAlternate") val cbsCodeAlternate: String?)
