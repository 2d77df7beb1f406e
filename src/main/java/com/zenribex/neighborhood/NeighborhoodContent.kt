/*
 * Renders the neighborhood screen inside a scaffold whose toolbar shows the neighborhood name from
 * the view model's state and sends back clicks to a handler built from the activity. Alongside the
 * UI, it collects the view model's one-off effects and turns each into navigation, a toast or a
 * list scroll. The lazy list state created here is shared by the screen content and the effect
 * handler, which is how a scroll-to-top effect reaches the list.
 */
package com.zenribex.neighborhood

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.zenribex.agent.ListingsMapActivity
import com.zenribex.core.view.Toolbar
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.util.nonExhaustive

/**
 * Composable structure that configures the scaffolding for the neighborhood screen.
 */
@Suppress("FunctionName")
internal class NeighborhoodContent(
    private val activity: NeighborhoodActivity,
) {

    @Composable
    operator fun invoke() {
        // Remembered so the scroll position survives recomposition; the same instance goes to the
        // screen content and to the ScrollToTop effect.
        val listState = rememberLazyListState()

        ProvideWindowInsets {
            Scaffold(
                topBar = {
                    Toolbar(
                        modifier = Modifier.composed {
                            // Composed so the insets are read during composition, padding the
                            // toolbar by the system-bar insets so it clears the system bars.
                            padding(rememberInsetsPaddingValues(insets = LocalWindowInsets.current.systemBars))
                        },
                        title = activity.viewModel.state.collectAsState().value.neighborHoodName,
                        displayBackArrow = true,
                        onBackClick = BackPressedHandler(activity)
                    )
                },
                content = { activity.NeighborhoodScreen(activity.viewModel, listState) }
            )
        }

        val context = LocalContext.current
        // Keyed on the view model, so collection starts once, restarts only if the view model
        // instance changes, and is cancelled when this composable leaves composition.
        LaunchedEffect(activity.viewModel) {
            activity.viewModel.effects.collect { effect ->
                when(effect) {
                    is NeighborhoodViewModel.Effect.NavigateToListing -> activity.startActivity(
                        Intent(context, ActivityEndpoint::class.java).apply {
                            // Hands the effect's property detail to the listing screen under the
                            // endpoint's extra tag.
                            putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, effect.propertyDetail)
                        })
                    is NeighborhoodViewModel.Effect.ListingsUnavailableToast -> Toast.makeText(
                        context,
                        activity.getString(R.string.search_listings_unavailable),
                        Toast.LENGTH_LONG
                    ).show()
                    is NeighborhoodViewModel.Effect.OpenMapView -> activity.startActivity(ListingsMapActivity.getIntent(
                        context,
                        effect.items,
                        effect.showListingPlacard,
                        effect.title,
                        effect.polygon,
                        effect.mapDots
                    ))
                    is NeighborhoodViewModel.Effect.ScrollToTop -> listState.animateScrollToItem(0)
                    else -> nonExhaustive()
                }
            }
        }
    }

}
