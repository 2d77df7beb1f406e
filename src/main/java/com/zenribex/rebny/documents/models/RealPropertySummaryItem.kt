/*
 * Gson-mapped record for one property document in a summary listing: address fields, linked
 * addresses, document and image links, type descriptions, an optional date and an image count.
 * formattedDate turns the optional date into display text through the shared formatter.
 */
package com.zenribex.rebny.documents.models

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

data class RealPropertySummaryItem(
    @SerializedName("BuildingAddressId")
    val buildingAddressId: UUID? = null,

    @SerializedName("AddressId")
    val addressId: UUID? = null,

    @SerializedName("StreetNumber")
    val streetNumber: String? = null,

    @SerializedName("StreetName")
    val streetName: String? = null,

    @SerializedName("Addresses")
    val addresses: List<RealPropertyAddressItem>,

    @SerializedName("PrimaryReference")
    val primaryReference: ReferenceItem? = null,

    @SerializedName("DocumentId")
    val documentId: String,

    @SerializedName("DocumentUrl")
    val documentUrl: String,

    @SerializedName("ImageUrlPattern")
    val imageUrlPattern: String,

    @SerializedName("DocType")
    val docType: String,

    @SerializedName("DocTypeDescription")
    val docTypeDescription: String,

    @SerializedName("ClassCodeDescription")
    val classCodeDescription: String,

    @SerializedName("DocDate")
    val docDate: Date? = null,

    @SerializedName("ImageCount")
    val imageCount: Int
) {
    /**
     * Null when docDate is absent; otherwise formatted by the shared dateFormatter as a two-digit
     * month, two-digit day and four-digit year in the US locale.
     */
    val formattedDate: String?
        get() = docDate?.let { dateFormatter.format(it) }
}
