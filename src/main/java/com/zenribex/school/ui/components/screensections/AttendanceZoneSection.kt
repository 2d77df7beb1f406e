/*
 * Renders a school's attendance-zone card, made up of a headline, a map with no user interaction,
 * and a homes-for-sale button. AttendanceZoneSection reads the view state to decide what appears
 * and hands the same state to SchoolGoogleMap. SchoolGoogleMap fits the camera to the zone bounds
 * and draws the state's polygons and markers. While bounds are null, the card holds an empty
 * column.
 */
package com.zenribex.school.ui.components.screensections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberCameraPositionState
import com.zenribex.AppTextButton
import com.zenribex.Headline
import com.zenribex.school.model.AttendanceZoneSectionViewState
import com.zenribex.school.model.MapPolygon
import com.zenribex.school.model.MarkerState
import com.zenribex.shared_res.R

/**
 * Applied after the fixed map height in the map modifier chain.
 */
private const val GoogleMapAspectRatio = 2.5f

private val DefaultPadding = 8.dp

private val DefaultElevation = 5.dp

private val HomesForSaleButtonEmptyBoxHeight = 60.dp

private val HeadlineVerticalPadding = 13.dp

private val GoogleMapHeight = 150.dp

/**
 * Passed to CameraUpdateFactory.newLatLngBounds, which reads it as pixels kept clear between the
 * bounds and each map edge.
 */
private const val GoogleMapBoundsPadding = 64

@Composable
fun AttendanceZoneSection(
    modifier: Modifier = Modifier,
    state: AttendanceZoneSectionViewState,
    onHomesForSaleClick: () -> Unit,
) {
    // The card and its bottom padding are drawn even when bounds are null, leaving an empty
    // elevated card.
    Card(
        shape = MaterialTheme.shapes.large,
        elevation = DefaultElevation,
        modifier =
            modifier
                .padding(bottom = DefaultPadding),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Bounds gate the headline, the map and the button row together, so none of them shows
            // without the others.
            if (state.bounds != null) {
                Headline(
                    text = stringResource(id = R.string.attendance_zone),
                    modifier =
                        Modifier
                            .padding(start = DefaultPadding)
                            .padding(
                                vertical = HeadlineVerticalPadding,
                                horizontal = 0.dp,
                            ),
                )
                SchoolGoogleMap(state = state)
                // An empty properties list swaps the button for a spacer of
                // HomesForSaleButtonEmptyBoxHeight, so the card keeps a similar height either way.
                if (state.properties.isNotEmpty()) {
                    AppTextButton(
                        buttonText = stringResource(id = R.string.homes_for_sale),
                        buttonAction = onHomesForSaleClick,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = DefaultPadding,
                                    horizontal = 0.dp,
                                ),
                    )
                } else {
                    // To compensate for the button presence, to avoid jumping screen
                    Box(modifier = Modifier.fillMaxWidth().height(HomesForSaleButtonEmptyBoxHeight))
                }
            }
        }
    }
}

@Composable
private fun SchoolGoogleMap(
    state: AttendanceZoneSectionViewState,
) {
    // Zoom controls, the map toolbar and every gesture are switched off, so the user can't pan,
    // zoom, rotate or tilt the map. The view changes only through the initial fit to the bounds.
    val mapUiSettings =
        MapUiSettings(
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false,
            scrollGesturesEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            mapToolbarEnabled = false,
        )
    // The map is only shown once bounds are known, since the camera is fitted to them
    state.bounds?.let { mapBounds ->
        val cameraPositionState =
            rememberCameraPositionState {
                // The builder grows a box to include both corner points, so the result covers the
                // area from southwest to northeast.
                val latLngBounds =
                    LatLngBounds.builder()
                        .include(mapBounds.northeast)
                        .include(mapBounds.southwest)
                        .build()
                val cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(latLngBounds, GoogleMapBoundsPadding)
                // This runs only inside the initializer of rememberCameraPositionState, which
                // applies when the state is first created. A later change to state.bounds does not
                // refit the camera.
                move(cameraUpdate)
            }
        val mapModifier = Modifier.fillMaxWidth().height(GoogleMapHeight).aspectRatio(GoogleMapAspectRatio)
        GoogleMap(
            modifier = mapModifier,
            cameraPositionState = cameraPositionState,
            uiSettings = mapUiSettings,
        ) {
            // When mapPolygons is null, no polygons are drawn. Stroke and fill are resource ids,
            // resolved to colors on each composition.
            state.mapPolygons?.forEach { mapPolygon: MapPolygon ->
                Polygon(
                    points = mapPolygon.coordinates,
                    strokeColor = colorResource(id = mapPolygon.strokeColor),
                    fillColor = colorResource(id = mapPolygon.fillColor),
                )
            }
            // The model's MarkerState is mapped to the library class of the same name, written
            // fully qualified to avoid the clash. A new library state is built on each composition
            // without remember, so the marker takes the model's current coordinates.
            state.mapMarkers?.forEach { mapMarker: MarkerState ->
                val markerUpToDateState =
                    com.google.maps.android.compose.MarkerState(
                        position = mapMarker.coordinates,
                    )
                Marker(
                    state = markerUpToDateState,
                    icon = mapMarker.icon,
                )
            }
        }
    }
}
