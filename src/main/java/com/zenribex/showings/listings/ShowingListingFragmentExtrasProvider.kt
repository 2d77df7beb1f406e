/*
 * Supplies the CreationExtras for creating a ViewModel. It tries the producer's result first, then
 * the store owner's defaults, then empty extras.
 */
package com.zenribex.showings.listings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ShowingListingFragmentExtrasProvider(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a null result both lead to the fallback below.
        var extras: CreationExtras? = extrasProducer?.invoke() as CreationExtras?
        // Fall back to the owner's default extras, then to empty extras
        if (extras == null) {
            // The lazy owner is only read when the producer gave nothing.
            extras = ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    null
                }
            }
        }
        // Never returns null.
        return extras ?: CreationExtras.Empty
    }
}
