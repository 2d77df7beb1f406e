/*
 * Builds display strings from LeadDetails names, tolerating null or empty parts.
 */
package com.zenribex.concierge.leadcenter

import java.util.Locale

private val US_LOCALE: Locale = Locale.US

private const val ENTITY_DETAIL_SOURCE = "entity-detail"

val LeadDetails.fullName: String get() = (firstName ?: "") + " " + (lastName ?: "")

/**
 * Takes the first letter of each non-empty name and uppercases it, so "ada" with a null last name
 * gives "A".
 */
val LeadDetails.initials
    get() = String.format(
        "%s%s",
        if (firstName.isNullOrEmpty()) "" else firstName?.get(0),
        if (lastName.isNullOrEmpty()) "" else lastName?.get(0)
    ).uppercase(US_LOCALE)
