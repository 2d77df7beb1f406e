package com.zenribex.showings.itinerary.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.R
import com.zenribex.core.extensions.getBackStackEntryOrNull
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowingCancelFragment : Hilt_ShowingCancelFragment() {

    private val viewModel: ShowingCancelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            android.R.id.home -> {
                viewModel.handleAction(ShowingCancelViewModel.Action.PressBack)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Surface {
                        CancelShowingScreen(viewModel)
                    }
                }
                // Handle one-off navigation and title effects emitted by the view model
                LaunchedEffect(key1 = viewModel) {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            ShowingCancelViewModel.Effect.NavigateBack -> {
                                findNavController().popBackStack()
                            }

                            is ShowingCancelViewModel.Effect.NavigateToItineraryDetails -> {
                                findNavController().apply {
                                    previousBackStackEntry?.savedStateHandle?.set("selected_itinerary", effect.selectedItinerary)
                                    popBackStack()
                                }
                            }

                            is ShowingCancelViewModel.Effect.ShowingCancelled -> {
                                findNavController().apply {
                                    getBackStackEntryOrNull(R.id.showingListingFragment)?.savedStateHandle?.set("cancelled_showing", effect.cancelledShowing)
                                    navigateUp()
                                }
                            }

                            is ShowingCancelViewModel.Effect.ChangeLabel -> {
                                setTitle(getString(effect.cancelType.titleDescriptionRes))
                            }
                        }
                    }
                }
            }
        }
    }
}
