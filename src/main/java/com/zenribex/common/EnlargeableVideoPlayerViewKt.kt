/*
 * Holds the playlist extension that marks a URL as HLS in setup.
 */
@file:JvmName("EnlargeableVideoPlayerViewKt")

package com.zenribex.common

const val HLS_MEDIA_FORMAT = ".m3u8"
