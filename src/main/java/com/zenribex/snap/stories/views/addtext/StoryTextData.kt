/*
 * Immutable text settings; every edit creates a copy, and background mode starts on.
 */
package com.zenribex.snap.stories.views.addtext

import java.io.Serializable

data class StoryTextData(val text: String, val color: Int, val typeface: Int, val isBackground: Boolean = true, val isDirty: Boolean = false) :
    Serializable
