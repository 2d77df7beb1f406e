/*
 * Wraps a contacts-list response: error text and code, the authentication kind and details, and
 * the contacts, which may be null.
 */
package com.zenribex.corelogic.model

import com.google.gson.annotations.SerializedName

data class HsCoreLogicContactsListResult(
    @SerializedName("ErrorText")
    val errorText: String,

    @SerializedName("ErrorCode")
    val errorCode: HsAuthenticationErrorCodeEnum,

    @SerializedName("AuthenticationType")
    val authenticationType: HsAuthenticationTypeEnum,

    @SerializedName("AuthenticationDetails")
    val authenticationDetails: HsAuthenticationDetails?,

    @SerializedName("Contacts")
    val hsCoreLogicContactList: List<HsCoreLogicContact>?,
) {
    /**
     * False when ErrorCode is missing, because Gson then leaves the field null.
     */
    fun isSuccess(): Boolean = errorCode == HsAuthenticationErrorCodeEnum.SUCCESS
    /**
     * A null type left by Gson also counts as needing authentication.
     */
    val needsAuthentication: Boolean
        get() = authenticationType != HsAuthenticationTypeEnum.None
}
