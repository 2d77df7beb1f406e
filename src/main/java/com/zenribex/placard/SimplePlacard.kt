/*
 * Renders a 16:9 card from a SimplePlacardViewState, with a remote image cropped to fill the whole
 * box. The title is drawn over the image's bottom-left corner and a column of badges over its
 * bottom-right, both placed by Box alignment.
 */
package com.zenribex.placard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.zenribex.LargeText
import com.zenribex.shared_res.R
import listing.VerticalBadges

@Composable
fun SimplePlacard(state: SimplePlacardViewState) {
	Box(
		modifier = Modifier.aspectRatio(16f / 9f),
		contentAlignment = Alignment.Center
	) {
		// Crop scales the image to cover the 16:9 box completely, cutting off any overflow rather
		// than leaving empty bands.
		Image(
			painter = rememberAsyncImagePainter(state.imageUrl),
			contentDescription = stringResource(R.string.cd_property_image),
			modifier = Modifier.fillMaxSize(),
			contentScale = ContentScale.Crop
		)

		// Declared after the Image, so the Box draws it above the picture.
		LargeText(
			text = state.title,
			modifier = Modifier
				.align(Alignment.BottomStart)
				.padding(start = 8.dp, bottom = 8.dp),
			color = MaterialTheme.colors.onPrimary
		)

		// The extra bottom padding lifts the badges above the title's baseline inset.
		VerticalBadges(
			modifier = Modifier
				.align(Alignment.BottomEnd)
				.padding(bottom = 16.dp),
			labels = state.labels,
		)
	}
}
