package com.zenribex.showings.calendar

import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import java.util.UUID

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
                        if (viewModel.state.value.isErrorState()) return super.shouldOverrideUrlLoading(view, request)

                        val pathSegments =
                            request?.url?.pathSegments ?: return super.shouldOverrideUrlLoading(view, request)

                        if (!pathSegments.contains(SHOWINGS)) return false

                        when {
                            pathSegments.contains(ITINERARIES) -> {
                                val itineraryId = UUID.fromString(pathSegments.last())
                                viewModel.performAction(
                                    ShowingsCalendarViewModel.Action.ItineraryClicked(
                                        itineraryId
                                    )
                                )
                            }

                            pathSegments.contains(APPOINTMENTS) -> {
                                val appointmentId = UUID.fromString(pathSegments.last())
                                viewModel.performAction(
                                    ShowingsCalendarViewModel.Action.ReservationClicked(
                                        appointmentId
                                    )
                                )
                            }

                            else -> return false
                        }

                        return true
                    }
                }

                settings.javaScriptEnabled = true
                loadUrl(url)
            }
        },
        update = { webView -> },
    )
}
