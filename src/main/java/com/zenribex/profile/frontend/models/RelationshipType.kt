/*
 * Looks up a relationship type by its byte status code.
 */
package com.zenribex.profile.frontend.models

enum class RelationshipType(val statusCode: Byte) {
    SELF(0x0.toByte()),
    FRIEND(0x01.toByte()),
    AGENT(0x02.toByte()),
    CLIENT(0x03.toByte()),
    FOLLOWER(0x04.toByte());

    companion object {
        /**
         * Unlike RelationshipState, this returns null for a null or unmatched code rather than a
         * default.
         */
        fun fromStatusCode(statusCode: Byte?): RelationshipType? =
            statusCode?.let {
                values().find { it.statusCode == statusCode }
            }
    }
}
