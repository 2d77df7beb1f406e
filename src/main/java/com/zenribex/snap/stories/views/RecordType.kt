/*
 * The kind of capture returned with each file by RecordStoryView.capture.
 */
package com.zenribex.snap.stories.views

enum class RecordType {
    Picture,
    Video,
}
