/*
 * Supplies three ready-made composable blocks for a listings screen: a blocking progress
 * indicator, a play icon centred vertically in the available height, and an empty-state block with
 * a message and an illustration. Each block is a stored lambda, so it is created once and the same
 * instance is reused wherever it is passed. The blocks share no state and need no call order.
 */
package com.zenribex.showings.listings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator
import com.zenribex.shared_res.R

object ComposableSingletons {

    object ShowingsListingsFragmentKt {

        // Blocking progress indicator
        internal val lambda_1: @Composable () -> Unit = {
            ZenribexBlockingCircularProgressIndicator(true)
        }

        // Centered play icon between two flexible spacers
        internal val lambda_2: @Composable () -> Unit = {
            val alignment: Alignment.Horizontal = Alignment.CenterHorizontally
            val modifier: Modifier = Modifier.fillMaxWidth()
            val verticalArrangement: Arrangement.Vertical = Arrangement.Top
            Column(modifier, verticalArrangement, alignment) {
                // The two spacers and the image all have weight 1, so each takes a third of the
                // column's height; for example, a 300dp column gives the image 100dp.
                Spacer(Modifier.weight(1.0f))
                val painter: Painter = painterResource(R.drawable.ic_play)
                // A null description marks the icon as decorative, so screen readers skip it.
                val contentDescription: String? = null
                // The aspect ratio keeps the image square, so its width follows the weighted
                // height, for example 100dp by 100dp.
                val weight: Modifier = Modifier.aspectRatio(1.0f).weight(1.0f)
                val contentScale: ContentScale = ContentScale.FillHeight
                Image(painter, contentDescription, weight, contentScale = contentScale)
                Spacer(Modifier.weight(1.0f))
            }
        }

        // Empty state for the listings list
        internal val lambda_3: @Composable () -> Unit = {
            val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
            Column(horizontalAlignment = horizontalAlignment) {
                // The padding keeps the centred text 36dp from each side edge and separates it
                // from the image below by 24dp.
                val modifier: Modifier = Modifier.padding(start = 36.dp, top = 18.dp, end = 36.dp, bottom = 24.dp)
                Body1(stringResource(R.string.my_listings_empty_state_description), modifier, textAlign = TextAlign.Center)
                val painter = painterResource(R.drawable.ic_listings_empty_state)
                // Unlike the play icon, this illustration gets a description so screen readers
                // announce it.
                val contentDescription = stringResource(R.string.cd_listing_empty_state)
                // FillBounds stretches the drawable to fill its bounds and does not keep its
                // aspect ratio.
                val contentScale: ContentScale = ContentScale.FillBounds
                Image(painter, contentDescription, contentScale = contentScale)
            }
        }
    }
}
