/*
 * Holds fixed video links on the Vimeo player host, kept as compile-time constants so they can be
 * inlined wherever they are used.
 */
package com.zenribex.showing

object ShowingUrls {
    /**
     * The first five links point at progressive .hd.mp4 files with a profile_id query parameter.
     */
    const val smartNotifications =
        "https://player.vimeo.com/external/586882822.hd.mp4?s=e5b67e5d3a444e7e686cfc1cce25c5f3203e2571&profile_id=175"

    const val addSellerShowing =
        "https://player.vimeo.com/external/587907055.hd.mp4?s=9349e60440ebb71f8f23c5289b7117f281061b91&profile_id=175"

    const val addClientItinerary =
        "https://player.vimeo.com/external/587895217.hd.mp4?s=b4d2a166fd78e0411848d22be0337a840fd8fe6d&profile_id=175"

    const val setUpShowing =
        "https://player.vimeo.com/external/586882680.hd.mp4?s=84ca5d8bee6d12e6871228e69b8b0c9e8fa7e6cc&profile_id=175"

    const val setUpItinerary =
        "https://player.vimeo.com/external/586930171.hd.mp4?s=6dd884e096596bb97beda821d292b75c21f0023f&profile_id=175"

    /**
     * This link and kitchy point at .m3u8 playlists instead of mp4 files, so whatever plays them
     * has to support HLS streaming.
     */
    const val feedbackReport =
        "https://player.vimeo.com/external/586882660.m3u8?s=d01181bfe913411afecbc5ec4deaab69fdb5d21c"

    const val kitchy =
        "https://player.vimeo.com/external/699793035.m3u8?s=d1b799ec0fc60a713815f0d14535a82480a39772"
}
