/*
 * Shows a Compose list of building units, taken from the view model's state, and sends user input
 * back to that view model as actions. The view model answers with one-off effects collected here,
 * which either pop the back stack or open the schedule-showing graph with the chosen listing,
 * waypoint and itinerary. System back and toolbar Up both send the same BackPressed action, so
 * leaving the screen also goes through an effect. Each unit is drawn by a ViewPropertyCell view
 * hosted in AndroidView, and all cells share one CompositeDisposable that is disposed when the
 * screen leaves composition.
 */
package com.zenribex.showings.itinerary.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.core.ZenribexTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zenribex.R
import com.zenribex.shared_res.R as SharedR
import com.zenribex.showings.itinerary.create.ShowingsSelectUnitViewModel.Action
import com.zenribex.showings.ui.ShowingErrorSection
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.view.viewproperty.ViewPropertyCell
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class ShowingsSelectUnitFragment: Hilt_ShowingsSelectUnitFragment() {

    /**
     * Scoped to this fragment through viewModels() and supplied by Hilt.
     */
    private val viewModel: ShowingsSelectUnitViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The whole UI is a ComposeView built in code, so no fragment layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {

                ZenribexTheme {
                    BuildingUnitScreen(model = viewModel)
                }

                // Back is handed to the view model rather than popped here, so the view model
                // decides whether to emit NavigateBack.
                BackHandler {
                    viewModel.performAction(ShowingsSelectUnitViewModel.Action.BackPressed)
                }

                // Keyed on viewModel, so collection starts once and runs until the composition is
                // torn down; a new view model instance would restart it.
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is ShowingsSelectUnitViewModel.Effect.NavigateBack -> {
                                findNavController().popBackStack()
                            }

                            is ShowingsSelectUnitViewModel.Effect.NavigateToScheduleShowing -> {
                                // The arguments are set on the directions object inside also,
                                // before navigate receives it.
                                findNavController().navigate(
                                    ShowingsSelectUnitFragmentDirections
                                        .actionShowingsSelectUnitFragmentToScheduleShowingGraph(
                                        ).also {
                                            it.selectedListing = effect.unitListing
                                            it.selectedWaypoint = effect.waypoint
                                            it.selectedItinerary = effect.selectedItinerary
                                        }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Toolbar Up sends the same BackPressed action as system back, and returning true consumes the
     * event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.performAction(ShowingsSelectUnitViewModel.Action.BackPressed)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

@Composable
private fun BuildingUnitScreen(
    model: ShowingsSelectUnitViewModel,
) {
    val state by model.state.collectAsState()
    // remember keeps a single CompositeDisposable across recompositions, and every cell gets that
    // same instance.
    val disposable = remember { CompositeDisposable() }
    // Disposal runs when the screen leaves composition or when model changes.
    DisposableEffect(model) {
        onDispose { disposable.dispose() }
    }
    LazyColumn {
        // Runs on every recomposition of the list, so new delegates are built each time the state
        // emits.
        val units = state.unitList.map(PropertyAddressItemDelegate::newInstance)
        items(
            items = units,
        ) { delegate ->
            PropertyCell(
                model = model,
                delegate = delegate,
                disposable
            )
        }
    }
    // Drawn after the list whenever the flag is true.
    if (state.isShowingsAvailable) {
        ShowingErrorSection(
            stringResource(SharedR.string.itinerary_listing_unavailable),
            SharedR.drawable.ic_itinerary_cannot_book_error_illustration,
            stringResource(SharedR.string.cd_itinerary_cannot_book_error),
        )
    }
}

@Composable
private fun PropertyCell(
    model: ShowingsSelectUnitViewModel,
    delegate: PropertyAddressItemDelegate,
    disposable: CompositeDisposable,
) {
    // factory inflates a cell once per list item, while update runs again on recomposition to
    // rebind the click listener and model to the current delegate.
    AndroidView(
        factory = { context ->
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.view_property_cell_16_9, null) as ViewPropertyCell
        },
        update = { propertyCell ->
            propertyCell.setClickListener {
                val listing = delegate.propertyAddressItem.listing
                val status = listing.sListingStatus
                // The selected delegate goes to the view model, which may then emit
                // NavigateToScheduleShowing to leave the screen.
                val action = Action.BuildingUnitSelected(delegate)
                model.performAction(action)
            }
            propertyCell.setModel(delegate, disposable, false)
        },
    )
}
