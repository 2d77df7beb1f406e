/*
 * Wraps one video link string as a data class with value equality.
 */
package com.zenribex.concierge

data class VideoContainer(
    val videoLink: String
)
