/*
 * Forwards each Effect to a downstream collector, wrapped in a new Event, so every value emitted
 * produces exactly one Event.
 */
package com.zenribex.neighborhood

import com.zenribex.core.event.Event
import com.zenribex.neighborhood.NeighborhoodViewModel.Effect
import kotlinx.coroutines.flow.FlowCollector

public class NeighborhoodViewModelMapCollector(
    private val downstream: FlowCollector<Event<Effect>>,
) : FlowCollector<Effect> {
    public override suspend fun emit(value: Effect) {
        downstream.emit(Event(value))
    }
}
