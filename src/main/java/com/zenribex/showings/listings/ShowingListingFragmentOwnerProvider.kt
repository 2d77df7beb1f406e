/*
 * Turns an untyped producer into a ViewModelStoreOwner supplier by casting each result, so a
 * non-owner result throws.
 */
package com.zenribex.showings.listings

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ShowingListingFragmentOwnerProvider(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
