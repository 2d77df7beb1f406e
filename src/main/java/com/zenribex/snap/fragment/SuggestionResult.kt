/*
 * Holds a selected topic id and an optional message, which defaults to null.
 */
package com.zenribex.snap.fragment

data class SuggestionResult(
    val topicId: Int,
    val message: String? = null
)
