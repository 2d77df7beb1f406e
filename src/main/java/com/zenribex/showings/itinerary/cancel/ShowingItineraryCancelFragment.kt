package com.zenribex.showings.itinerary.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.R
import com.zenribex.core.ZenribexTheme
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel.Effect
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

/**
 * Hilt entry point, so the viewModels() delegate below can build the injected
 * ShowingItineraryCancelViewModel.
 */
@AndroidEntryPoint
class ShowingItineraryCancelFragment : Fragment() {

    private val viewModel by viewModels<ShowingItineraryCancelViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        return ComposeView(inflater.context).apply {
            setContent {
                ZenribexTheme {
                    Surface {
                        CancelShowingScreen(viewModel = viewModel)
                    }
                }
                // Keyed on the view model, so effects are collected once for this composition and
                // collection stops when it leaves composition.
                LaunchedEffect(viewModel) {
                    viewModel.effect.collect {
                        // A back request and a completed cancel both leave the screen by popping
                        // the back stack.
                        when (it) {
                            is Effect.NavigateBack, Effect.ShowingCancelled -> findNavController().popBackStack()
                            is Effect.ChangeLabel -> {
                                // The label effect switches the title between cancelling a whole
                                // itinerary and declining one showing.
                                if (it.itineraryCancel) title = getString(R.string.cancel_itinerary)
                                else title = getString(R.string.decline_showing)
                            }
                        }
                    }
                }
            }
        }
    }
}
