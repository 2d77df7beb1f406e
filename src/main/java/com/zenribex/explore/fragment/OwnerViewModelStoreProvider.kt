package com.zenribex.explore.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lazily provides a [ViewModelStore] from the [ViewModelStoreOwner] provided by
 * the [owner] [Lazy].
 */
internal class OwnerViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
