/*
 * Serves as a Compose effect result that disposes the held CompositeDisposable when the effect
 * leaves composition, cancelling the subscriptions it holds.
 */
package com.zenribex.showings.itinerary.details

import androidx.compose.runtime.DisposableEffectResult
import io.reactivex.disposables.CompositeDisposable

private class DisposeCompositeDisposable(
    private val compositeDisposable: CompositeDisposable
) : DisposableEffectResult {
    override fun dispose() = compositeDisposable.dispose()
}
