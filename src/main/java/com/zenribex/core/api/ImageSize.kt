/*
 * Image size presets carrying snap, listing and brand size strings plus a user image size.
 */
package com.zenribex.core.api

enum class ImageSize(
    val snapImageSize: String = "small",
    val listingImageSize: String = "listing",
    val brandImageSize: String = "216x120",
    val userImageSize: Int = 150
) {
    SMALL("90", "mini", "280x38", 50),
    /**
     * MEDIUM, MEDIUM_LONG and NULL take every default, so their values match.
     */
    MEDIUM,
    LARGE("medium", "large", "540x300", 300),
    LARGE_BRAND(brandImageSize = "280x38"),
    MEDIUM_LONG,
    ORIGINAL(listingImageSize = "original"),
    NULL
}
