/*
 * Shows a web-based showings calendar inside a fragment and turns taps on showing links into
 * in-app navigation. The view model's state supplies the URL, which reaches a WebView through
 * LceSection and CalendarScreen. The WebView's client intercepts showing links, reads the last
 * path segment as a UUID and sends an itinerary or reservation action to the view model. The view
 * model replies with effects, which the fragment collects and turns into navigation calls.
 */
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
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.zenribex.showings.deeplinking.toUuidOrNull

/**
 * A [Fragment] that displays the showings calendar.
 */
@AndroidEntryPoint
class ShowingsCalendarFragment : Hilt_ShowingsCalendarFragment() {

    /**
     * Scoped to this fragment by viewModels(), so both the compose content and the WebView client
     * share one instance.
     */
    val viewModel: ShowingsCalendarViewModel by viewModels()

    companion object {
        // Creates the fragment with no arguments; the URL comes from the view model's state.
        fun newInstance(): Fragment = ShowingsCalendarFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // collectAsState makes the content recompose when the state's url changes.
        setContent {
            // Both callback lambdas passed to LceSection are no-ops here.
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
                            // The showing details screen gets the address delegate, the
                            // reservation id and the MyCalendar source string.
                            findNavController().navigate(
                                ShowingsCalendarFragmentDirections.actionShowingsCalendarFragmentToItineraryReservationDetailsFragment(
                                    effect.propertyAddressItemDelegate,
                                    effect.reservationId,
                                    ShowingsSourceType.MyCalendar.source
                                )
                            )
                        }
                        is ShowingsCalendarViewModel.Effect.NavigateToItineraryDetails -> {
                            // Unlike the branch above, this passes the MyCalendar enum value
                            // itself rather than its source string.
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

/**
 * These are matched anywhere in the link's path. For example, a path of
 * showings/itineraries/<uuid> sends ItineraryClicked with that UUID.
 */
private const val APPOINTMENTS = "appointments"
private const val ITINERARIES = "itineraries"
private const val SHOWINGS = "showings"

@Composable
private fun CalendarScreen(
    viewModel: ShowingsCalendarViewModel, url: String
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // Showing links are handed to the view model instead of being loaded in the page
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // In an error state, interception stops and the WebView's default handling
                        // loads every link.
                        if (viewModel.state.value.isErrorState) return super.shouldOverrideUrlLoading(view, request)

                        // A null request or a URL without path segments also falls back to the
                        // default handling.
                        val pathSegments =
                            request?.url?.pathSegments ?: return super.shouldOverrideUrlLoading(view, request)

                        // Returning false lets the WebView load links outside showings in place.
                        if (!pathSegments.contains(SHOWINGS)) return false

                        when {
                            // Itineraries are checked first, so a path containing both keywords
                            // counts as an itinerary.
                            pathSegments.contains(ITINERARIES) -> {
                                // If the last segment is not a valid UUID, the link loads normally
                                // instead of being sent to the view model.
                                val itineraryId = pathSegments.last().toUuidOrNull() ?: return false
                                viewModel.performAction(
                                    ShowingsCalendarViewModel.Action.ItineraryClicked(
                                        itineraryId
                                    )
                                )
                            }

                            pathSegments.contains(APPOINTMENTS) -> {
                                val appointmentId = pathSegments.last().toUuidOrNull() ?: return false
                                viewModel.performAction(
                                    ShowingsCalendarViewModel.Action.ReservationClicked(
                                        appointmentId
                                    )
                                )
                            }

                            else -> return false
                        }

                        // Returning true consumes the link, so the WebView stays on the calendar
                        // while the view model handles it.
                        return true
                    }
                }

                settings.javaScriptEnabled = true
                // This runs only in the factory, and the update block is empty, so later url
                // changes do not reload an existing WebView.
                loadUrl(url)
            }
        },
        update = { webView -> },
    )
}
