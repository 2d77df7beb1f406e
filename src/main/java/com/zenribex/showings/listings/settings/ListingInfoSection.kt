/*
 * Maps a property address item to placard view data and renders that placard according to a
 * loading, content or error state. The mapper's result is what ListingInfoSection expects inside
 * Lce.Content.
 */
package com.zenribex.showings.listings.settings

import android.content.Context

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.zenribex.common.getPlacardLabel
import com.zenribex.core.activity.Lce
import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.extensions.buildImageUrl
import com.zenribex.placard.SimplePlacard
import com.zenribex.placard.SimplePlacardViewState
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.squareup.picasso.Picasso

@Composable
fun ListingInfoSection(state: Lce<SimplePlacardViewState>) {
    // Each Lce case maps to one view. Content shows the placard, errors show a fixed message
    // without their details, and loading shows a spinner.
    when (state) {
        is Lce.Content<SimplePlacardViewState> -> SimplePlacard(state.data)
        is Lce.Error -> Text("There was an error loading this section")
        Lce.Loading -> CircularProgressIndicator()
    }
}

/**
 * The price becomes the placard title, and the labels are built from the given context.
 */
suspend fun PropertyAddressItemDelegate.toSimplePlacardViewState(
    context: Context,
    picasso: Picasso,
    urlBuilder: UrlBuilder
): SimplePlacardViewState {
    return SimplePlacardViewState(
        title = this.price,
        imageUrl = this.buildImageUrl(picasso, ImageSize.LARGE, urlBuilder).orEmpty(),
        labels = getPlacardLabel(context)
    )
}
