/*
 * Describes a story sound track: still to record, declined, or recorded to a file.
 */
package com.zenribex.snap.stories

import java.io.File
import java.io.Serializable

sealed class Sound : Serializable {
    object NeedsRecord : Sound()
    object DeclinedRecord : Sound()
    data class Recorded(val sound: File) : Sound()
}
