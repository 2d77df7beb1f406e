/*
 * Derives display and lookup values for a recipient row from the RecipientInfo that a subclass
 * supplies. It also matches the recipient against search text or an email address, ignoring case
 * and surrounding spaces.
 */
package com.zenribex.ads.clientadreports.model

import java.util.Locale

abstract class AbstractRecipient {
    abstract val rowEnabled: Boolean
    abstract val recipientInfo: RecipientInfo

    /**
     * Each lazy value is computed on first read and then cached, so later changes to what
     * recipientInfo returns do not show here.
     */
    val userId by lazy { recipientInfo.userId }
    val emailAddress by lazy { recipientInfo.emailAddress }
    val ccAgentOnEmail by lazy { recipientInfo.ccAgentOnEmail }
    val photoUri by lazy { recipientInfo.photoUri }
    val displayName by lazy { fullname(recipientInfo.firstName, recipientInfo.lastName) }
    val initials by lazy { initials(recipientInfo.firstName, recipientInfo.lastName) }

    /**
     * This is a substring test usable as `query in recipient`. A blank query trims to empty and so
     * matches every recipient.
     */
    operator fun contains(queryText: String): Boolean {
        return clean(recipientInfo.emailAddress).contains(clean(queryText)) ||
                clean(displayName).contains(clean(queryText))
    }

    fun matchesEmail(email: String): Boolean {
        return clean(recipientInfo.emailAddress) == clean(email)
    }

    private fun clean(text: String): String = text.lowercase(Locale.US).trim()
    private fun fullname(firstName: String, lastName: String) = String.format("%s %s", firstName, lastName).trim()
    /**
     * First names "ann" and "lee" give "A L", and an empty first name gives just "L".
     */
    private fun initials(firstName: String, lastName: String) =
            String.format("%s %s", if (firstName.isEmpty()) "" else firstName[0], if (lastName.isEmpty()) "" else lastName[0]).trim().uppercase(Locale.US)
}
