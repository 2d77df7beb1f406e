/*
 * Two capture modes that a camera provider can be switched between.
 */
package com.zenribex.snap.stories

enum class CaptureType {
    Image, Video
}
