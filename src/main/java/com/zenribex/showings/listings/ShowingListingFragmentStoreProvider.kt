/*
 * Returns the ViewModelStore of the owner held in ownerDelegate. Reading the lazy value resolves
 * that owner on the first call.
 */
package com.zenribex.showings.listings

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

class ShowingListingFragmentStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
