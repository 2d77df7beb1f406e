/*
 * Result of checking a URL, each with user-facing error text; VALID has none.
 */
package com.zenribex.ads.gmb.api

enum class ConfirmUrlState(val errorText: String) {
    VALID(""),
    INVALID_URL("Please enter a valid URL"),
    INVALID_SCHEME("Please enter a URL that starts with https://"),
    INVALID_HOST("Please specify a valid Google maps or Google search URL")
}
