/*
 * Embeds a View-based property cell in Compose, passing it the listing model and the caller's
 * CompositeDisposable.
 */
package com.zenribex.showings.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import com.zenribex.R
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.view.viewproperty.ViewPropertyCell

import io.reactivex.disposables.CompositeDisposable

@Composable
fun PropertyCell(property: PropertyAddressItemDelegate, compositeDisposable: CompositeDisposable) {
    // factory inflates the cell once, while update runs again when inputs change and reapplies the
    // no-op click listener and the model; the property must also implement HasListingHeaderInfo or
    // the cast throws.
    AndroidView(factory = {
        LayoutInflater.from(it).inflate(R.layout.view_property_cell_16_9, null) as ViewPropertyCell
    }, update = {
        it.setClickListener {
            // Clicks on the cell are ignored
        }
        it.setModel(property as HasListingHeaderInfo, compositeDisposable, false)

    })
}
