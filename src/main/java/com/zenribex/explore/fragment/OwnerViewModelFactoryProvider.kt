package com.zenribex.explore.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lazily provides a [ViewModelProvider.Factory] for the [Fragment]'s [ViewModelStoreOwner], if it is
 * a [HasDefaultViewModelProviderFactory], or from the [fragment] passed into [viewModels].
 *
 * @param fragment The [Fragment] where the [viewModels] was called.
 * @param owner The [ViewModelStoreOwner] to use to get the [ViewModelProvider.Factory] if it is a
 *  [HasDefaultViewModelProviderFactory].
 */
internal class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
