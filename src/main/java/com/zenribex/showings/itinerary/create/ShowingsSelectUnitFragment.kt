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

@AndroidEntryPoint
class ShowingsSelectUnitFragment: Hilt_ShowingsSelectUnitFragment() {

    private val viewModel: ShowingsSelectUnitViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {

                ZenribexTheme {
                    BuildingUnitScreen(viewModel = viewModel)
                }

                BackHandler {
                    viewModel.performAction(ShowingsSelectUnitViewModel.Action.BackPressed)
                }

                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is ShowingsSelectUnitViewModel.Effect.NavigateBack -> {
                                findNavController().popBackStack()
                            }

                            is ShowingsSelectUnitViewModel.Effect.NavigateToScheduleShowing -> {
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
