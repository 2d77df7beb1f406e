package com.zenribex.showings.itinerary.details

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.R
import com.zenribex.showings.itinerary.ListingCellState
import com.zenribex.shared_res.R as SharedR
import io.reactivex.disposables.CompositeDisposable

@Composable
private fun ItineraryDetailScreen(model: ItineraryDetailsViewModel) {
    val state by model.state.collectAsState()
    var activeList: SnapshotStateList<ListingCellState> = state.activeListingCellStates.toMutableStateList()
    val dragDropListState = rememberDragDropListState()
    val context = LocalContext.current
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build()
    }
    val compositeDisposable = remember { CompositeDisposable() }

    DisposableEffect(model) {
        onDispose {
            compositeDisposable.dispose()
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        if (state.isEditMode) {
            val itineraryDetail = state.itineraryDetail
            OutlinedTextField(
                value = itineraryDetail?.editedName.toString(),
                onValueChange = {
                    model.performAction(ItineraryDetailsViewModel.Action.ChangeItineraryName(it))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 5.dp),
                trailingIcon = {
                    Icon(
                        painter = painterResource(SharedR.drawable.ic_clear_black),
                        contentDescription = stringResource(SharedR.string.cd_zenribex_showings_logo),
                        // Clears the edited itinerary name
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .clickableNoRipple {
                                model.performAction(ItineraryDetailsViewModel.Action.ChangeItineraryName(""))
                            },
                        tint = MaterialTheme.colors.secondary
                    )
                }
            )
        }

        LazyColumn(
            modifier = Modifier.weight(1f),
            state = dragDropListState.lazyListState
        ) {
            if (!state.isEditMode) {
                item {
                    ItineraryHeader(
                        state = state,
                        exoPlayer = exoPlayer,
                        activeListingCellStates = activeList,
                        viewModel = model
                    )
                }
            }

            itemsIndexed(activeList) { _, listingCellState ->
                ListingCell(
                    listingCellState = listingCellState,
                    compositeDisposable = compositeDisposable,
                    isEditMode = state.isEditMode,
                    viewModel = model
                )
            }

            if (state.cancelledListingCellStates.isNotEmpty() && !state.isEditMode) {
                item {
                    CancelledListingsHeader()
                }

                itemsIndexed(state.cancelledListingCellStates) { _, listingCellState ->
                    ListingCell(
                        listingCellState = listingCellState,
                        compositeDisposable = compositeDisposable,
                        isEditMode = state.isEditMode,
                        viewModel = model
                    )
                }
            }
        }

        if (!state.isPastItinerary) {
            AddItineraryButtonContent(model)
        }
    }
}

@Composable
fun GoogleMap(state: ItineraryDetailsViewModel.State) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .aspectRatio(2f)
            .padding(bottom = 3.dp),
        elevation = 4.dp
    ) {
        val mapView = rememberMapViewWithLifeCycle()
        AndroidView(
            factory = { mapView },
            update = { view ->
                view.getMapAsync { googleMap ->
                    googleMap.setOnMapLoadedCallback {
                        val latLngList = state.activeListingCellStates.map {
                            LatLng(it.latitude, it.longitude)
                        }
                        if (latLngList.isNotEmpty()) {
                            googleMap.moveCamera(getBounds(latLngList))
                        }
                    }
                }
            }
        )
    }
}

@Composable
fun rememberMapViewWithLifeCycle(): MapView {
    val context = LocalContext.current
    val mapView = remember {
        MapView(context).apply {
            id = R.id.generic_map_view
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
    val lifeCycleObserver = rememberMapLifecycleObserver(mapView)
    val lifeCycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifeCycle) {
        lifeCycle.addObserver(lifeCycleObserver)
        onDispose {
            lifeCycle.removeObserver(lifeCycleObserver)
        }
    }
    return mapView
}

/**
 * Forwards the lifecycle events of the host to the [MapView].
 */
@Composable
fun rememberMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    remember(mapView) {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> throw IllegalStateException()
            }
        }
    }

private fun getBounds(latLngList: List<LatLng>): CameraUpdate {
    val builder = LatLngBounds.Builder()
    for (latLng in latLngList) {
        builder.include(latLng)
    }
    return CameraUpdateFactory.newLatLngBounds(builder.build(), 1000, 100, 0)
}

@Composable
private fun AddItineraryButtonContent(model: ItineraryDetailsViewModel) {
    Column {
        TextButton(
            onClick = {
                model.performAction(ItineraryDetailsViewModel.Action.ClickAddItineraryItem)
            },
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(8.dp),
            contentPadding = PaddingValues(8.dp)
        ) {
            Text(text = stringResource(SharedR.string.add_itinerary_item))
        }
    }
}
