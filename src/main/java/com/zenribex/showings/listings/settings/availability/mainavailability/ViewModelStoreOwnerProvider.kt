/*
 * Adapts a producer of any concrete ViewModelStoreOwner type into a plain () ->
 * ViewModelStoreOwner, calling the producer again on each invoke.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider<out C>(
    private val ownerProducer: () -> C,
) : () -> ViewModelStoreOwner where C : Any, C : ViewModelStoreOwner {
    override operator fun invoke() = ownerProducer()
}
