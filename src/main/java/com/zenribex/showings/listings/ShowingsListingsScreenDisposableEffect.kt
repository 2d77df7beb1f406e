/*
 * Effect cleanup that disposes the shared CompositeDisposable, cancelling every subscription in
 * it; anything added to it afterwards is disposed at once.
 */
package com.zenribex.showings.listings

import androidx.compose.runtime.DisposableEffectResult
import io.reactivex.disposables.CompositeDisposable

class ShowingsListingsScreenDisposableEffect(
    private val compositeDisposable: CompositeDisposable
) : DisposableEffectResult {
    override fun dispose() {
        compositeDisposable.dispose()
    }
}
