/*
 * Converts message view types to and from ordinal integers for use as RecyclerView view types.
 */
package com.zenribex.concierge.leadqualification.backendapi.models

enum class MessageViewType {
    OUTGOING,
    INCOMING,
    SYSTEM;

    fun toInt(): Int {
        return ordinal
    }

    companion object {
        fun fromInt(position: Int): MessageViewType {
            // Any position outside the three ordinals throws an index exception.
            return values()[position]
        }
    }
}
