package com.zenribex.showings.listings.settings

/**
 * Fixed video address for this screen; it is not built from settings at runtime.
 */
private const val VIDEO_URL =
    "https://player.vimeo.com/external/587907055.hd.mp4?s=9349e60440ebb71f8f23c5289b7117f281061b91&profile_id=175"
