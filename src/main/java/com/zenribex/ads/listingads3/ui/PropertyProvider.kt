package com.zenribex.ads.listingads3.ui

import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable

interface PropertyProvider {
    /**
     * Property the stepper is used for, so its data can be bound to views.
     */
    val property: Observable<HsPropertyAddressItem>
}
