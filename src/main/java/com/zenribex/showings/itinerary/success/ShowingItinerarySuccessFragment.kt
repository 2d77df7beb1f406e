package com.zenribex.showings.itinerary.success

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.zenribex.R
import com.zenribex.core.activity.WebViewActivity
import com.zenribex.showings.ShowingsActivity
import com.zenribex.showings.center.ShowingsCenterPosition
import com.zenribex.showings.common.ShowingNavigationItem
import com.zenribex.snap.fragment.ReviewRequester
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zenribex.shared_res.R as SharedR

@AndroidEntryPoint
class ShowingItinerarySuccessFragment : Hilt_ShowingItinerarySuccessFragment() {

    @Inject
    lateinit var reviewRequester: ReviewRequester

    internal val viewModel: ShowingItinerarySuccessViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        val canNavigateToCreateItinerary = findNavController().findDestination(R.id.createItinerary) != null
        val canNavigateToViewItinerary = findNavController().findDestination(R.id.itineraryDetailsFragment) != null

        viewModel.performAction(
            ShowingItinerarySuccessViewModel.Action.ShowAnotherListingButton(canNavigateToCreateItinerary)
        )

        return ComposeView(inflater.context).apply {
            setContent {
                AppTheme {
                    Surface {
                        ShowingItinerarySuccessScreen(viewModel = viewModel)
                    }
                }

                BackHandler {
                    /* disallow back navigation */
                }

                LaunchedEffect(viewModel) {
                    viewModel.effect.collect { effect ->
                        when (effect) {

                            ShowingItinerarySuccessViewModel.Effect.ShowReviewPrompt -> {
                                reviewRequester.promptReviewIfAppropriate(requireActivity())
                            }

                            is ShowingItinerarySuccessViewModel.Effect.NavigateToCreateItinerary -> {
                                findNavController().navigate(
                                    ShowingItinerarySuccessFragmentDirections.actionShowingItinerarySuccessFragmentToCreateItinerary()
                                        .apply {
                                            selectedItinerary = effect.itinerary
                                        }
                                )
                            }

                            is ShowingItinerarySuccessViewModel.Effect.NavigateToItineraryDetails -> {
                                if (canNavigateToViewItinerary) {
                                    findNavController().navigate(
                                        ShowingItinerarySuccessFragmentDirections.actionShowingItinerarySuccessFragmentToItineraryDetailsFragment()
                                            .apply {
                                                selectedItinerary = effect.itinerary
                                            }
                                    )
                                } else {
                                    requireActivity().finish()
                                    requireContext().startActivity(ShowingsActivity.getIntent(
                                        requireContext(),
                                        ShowingNavigationItem.ItineraryDetail(effect.itinerary))
                                    )
                                }
                            }

                            is ShowingItinerarySuccessViewModel.Effect.ThirdPartyLinkClicked -> {
                                context.startActivity(context.let { context ->
                                    WebViewActivity.getIntent(
                                        context, Uri.parse(effect.url)
                                    )
                                })
                            }

                            is ShowingItinerarySuccessViewModel.Effect.HandleNavigation -> {
                                requireActivity().finish()
                                requireContext().startActivity(
                                    ShowingsActivity.newIntent(
                                        requireContext(),
                                        ShowingsCenterPosition.MyItineraries,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(SharedR.menu.done_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            SharedR.id.menu_done -> {
                viewModel.performAction(ShowingItinerarySuccessViewModel.Action.ClickDone)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
