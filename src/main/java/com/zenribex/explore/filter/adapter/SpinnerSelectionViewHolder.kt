package com.zenribex.explore.filter.adapter

import androidx.annotation.VisibleForTesting

// Moves the cursor past the digits added, adjusting for non-digit characters inserted by reformatting
@VisibleForTesting
internal fun getNewTextCursorPosition(oldText: String, newText: String, initialPosition: Int, numDigitsAdded: Int): Int {
    val oldSanitizedDecimalText = oldText.replace("\\D".toRegex(), "")
    val newSanitizedDecimalText = newText.replace("\\D".toRegex(), "")

    var initialIntroducedPunctuation = 0
    oldText.substring(0, initialPosition).forEachIndexed { index, char ->
        if (oldSanitizedDecimalText[index - initialIntroducedPunctuation] != char) {
            initialIntroducedPunctuation++
        }
    }

    val newEnding = (initialPosition + numDigitsAdded).coerceAtMost(newText.lastIndex).coerceAtLeast(0)
    var newIntroducedPunctuationCount = 0
    newText.substring(0, newEnding).forEachIndexed { index, char ->
        if (newSanitizedDecimalText[index - newIntroducedPunctuationCount] != char) {
            newIntroducedPunctuationCount++
        }
    }

    return (initialPosition - initialIntroducedPunctuation + numDigitsAdded + newIntroducedPunctuationCount)
        .coerceIn(0, newText.length)
}
