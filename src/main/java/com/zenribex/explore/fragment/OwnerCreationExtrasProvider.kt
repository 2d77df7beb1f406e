package com.zenribex.explore.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazily provides [CreationExtras] from the [owner], if it is a [HasDefaultViewModelProviderFactory], or
 * [CreationExtras.Empty] otherwise.
 *
 * @param extrasProducer The optional [extrasProducer] to lazily read [CreationExtras] if they are present.
 * @param owner The [ViewModelStoreOwner] to use to get the [CreationExtras] if it is a
 *  [HasDefaultViewModelProviderFactory].
 */
internal class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
