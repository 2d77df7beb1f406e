/*
 * A dispose result whose cleanup does nothing when its effect leaves composition.
 */
package com.zenribex.showings.itinerary.create

import androidx.compose.runtime.DisposableEffectResult

class PropertySearchDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
