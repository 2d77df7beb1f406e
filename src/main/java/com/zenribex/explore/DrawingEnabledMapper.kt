/*
 * Exposes the drawingEnabled flag of ExploreUiData as a plain mapping function.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
internal object DrawingEnabledMapper : (ExploreUiData) -> Boolean {
    override fun invoke(it: ExploreUiData) = it.drawingEnabled
}
