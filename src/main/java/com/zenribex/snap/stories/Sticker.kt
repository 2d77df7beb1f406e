/*
 * Describes a sticker choice: a drawable resource id or a text string.
 */
package com.zenribex.snap.stories

import java.io.Serializable

sealed class Sticker : Serializable {
    data class Image(val stickerId: Int) : Sticker()
    data class Text(val text: String) : Sticker()
}
