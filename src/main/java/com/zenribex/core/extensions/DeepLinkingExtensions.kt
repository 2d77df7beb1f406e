/*
 * Reads a Uri's path segments by zero-based position and returns null when the path is shorter.
 * JvmName aliases expose them to Java callers. A helper adds an intent to a task stack only when
 * the intent isn't null.
 */
package com.zenribex.core.extensions

import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder

private const val FIRST_SEGMENT_INDEX = 0
private const val SECOND_SEGMENT_INDEX = 1
private const val THIRD_SEGMENT_INDEX = 2
private const val FOURTH_SEGMENT_INDEX = 3
private const val FIFTH_SEGMENT_INDEX = 4

/**
 * getOrNull makes an index past the end yield null instead of throwing; for example, /a/b gives
 * null for the third segment.
 */
fun Uri.pathSegment(index: Int) = pathSegments.getOrNull(index)

val Uri.firstSegment get() = pathSegment(FIRST_SEGMENT_INDEX)

val Uri.secondSegment get() = pathSegment(SECOND_SEGMENT_INDEX)

val Uri.thirdSegment get() = pathSegment(THIRD_SEGMENT_INDEX)

val Uri.fourthSegment get() = pathSegment(FOURTH_SEGMENT_INDEX)

val Uri.fifthSegment get() = pathSegment(FIFTH_SEGMENT_INDEX)

@JvmName("firstSegmentOf") fun Uri.getFirstSegment() = firstSegment

@JvmName("secondSegmentOf") fun Uri.getSecondSegment() = secondSegment

@JvmName("thirdSegmentOf") fun Uri.getThirdSegment() = thirdSegment

@JvmName("fourthSegmentOf") fun Uri.getFourthSegment() = fourthSegment

@JvmName("fifthSegmentOf") fun Uri.getFifthSegment() = fifthSegment

@JvmName("firstSegmentFor") fun getFirstSegment(uri: Uri) = uri.firstSegment

@JvmName("secondSegmentFor") fun getSecondSegment(uri: Uri) = uri.secondSegment

/**
 * apply returns the builder itself, so calls chain whether or not the intent was null.
 */
fun TaskStackBuilder.addNextIntentIfNotNull(intent: Intent?) = apply {
    intent?.let { addNextIntent(intent) }
}
