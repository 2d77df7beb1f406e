/*
 * Nothing runs until collect is called; each collect starts a fresh collection of upstream and
 * routes every value through NeighborhoodViewModelMapCollector, which wraps it before passing it
 * on.
 */
package com.zenribex.neighborhood

import com.zenribex.core.event.Event
import com.zenribex.neighborhood.NeighborhoodViewModel.Effect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream [Effect] to an [Event] wrapping it. */
public class NeighborhoodViewModelMapFlow(
    private val upstream: Flow<Effect>,
) : Flow<Event<Effect>> {
    public override suspend fun collect(collector: FlowCollector<Event<Effect>>): Unit {
        upstream.collect(NeighborhoodViewModelMapCollector(collector))
    }
}
