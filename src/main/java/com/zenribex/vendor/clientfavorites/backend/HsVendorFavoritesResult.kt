/*
 * Holds the decoded body of the vendor favorites list call, pairing a nullable list of property
 * addresses with the authentication fields that HsAuthenticateResultBase requires.
 */
package com.zenribex.vendor.clientfavorites.backend

import com.google.gson.annotations.SerializedName
import com.zenribex.blackknight.api.model.HsAuthenticateResultBase
import com.zenribex.corelogic.model.HsAuthenticationDetails
import com.zenribex.corelogic.model.HsAuthenticationTypeEnum
import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * Gson fills each field from the capitalised JSON key in its SerializedName; every field is
 * nullable, so a missing key leaves null.
 */
data class HsVendorFavoritesResult(
        @SerializedName("VendorProperties")
        val vendorProperties: List<HsPropertyAddressItem>?,

        @SerializedName("AuthenticationType")
        override val authenticationType: HsAuthenticationTypeEnum?,

        @SerializedName("AuthenticationDetails")
        override val authenticationDetails: HsAuthenticationDetails?
) : HsAuthenticateResultBase
