/*
 * Gives the keyword filter's remarks text, or an empty string when the remarks or their text are
 * absent.
 */
package com.zenribex.explore.filter.model

internal object KeywordText : (SearchFilters) -> String {
    override fun invoke(it: SearchFilters): String {
        return it.remarks?.text ?: ""
    }
}
