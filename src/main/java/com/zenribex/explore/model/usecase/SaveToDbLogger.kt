/*
 * Logs the current search criteria at debug level when a Refresh arrives and writes nothing
 * itself.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData
import timber.log.Timber

internal class SaveToDbLogger(private val state: () -> ExploreUiData) : (ExploreAction.Refresh) -> Unit {
    override fun invoke(refresh: ExploreAction.Refresh) {
        Timber.d("Saving searchCriteria to db: " + state().searchCriteria)
    }
}
