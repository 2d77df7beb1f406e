/*
 * Runs after Picasso draws a static image on the repeated last page. It passes that bitmap to a
 * ViewPropertyImageListener as if it had arrived through a target, so the usual post-load handling
 * runs.
 */
package com.zenribex.snap.view.viewproperty

import android.graphics.drawable.BitmapDrawable
import com.zenribex.core.view.HsImageView
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.squareup.picasso.Callback

internal class BuildingPagerImageCallback(private val pager: BuildingPager,
                                         private val imageView: HsImageView,
                                         private val item: PropertyAddressItemDelegate): Callback.EmptyCallback() {

    override fun onSuccess() {
        val imageListener = ViewPropertyImageListener(pager.context,
            imageView,
            pager.useCase,
            pager.disposables,
            item as HasListingHeaderInfo,
            pager.colorResId,
            true,
            true)
        // Reads the bitmap back from the view by casting its drawable to BitmapDrawable.
        imageListener.onBitmapLoaded((imageView.drawable as BitmapDrawable).bitmap, null)
    }
}
