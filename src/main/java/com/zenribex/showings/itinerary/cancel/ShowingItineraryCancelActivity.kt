/*
 * Shows the cancel or decline screen for a showing in Compose, and closes the activity when the
 * view model reports that the user went back or the showing was cancelled. Callers launch it with
 * the intent from getIntent, which carries the chosen showing and the decline flag as extras.
 */
package com.zenribex.showings.itinerary.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import com.zenribex.core.ZenribexTheme
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class ShowingItineraryCancelActivity : Hilt_ShowingItineraryCancelActivity() {

    private val viewModel by viewModels<ShowingItineraryCancelViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ZenribexTheme {
                Surface {
                    CancelShowingScreen(viewModel)
                }
            }

            // The effect is keyed on the view model instance, which stays the same across
            // recompositions, so collection starts once rather than again on each recomposition.
            LaunchedEffect(viewModel) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is ShowingItineraryCancelViewModel.Effect.ChangeLabel -> {
                            // Ignored
                        }

                        ShowingItineraryCancelViewModel.Effect.NavigateBack -> finish()
                        ShowingItineraryCancelViewModel.Effect.ShowingCancelled -> finish()
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun getIntent(
            context: Context,
            selectedShowing: ShowingItineraryItem,
            isDecline: Boolean
        ): Intent {
            // The cast makes putExtra use its Serializable overload, and the "selected_showing"
            // and "is_decline" keys must match the names the reading side uses.
            return Intent(context, ShowingItineraryCancelActivity::class.java)
                .putExtra("selected_showing", selectedShowing as Serializable)
                .putExtra("is_decline", isDecline)
        }
    }
}
