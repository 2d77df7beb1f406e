/*
 * Ignores the map it receives and returns the InitializeBounds object every time.
 */
package com.zenribex.explore.fragment

import com.google.android.gms.maps.GoogleMap
import com.zenribex.explore.model.InitializeBounds

internal object InitializeBoundsMapper : (GoogleMap) -> InitializeBounds {
    override fun invoke(it: GoogleMap) =
            InitializeBounds
}
