/*
 * Turns a stored byte into a relationship state by exact value match.
 */
package com.zenribex.profile.frontend.models

enum class RelationshipState(val state: Byte) {
    NONE(0x0.toByte()),
    PENDING_FROM(0x1.toByte()),
    PENDING_TO(0x2.toByte()),
    ACTIVE(0x3.toByte());

    companion object {
        public fun fromState(state: Byte?): RelationshipState =
            state?.let {
                // A null byte or an unmatched one, such as 0x7, falls back to NONE.
                values().find { it.state == state }
            } ?: NONE
    }
}
