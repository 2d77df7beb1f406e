/*
 * Holds one recipient's name, email, optional user id, CC flag and photo, built directly or from a
 * report email, a bare address or a Contact.
 */
package com.zenribex.ads.clientadreports.model

import com.zenribex.backend.repository.Contact

data class RecipientInfo(
        val firstName: String = "",
        val lastName: String = "",
        val emailAddress: String,
        val userId: Int? = null,
        val ccAgentOnEmail: Boolean = false,
        val photoUri: String? = null
) {
    companion object {
        /**
         * The pattern is anchored at both ends, so find yields null for an address that does not
         * fully match, and the first name is then empty.
         */
        private val EMAIL_REGEX = "(^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*)@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$".toRegex()
    }

    /**
     * Null names become empty strings, and no photo URI is set.
     */
    constructor(recipient: HsClientAdReportEmail): this(
            recipient.firstName ?: "",
            recipient.lastName ?: "",
            recipient.emailAddress,
            recipient.userId,
            recipient.ccAgentOnEmail,
            null)
    // The local part of the address serves as the first name
    constructor(emailAddress: String): this(EMAIL_REGEX.find(emailAddress)?.groupValues?.get(1) ?: "", "", emailAddress, null, false, null)
    /**
     * A null contact email becomes an empty string.
     */
    constructor(contact: Contact): this(contact.firstName ?: "", contact.lastName ?: "", contact.email ?: "", null, false, contact.photoUri)
}
