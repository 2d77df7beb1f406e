package com.zenribex.showings.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.zenribex.core.activity.LceSection
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.center.ShowingsCenterFragmentDirections
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [Fragment] that displays the showings calendar.
 */
@AndroidEntryPoint
class ShowingsCalendarFragment : Hilt_ShowingsCalendarFragment() {

    val viewModel: ShowingsCalendarViewModel by viewModels()

    companion object {
        fun newInstance(): Fragment = ShowingsCalendarFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LceSection(
                viewModel.state.collectAsState().value.url,
                {},
                {}
            ) {
                CalendarScreen(viewModel, it)
            }

            // Navigation effects are collected for as long as the view model stays the same
            LaunchedEffect(viewModel) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is ShowingsCalendarViewModel.Effect.NavigateToShowingDetails -> {
                            findNavController().navigate(
                                ShowingsCalendarFragmentDirections.actionShowingsCalendarFragmentToItineraryReservationDetailsFragment(
                                    effect.propertyAddressItemDelegate,
                                    effect.reservationId,
                                    ShowingsSourceType.MyCalendar.source
                                )
                            )
                        }
                        is ShowingsCalendarViewModel.Effect.NavigateToItineraryDetails -> {
                            findNavController().navigate(
                                ShowingsCenterFragmentDirections.actionShowingsCalendarFragmentToItineraryDetailsFragment(
                                    effect.showingItinerary,
                                    ShowingsSourceType.MyCalendar
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
