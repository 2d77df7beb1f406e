package com.zenribex.showings.itinerary.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.zenribex.showings.itinerary.name.ItineraryNameViewModel.Effect
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItineraryNameFragment : Hilt_ItineraryNameFragment() {

    private val viewModel: ItineraryNameViewModel by viewModels()

    @ExperimentalComposeUiApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val view = ComposeView(context).apply {
            setContent {
                AppTheme {
                    ItineraryNameScreen(itineraryNameViewModel = viewModel)
                }
                // React to one-off effects emitted by the view model.
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is Effect.NavigateSuccess -> {
                                findNavController().navigate(
                                    ItineraryNameFragmentDirections.showingFragmentToSuccessFragment(
                                        effect.itinerary,
                                        effect.itineraryItem,
                                        effect.isNewItinerary,
                                        effect.bookingType
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return view
    }
}
