/*
 * Draws a full-width header whose height follows a 16:9 ratio from its width, filled with an
 * accent colour, with the add-a-stop illustration centred inside it and inset by a fixed margin.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R

@Composable
fun ItineraryStopHeaderSection() {
    // The aspect ratio sets height from the width that fillMaxWidth gives, so a 360dp-wide screen
    // yields a box about 202.5dp tall, and the background covers that whole area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.accent_200))
            .aspectRatio(16f / 9f),
        contentAlignment = Alignment.Center,
    ) {
        // Padding comes before fillMaxSize, so the image takes the box minus 34dp per side, e.g.
        // 292dp by 134.5dp from the 360dp example.
        Image(
            painter = painterResource(id = R.drawable.itinerary_add_stop_illustration),
            contentDescription = stringResource(id = R.string.cd_itinerary_add_a_stop_icon),
            modifier = Modifier
                .padding(34.dp)
                .fillMaxSize()
        )
    }
}

/**
 * Renders the header alone in the IDE preview, with no parameters to supply.
 */
@Preview
@Composable
private fun ItineraryStopHeaderSectionPreview() =
    ItineraryStopHeaderSection()
