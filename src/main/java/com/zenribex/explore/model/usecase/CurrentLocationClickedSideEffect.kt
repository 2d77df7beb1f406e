/*
 * Answers a current-location click by asking the location client for its last known location and
 * turning that into a map move event.
 */
package com.zenribex.explore.model.usecase

import android.location.Location
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Moves the map to the last known location when clicked.
 */
internal class CurrentLocationClickedSideEffect(private val machine: ExploreStateMachine) :
    (ExploreAction.CurrentLocationClicked) -> ObservableSource<out MoveMapEvent?> {
    /**
     * The emitter is driven from the task's completion listener, so the location arrives
     * asynchronously after subscription.
     */
    override fun invoke(it: ExploreAction.CurrentLocationClicked) =
        Observable.create<Location> { emitter ->
            machine.locationProviderClient
                .lastLocation
                .addOnCompleteListener {
                    // A null result emits nothing; otherwise exactly one location is emitted and
                    // then the stream completes.
                    it.result?.let { location ->
                        emitter.onNext(location)
                        emitter.onComplete()
                    }
                }
        }
            .map(CurrentLocationLatLngMapper)
}
