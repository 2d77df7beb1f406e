/*
 * Path constants and a state-code regex that PropertyDeepLinkHandler uses to match links.
 */
package com.zenribex.profile.backend.api

public const val BOOK_SHOWING: String = "bookshowing"

internal const val PROPERTY = "property"

internal const val PROPERTY_ADDRESS = "propertyaddress"

internal val STATE_PATTERN =
    """
    (
    HI|AL|AR|FL|GA|LA|MS|SC|TX|AZ|CO|DE|DC|IN|KS|KY|MD|MO|NJ|NM|NC|OK|TN|VA|WV|
    AK|CA|CT|ID|IL|IA|ME|MA|MI|MN|MT|NE|NV|NH|NY|ND|OH|OR|PA|RI|SD|UT|VT|WA|WI|WY|PR
    )
    """.trimIndent()
        .filterNot {
            // Dropping whitespace joins the wrapped lines into a single alternation group.
            it.isWhitespace()
        }.toRegex()
