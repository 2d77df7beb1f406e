/*
 * Vendor contact list response that also implements HsAuthenticateResultBase, so its
 * authentication type and details are read through that shared interface; all three fields are
 * nullable and filled from capitalized JSON keys.
 */
package com.zenribex.corelogic.api

import com.google.gson.annotations.SerializedName
import com.zenribex.blackknight.api.model.HsAuthenticateResultBase
import com.zenribex.corelogic.model.HsAuthenticationDetails
import com.zenribex.corelogic.model.HsAuthenticationTypeEnum

data class HsVendorContactsResult(

    @SerializedName("VendorContacts")
    val vendorContacts: List<HsVendorContact>?,

    @SerializedName("AuthenticationType")
    override val authenticationType: HsAuthenticationTypeEnum?,

    @SerializedName("AuthenticationDetails")
    override val authenticationDetails: HsAuthenticationDetails?
) : HsAuthenticateResultBase
