package com.zenribex.showings.listings.settings

/**
 * Fixed video address for this screen; it is not built from settings at runtime.
 */
private const val VIDEO_URL =
    "https://player.vimeo.com/external/586882822.hd.mp4?s=e5b67e5d3a444e7e686cfc1cce25c5f3203e2571&profile_id=175"
