/*
 * Supplies the CreationExtras for creating a view model, where a caller-given producer takes
 * precedence over the owner's defaults.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner is resolved only here, on first request, and an owner without a default factory
     * yields CreationExtras.Empty.
     */
    override operator fun invoke() = extrasProducer?.invoke() ?: let {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
