/*
 * Enumerates active and cancelled states with their lowercase text values.
 */
package com.zenribex.concierge.models

@Suppress("UNUSED")
enum class ConciergeStatusEnum(val description: String) {

    Active("active"),

    Cancelled("cancelled"),

}
