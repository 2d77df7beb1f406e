/*
 * Joins status descriptions with commas and leaves out the contingent status.
 */
package com.zenribex.explore.filter.model

import com.zenribex.snap.model.SpecialFeature

internal object StatusText : (List<SelectableOption>) -> String by {
    /**
     * The match is on description text, so any status whose description equals CONTINGENT's
     * filterLabel is dropped.
     */
    it.filter { status -> status.description != SpecialFeature.CONTINGENT.filterLabel }
            .joinToString(separator = ", ", transform = StatusDescription)
}
