package com.zenribex.showings.itinerary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.backend.repo.ListShowingsRepository
import com.zenribex.showings.center.ShowingsCenterFragmentDirections
import com.zenribex.showings.center.ShowingsCenterViewModel
import com.zenribex.theme.AppTheme
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShowingsItinerariesFragment : Hilt_ShowingsItinerariesFragment() {

    @Inject
    lateinit var repo: ListShowingsRepository

    val viewModel: ShowingsItinerariesViewModel by viewModels()
    val parentViewModel: ShowingsCenterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        fun newInstance(): Fragment {
            return ShowingsItinerariesFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also { composeView ->
            composeView.setContent {
                Surface {
                    AppTheme {
                        ShowingsItinerariesScreen(viewModel = viewModel, parentViewModel = parentViewModel)
                    }
                }

                // back closes the whole activity
                BackHandler { requireActivity().finish() }

                LaunchedEffect(viewModel) {
                    viewModel.effects.collect {
                        when (it) {
                            is ShowingsItinerariesViewModel.Effect.NavigateToCreateItinerary -> {
                                findNavController().navigate(ShowingsCenterFragmentDirections.actionShowingItinerariesFragmentToCreateItineraryFragment().apply { selectedItinerary = it.itinerary })
                            }
                            is ShowingsItinerariesViewModel.Effect.NavigateToCancelItinerary -> {
                                findNavController().navigate(
                                    ShowingsCenterFragmentDirections.actionShowingItinerariesFragmentToShowingCancelFragment(CancelType.CancelItinerary, ShowingsSourceType.MyItineraries)
                                        .apply { selectedItinerary = it.itinerary }
                                )
                            }
                            is ShowingsItinerariesViewModel.Effect.NavigateToItinerary -> {
                                findNavController().navigate(
                                    ShowingsCenterFragmentDirections.actionShowingItinerariesFragmentToItineraryDetailsFragment(ShowingsSourceType.MyItineraries)
                                        .apply { selectedItinerary = it.itinerary }
                                )
                            }
                            ShowingsItinerariesViewModel.Effect.NavigatePhoneCall -> {
                                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${composeView.context.getString(R.string.contact_support_phone_number)}")))
                            }
                            ShowingsItinerariesViewModel.Effect.InvalidateMenuOption -> { requireActivity().invalidateOptionsMenu() }
                        }.nonExhaustive()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.performAction(ShowingsItinerariesViewModel.Action.LoadItineraries)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (viewModel.isItineraryContentAndNotEmpty()) {
            menu.findItem(R.id.edit_item).isVisible = !viewModel.state.value.isEditMode
            menu.findItem(R.id.done_item).isVisible = viewModel.state.value.isEditMode
        } else {
            menu.findItem(R.id.edit_item).isVisible = false
            menu.findItem(R.id.done_item).isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit_item -> {
                viewModel.performAction(ShowingsItinerariesViewModel.Action.EnableEditMode)
                true
            }
            R.id.done_item -> {
                viewModel.performAction(ShowingsItinerariesViewModel.Action.DisableEditMode)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
