/*
 * Draws one clickable listing card with a fixed 16:9 shape. The property photo fills the card. An
 * optional colored status badge sits at the top-left, and price and address text sit at the
 * bottom-left. Data comes only from the two parameter objects, and a tap goes straight to
 * onListingClicked.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.zenribex.Caption2
import com.zenribex.Footnote2
import com.zenribex.SubHeadline
import com.zenribex.core.api.ImageSize
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.theme.AppTheme
import com.zenribex.util.StatusStringAndColor

@Composable
fun ShowingslistingView(
    propertyDetails: PropertyAddressItemDelegate,
    statusStringAndColor: StatusStringAndColor,
    onListingClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    AppTheme {
        // Box children are drawn in order, each above the last, so the badge and text lie over the
        // photo. The dark gray background shows wherever the photo does not cover, such as while
        // it loads.
        Box(
            modifier = modifier
                .clickable {
                    onListingClicked.invoke()
                }
                .aspectRatio(16f / 9f)
                .background(color = Color.DarkGray),
            contentAlignment = Alignment.TopStart
        ) {
            // Image from url
            val image: Painter = rememberAsyncImagePainter(model = propertyDetails.getImageUrl(ImageSize.LARGE))
            // The large image URL is loaded asynchronously through Coil, and Crop scales it to
            // fill the card's width, cutting off whatever overflows.
            Image(
                painter = image,
                contentDescription = stringResource(id = R.string.image_of_property),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            // A null or empty status string draws no badge at all, which keeps an empty colored
            // strip off the card.
            if (!statusStringAndColor.statusString.isNullOrEmpty()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp)
                        .align(Alignment.TopStart)
                ) {
                    // The background comes before the padding, so the status color also covers the
                    // 3dp around the text. For example, text 40dp wide gives a 46dp wide badge.
                    Footnote2(
                        text = statusStringAndColor.statusString.toString(),
                        modifier = Modifier
                            .background(color = colorResource(id = statusStringAndColor.statusColorResId))
                            .padding(3.dp),
                        color = Color.White
                    )
                }
            }
            // This column is anchored to the bottom, so its three lines, price then street then
            // city, stack upward from 5dp above the bottom edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomStart)
            ) {
                SubHeadline(
                    text = propertyDetails.priceShortString,
                    color = Color.White
                )
                Caption2(
                    text = propertyDetails.fullStreetAddress,
                    color = Color.White
                )
                Caption2(
                    text = propertyDetails.cityStateZip,
                    color = Color.White
                )
            }
        }
    }
}
