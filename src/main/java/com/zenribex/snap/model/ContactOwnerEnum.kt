/*
 * Lists three ways to contact an owner, each with a display label. The companion gives Java
 * callers static arrays of those labels: all of them, only the phone-based ones, or email only.
 */
package com.zenribex.snap.model

enum class ContactOwnerEnum(val description: String) {
    CallOwner("Call Owner"),
    SMSOwner("SMS Owner"),
    EmailOwner("Email Owner");

    companion object {
        /**
         * These constants repeat the enum labels as plain strings, and nothing ties the two
         * together, so changing a label means changing its constant too.
         */
        const val CALL_OWNER = "Call Owner"
        const val SMS_OWNER  = "SMS Owner"
        const val EMAIL_OWNER = "Email Owner"

        @JvmStatic
        fun getDescriptionValues(): Array<String> {
            return ContactOwnerEnum.values().map { it.description }.toTypedArray()
        }

        @JvmStatic
        fun getPhoneRelatedValuesOnly(): Array<String> {
            // The filter keeps declaration order, so the result is always ["Call Owner", "SMS
            // Owner"].
            return ContactOwnerEnum.values().filter { item ->
                item == CallOwner || item == SMSOwner
            }.map { it.description }.toTypedArray()
        }

        @JvmStatic
        fun getEmailOnly(): Array<String> {
            return arrayOf(EmailOwner.description)
        }
    }
}
