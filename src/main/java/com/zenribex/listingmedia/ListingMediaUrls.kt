/*
 * Holds a fixed, read-only list of two video URLs that any caller can share.
 */
package com.zenribex.listingmedia

object ListingMediaUrls {
    val videos = listOf<String>(
        "https://player.vimeo.com/external/363886402.hd.mp4?s=7623c2f468a6a410c36f8d9b2ea296df9c116341&profile_id=175",
        "https://player.vimeo.com/external/313898180.hd.mp4?s=a51c681e8db1745db4245f9e29481a801321f8db&profile_id=175"
    )
}
