/*
 * Returns the view-model store of the lazily resolved owner, and the owner is looked up on the
 * first invoke and not at construction.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
