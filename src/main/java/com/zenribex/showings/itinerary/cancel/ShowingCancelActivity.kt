/*
 * Shows the Compose screen for cancelling or declining a showing and turns the view model's
 * one-shot effects into activity actions. Callers build the launch intent with getIntent, which
 * stores the showing, the decline flag and the source as extras.
 */
package com.zenribex.showings.itinerary.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel.Effect
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.theme.AppTheme
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ShowingCancelActivity : Hilt_ShowingCancelActivity() {
    private val viewModel: ShowingCancelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Surface {
                    CancelShowingScreen(viewModel = viewModel)
                }
            }
            // Keyed on the view model, so collection starts once and keeps running while this
            // content stays composed. It is cancelled when the content leaves composition.
            LaunchedEffect(viewModel) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is Effect.ChangeLabel -> {}
                        // Going back and a completed cancellation both just close the activity. A
                        // label change needs nothing here.
                        Effect.NavigateBack -> finish()
                        is Effect.ShowingCancelled -> finish()
                        is Effect.ShowToast -> Toast.makeText(this@ShowingCancelActivity, effect.messageId, Toast.LENGTH_SHORT).show()
                        else -> nonExhaustive()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The casts select the Serializable and Parcelable putExtra overloads. Readers must use
         * the same three key strings.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            selectedShowing: ShowingItineraryItem,
            isDecline: Boolean,
            source: ShowingsSourceType,
        ): Intent = Intent(context, ShowingCancelActivity::class.java)
            .putExtra("selected_showing", selectedShowing as Serializable)
            .putExtra("is_decline", isDecline)
            .putExtra("source", source as Parcelable)
    }
}
