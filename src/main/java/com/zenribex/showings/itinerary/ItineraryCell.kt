/*
 * Draws one itinerary as a card with three rows: a 16:9 header showing an image or a fallback
 * header, with a gradient overlay giving the showing count, date and start time; a title row with
 * one logo per showing service present; and action buttons. The composable holds no state of its
 * own and redraws entirely from the passed state and the two flags. Every user action goes upward
 * through a callback carrying the itinerary's id. isUpcoming controls both the grayscale of the
 * header image and whether the add-showing button appears, while isEditMode adds a delete icon
 * before the header.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.zenribex.Subtitle1
import com.zenribex.Subtitle2
import com.zenribex.SubHeadline
import com.zenribex.core.darkBottomGradient
import com.zenribex.showings.ui.ItineraryStopHeaderSection
import com.zenribex.shared_res.R
import java.util.UUID

@Composable
fun ItineraryCell(
    state: ItineraryCellState,
    isUpcoming: Boolean,
    onDetailsClicked: (UUID) -> Unit,
    onAddShowingClicked: (UUID) -> Unit,
    isEditMode: Boolean,
    onCancelClicked: (UUID) -> Unit,
    modifier: Modifier = Modifier
) {
    // Plurals and buildString need a Resources object, which stringResource does not provide, so
    // it is read once from the current context.
    val resources = LocalContext.current.resources

    Column(
        modifier = modifier
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // In edit mode the icon's weight of 0.2 is set against the header's 2, so the icon
            // gets about 0.2/2.2, roughly 9% of the row width. Outside edit mode the header fills
            // the row alone.
            if (isEditMode) {
                Image(
                    painter = painterResource(id = R.drawable.ic_delete_black_24dp),
                    contentDescription = stringResource(id = R.string.cd_zenribex_showings_logo),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size(25.dp)
                        .weight(0.2f)
                        .clickable {
                            // The tap goes straight to the callback with the itinerary id; no
                            // confirmation step happens in this composable.
                            onCancelClicked(state.itineraryId)
                        },
                    alignment = Alignment.Center
                )
            }

            // The height follows from the width through aspectRatio, so a 320dp-wide header is
            // 180dp tall. Tapping anywhere on the header calls the same callback as the Details
            // button.
            Box(
                modifier = Modifier
                    .aspectRatio(16f / 9f)
                    .clickable {
                        onDetailsClicked(state.itineraryId)
                    }
                    .weight(2f)
                    .padding(horizontal = 4.dp)

            ) {
                // With no URL the fallback header is shown, and the grayscale treatment for past
                // itineraries does not apply to it.
                if (state.headerImageUrl == null) {
                    ItineraryStopHeaderSection()
                } else {
                    Image(
                        painter = rememberImagePainter(state.headerImageUrl),
                        contentDescription = stringResource(R.string.cd_itinerary_preview_image),
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop,
                        // Itineraries that are not upcoming are shown in grayscale
                        colorFilter = if (isUpcoming) {
                            null
                        } else {
                            // Setting saturation to 0 drops all hue and keeps only brightness,
                            // turning the image gray.
                            val colorMatrix = ColorMatrix().apply {
                                setToSaturation(0f)
                            }
                            ColorFilter.colorMatrix(colorMatrix)
                        }
                    )
                }

                // This column is declared after the image, so it draws on top of it, pinned to the
                // bottom-start corner. The dark gradient keeps the white text readable over a
                // light photo, and the 24dp top padding gives the gradient room above the first
                // line.
                Column(
                    modifier = Modifier
                        .darkBottomGradient()
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 24.dp, bottom = 16.dp)
                        .align(Alignment.BottomStart),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The count is passed twice, once to pick the plural form and once as the
                    // format argument, so 1 selects the singular wording and 3 the plural.
                    Subtitle1(
                        text = resources.getQuantityString(
                            R.plurals.x_showings,
                            state.numOfShowings,
                            state.numOfShowings
                        ),
                        textColor = Color.White
                    )
                    // The date and start-time lines are each omitted when absent, so the overlay
                    // can shrink to just the count.
                    if (state.dateString != null) {
                        SubHeadline(text = state.dateString, textColor = Color.White)
                    }
                    // The safe call yields null when there is no start-time data, which skips the
                    // line below.
                    val startTimeString = state.startTimeStringResData?.buildString(resources)
                    if (startTimeString != null) {
                        SubHeadline(text = startTimeString, textColor = Color.White)
                    }
                }
            }
        }

        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the title take all leftover width, which pushes the service logos to
            // the end of the row.
            Subtitle2(
                text = state.title,
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f)
            )

            // Each service is checked on its own, so any combination of these three logos can
            // appear. The Zenribex logo is drawn larger, at 45dp, and is tinted with the theme's
            // primary color.
            if (state.showingServices.contains(ShowingService.Zenribex)) {
                Image(
                    painter = painterResource(id = R.drawable.ic_launcher_foreground),
                    contentDescription = stringResource(id = R.string.cd_zenribex_showings_logo),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size(45.dp),
                    colorFilter = ColorFilter.tint(
                        MaterialTheme.colors.primary
                    )
                )
            }

            if (state.showingServices.contains(ShowingService.ShowingTime)) {
                Image(
                    painter = painterResource(id = R.drawable.showing_time_logo),
                    contentDescription = stringResource(id = R.string.cd_showingtime_logo),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size(25.dp)
                        .padding(horizontal = 2.dp),
                )
            }

            if (state.showingServices.contains(ShowingService.Other)) {
                Image(
                    painter = painterResource(id = R.drawable.third_party_logo),
                    contentDescription = stringResource(id = R.string.cd_third_party_showing_service_icon),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size(25.dp)
                        .padding(horizontal = 2.dp),
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Both buttons carry weight 1, so they split the row evenly when both are shown, and
            // Details fills the row alone otherwise.
            TextButton(
                onClick = { onDetailsClicked(state.itineraryId) },
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
            ) {
                Subtitle2(
                    text = stringResource(id = R.string.details)
                )
            }

            // Adding a showing is offered only for upcoming itineraries.
            if (isUpcoming) {
                TextButton(
                    onClick = { onAddShowingClicked(state.itineraryId) },
                    modifier = Modifier
                        .padding(4.dp)
                        .weight(1f)
                ) {
                    Subtitle2(
                        text = stringResource(id = R.string.add_showing),
                    )
                }
            }
        }
    }
}
