/*
 * Reduces one action against the current state and emits the result to actions.
 */
package com.zenribex.showings.listings.reporting

internal class ShowingReportActionPerformer(
    private val model: ShowingReportViewModel,
    private val action: ShowingReportViewModel.Action
) {
    suspend fun perform() {
        model.actions.emit(model.reduce(action, model.state.value))
    }
}
