/*
 * Shows a neighborhood's header image with a title overlay, followed by an optional "about" block
 * whose description can be expanded or collapsed. ProfileAndDescriptionSection passes the view
 * model's neighborhoodViewState to LceSection and builds the image, divider and description inside
 * its content lambda. The viewLessDescription flag decides both the description's line limit and
 * the toggle label. The toggle only calls readMoreOrLess, so nothing changes on screen until the
 * caller updates that flag in the state.
 */
package com.zenribex.neighborhood.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.zenribex.AppTextButton
import com.zenribex.Body1
import com.zenribex.SectionHeader
import com.zenribex.SubHeadline
import com.zenribex.Title2
import com.zenribex.core.activity.LceSection
import com.zenribex.neighborhood.NeighborhoodViewModel
import com.zenribex.neighborhood.model.NeighborhoodViewState
import com.zenribex.shared_res.R

internal val lambda1: @Composable () -> Unit = { }
internal val lambda2: @Composable () -> Unit = { }

/**
 * Line cap for the collapsed description; longer text is cut off with an ellipsis.
 */
private const val MinimizedMaxLines = 5

@Composable
private fun NeighborhoodDescriptionSection(state: NeighborhoodViewState, modifier: Modifier = Modifier) {
    // Emits nothing when there is no description.
    state.neighborhoodDetail.description?.let { description ->
        val maxLines = if (state.viewLessDescription) Int.MAX_VALUE else MinimizedMaxLines
        Body1(
            description,
            modifier = modifier,
            textAlign = TextAlign.Left,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

private val DefaultPadding = 5.dp

@Composable
private fun NeighborhoodImageSection(imageUrl: String, neighborhoodName: String) {
    // Used only as the background of the overlaid text column, not of the whole image.
    val gradient = Brush.verticalGradient(
        0f to Color.Transparent,
        1000f to Color.Black,
    )
    // Height comes from the full width at 16:9, and the onPrimary background shows wherever the
    // painter draws nothing, such as while loading.
    Box(
        modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.onPrimary).aspectRatio(16f / 9),
        contentAlignment = Alignment.Center,
    ) {
        // The painter loads the URL asynchronously and is remembered across recompositions.
        val loadState = rememberAsyncImagePainter(model = imageUrl)

        // FillBounds stretches the image to the 16:9 box without keeping its own aspect ratio.
        Image(
            painter = loadState,
            contentDescription = stringResource(R.string.cd_neighborhood_image),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // Declared after the Image, so it draws on top of it, pinned to the bottom-left.
        Column(
            Modifier.align(Alignment.BottomStart).background(gradient).fillMaxWidth(),
        ) {
            SubHeadline(
                stringResource(R.string.find_home_in_neighborhood),
                modifier = Modifier.padding(start = DefaultPadding),
                color = MaterialTheme.colors.onPrimary,
            )
            Title2(
                neighborhoodName,
                modifier = Modifier.padding(start = DefaultPadding),
                color = MaterialTheme.colors.onPrimary,
            )
        }
    }
}

@Composable
fun ProfileAndDescriptionSection(state: NeighborhoodViewModel.State, readMoreOrLess: () -> Unit) {
    // Only the trailing content lambda draws anything here; the other two arguments are empty
    // lambdas.
    LceSection(state.neighborhoodViewState, {}, {}) { neighborhoodState ->
        neighborhoodState.neighborhoodDetail.imageUrl?.let {
            NeighborhoodImageSection(it, state.neighborHoodName)
        }

        // The divider is drawn even when there is no image or description.
        SpacerComponent()
        // Without a description, the header and toggle button are left out as well.
        if (neighborhoodState.neighborhoodDetail.description != null) {
            Column(Modifier.fillMaxWidth()) {
                SectionHeader(
                    stringResource(R.string.about) + " " + state.neighborHoodName,
                )
                NeighborhoodDescriptionSection(
                    neighborhoodState,
                    Modifier.padding(DefaultPadding),
                )
                // The label shows "read less" while the description is expanded and "read more"
                // while it is collapsed.
                AppTextButton(
                    stringResource(
                        id = if (neighborhoodState.viewLessDescription) {
                            R.string.read_less
                        } else {
                            R.string.read_more
                        },
                    ),
                    { readMoreOrLess() },
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(vertical = DefaultPadding),
                )
            }
        }
    }
}

private val SpacerHeight = 6.dp

@Composable
fun SpacerComponent() {
    // A full-width 6dp bar in the disabled-button colour separates the image from the text.
    Spacer(
        modifier = Modifier.fillMaxWidth().height(SpacerHeight)
            .background(colorResource(com.zenribex.shared_res.R.color.color_button_filled_disabled)),
    )
}
