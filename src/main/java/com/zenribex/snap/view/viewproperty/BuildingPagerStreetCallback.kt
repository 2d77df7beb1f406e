/*
 * Runs after Picasso draws a static image on a normal page. It feeds the view's bitmap to a
 * ViewPropertyImageListener, so the same post-load handling runs as for a listing photo.
 */
package com.zenribex.snap.view.viewproperty

import android.graphics.drawable.BitmapDrawable
import com.zenribex.core.view.HsImageView
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.squareup.picasso.Callback

internal class BuildingPagerStreetCallback(private val pager: BuildingPager,
                                          private val imageView: HsImageView,
                                          private val item: PropertyAddressItemDelegate,
                                          private val isStreetView: Boolean): Callback.EmptyCallback() {

    override fun onSuccess() {
        // Passes on the street-view choice and false for the last flag, unlike
        // BuildingPagerImageCallback, which passes true for both.
        val imageListener = ViewPropertyImageListener(pager.context,
            imageView,
            pager.useCase,
            pager.disposables,
            item as HasListingHeaderInfo,
            pager.colorResId,
            isStreetView,
            false)
        imageListener.onBitmapLoaded((imageView.drawable as BitmapDrawable).bitmap, null)
    }

}
