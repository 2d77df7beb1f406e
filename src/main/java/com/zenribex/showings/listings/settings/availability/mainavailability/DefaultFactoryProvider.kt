/*
 * Supplies a ViewModelProvider.Factory on demand. Each invoke resolves the lazy store owner and
 * uses that owner's default factory when it has one. Otherwise it uses the fragment's default
 * factory.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DefaultFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    // Prefers the owner's default factory and falls back to the fragment's own.
    final override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner at call time, not at construction.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
