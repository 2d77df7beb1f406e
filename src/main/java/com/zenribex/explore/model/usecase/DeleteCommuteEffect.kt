/*
 * Removes one commute from the current search places and turns what is left into the next action.
 * When no commutes remain, it emits ClearExplicitSearchAction. Otherwise it looks up a polygon for
 * the remaining commutes on the background scheduler and maps the result into CommuteSearched.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.usecase.ExploreAction.DeleteCommute

import io.reactivex.Single
import io.reactivex.SingleSource

import java.util.ArrayList

internal class DeleteCommuteEffect(
        private val state: () -> ExploreUiData,
        private val machine: ExploreStateMachine)
    : (DeleteCommute) -> SingleSource<out ExploreAction> {

    override fun invoke(action: DeleteCommute): SingleSource<out ExploreAction>
            = ArrayList(state().searchCriteria.places ?: emptyList()).run {
                // Drops only the first equal entry, so two places minus one leaves one and
                // triggers a lookup.
                remove(action.commute)
                if (isEmpty()) {
                    Single.just(ClearExplicitSearchAction)
                } else {
                    machine.commuteTimeUseCase
                    .getPolygon(this)
                    .subscribeOn(machine.background)
                    .map(CommuteSearchedMapper(this))
                }
            }
}
