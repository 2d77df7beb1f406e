/*
 * Turns a property list with an integer zoom, plus an overlay flag, into the pins renderer state,
 * as an RxJava BiFunction.
 */
package com.zenribex.explore

import com.zenribex.explore.map.renderer.PropertiesRenderer
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.functions.BiFunction

class PropertiesStateCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2): R {
        val (properties, intZoom) = t1 as Pair<List<HsPropertyAddressItem>, Int>
        val propertyOverlay = t2 as Boolean

        val rendererState = when {
            // An active overlay or an empty property list hides the pins entirely.
            propertyOverlay || properties.isEmpty() -> PropertiesRenderer.State.None
            else -> {
                val data = properties.map { it.delegate() }
                // Snapping starts at zoom 19, so zoom 18 gives false.
                val shouldSnap = intZoom >= 19
                PropertiesRenderer.State.Pins(data, intZoom, shouldSnap)
            }
        }
        return (rendererState as R)
    }

}
