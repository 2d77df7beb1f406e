/*
 * Compose VisualTransformation that displays at most ten input characters as XXX-XXX-XXXX and maps
 * cursor positions between raw and displayed text. filter cuts the input, builds the dashed
 * string, and returns an OffsetMapping that uses the index constants to shift offsets past each
 * dash.
 */
package com.zenribex.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

private const val AREA_CODE_INDEX_ORIGINAL = 2
private const val AREA_CODE_INDEX_TRANSFORMED = 3
private const val PHONE_SPLIT_INDEX_ORIGINAL = 5
private const val PHONE_SPLIT_INDEX_TRANSFORMED = 7
private const val PHONE_NUMBER_LENGTH = 10
private const val PHONE_FORMATTED_LENGTH = 12

/** Shows the ten digits of a phone number as XXX-XXX-XXXX. */
class PhoneNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Extra characters are hidden, not rejected, and no check is made that they are digits.
        val digits = text.text.take(PHONE_NUMBER_LENGTH)
        val formatted = buildString {
            digits.forEachIndexed { index, char ->
                append(char)
                // A dash follows index 2 or 5 only when more characters come after it, so "123"
                // shows as "123" but "1234" shows as "123-4".
                if ((index == AREA_CODE_INDEX_ORIGINAL || index == PHONE_SPLIT_INDEX_ORIGINAL) && index < digits.lastIndex) append('-')
            }
        }
        val mapping = object : OffsetMapping {
            // Offsets 0 to 3 stay put, 4 to 6 shift by one dash, 7 and up by two; input "1234" at
            // offset 4 maps to 5, the end of "123-4".
            override fun originalToTransformed(offset: Int): Int = when {
                offset <= AREA_CODE_INDEX_ORIGINAL + 1 -> offset
                offset <= PHONE_SPLIT_INDEX_ORIGINAL + 1 -> offset + 1
                else -> offset + 2
            }.coerceAtMost(formatted.length)

            // Offset 8 in "123-456-7890" maps back to 6; the upper bound is effectively
            // digits.length, since digits holds at most ten characters.
            override fun transformedToOriginal(offset: Int): Int = when {
                offset <= AREA_CODE_INDEX_TRANSFORMED -> offset
                offset <= PHONE_SPLIT_INDEX_TRANSFORMED -> offset - 1
                else -> offset - 2
            }.coerceIn(0, minOf(digits.length, PHONE_FORMATTED_LENGTH))
        }
        return TransformedText(AnnotatedString(formatted), mapping)
    }
}
