/*
 * Builds initials from space-separated words: the first letters of the first and last words, a
 * lone word's first two letters, or null if there are no words.
 */
package helper

fun String.initials(): String? {
    val words = this.split(" ").filter { it.isNotBlank() }
    return when (words.size) {
        0 -> null
        1 -> {
            words.first().take(2)
        }
        else -> {
            words.first().take(1) + words.last().take(1)
        }
    }
}
