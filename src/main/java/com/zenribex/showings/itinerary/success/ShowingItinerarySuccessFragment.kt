/*
 * Shows the confirmation screen after an itinerary is saved and turns the view model's one-shot
 * effects into navigation or activity launches. The fragment builds a Compose hierarchy that reads
 * the view model's state and sends user actions back through performAction. A single collector in
 * a LaunchedEffect then handles each emitted effect: it shows the review prompt, navigates within
 * the graph, opens a web view, or restarts ShowingsActivity. System back is swallowed, so the Done
 * menu item and the on-screen buttons are the ways to leave. Which destinations exist in the
 * current navigation graph decides both the add-another button and how itinerary details are
 * reached.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Footnote1
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.itinerary.models.ShowingListStatusIconType
import com.zenribex.showings.ui.LabelRow
import unnamed.PrimaryButton

/**
 * Hilt injects the review requester before onCreateView runs, and the view model is scoped to this
 * fragment.
 */
@AndroidEntryPoint
class ShowingItinerarySuccessFragment : Hilt_ShowingItinerarySuccessFragment() {

    @Inject
    lateinit var reviewRequester: ReviewRequester

    internal val viewModel: ShowingItinerarySuccessViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call the framework never calls onCreateOptionsMenu, so the Done item would
        // not appear. The up arrow is hidden on the next line for the same reason that back is
        // blocked below.
        setHasOptionsMenu(true)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // These look-ups check whether the current navigation graph holds each destination. They
        // run once per view creation, and the collector below closes over the results.
        val canNavigateToCreateItinerary = findNavController().findDestination(R.id.createItinerary) != null
        val canNavigateToViewItinerary = findNavController().findDestination(R.id.itineraryDetailsFragment) != null

        // Passes the create-itinerary check to the view model before the screen is composed. The
        // action is sent again each time the view is recreated.
        viewModel.performAction(
            ShowingItinerarySuccessViewModel.Action.ShowAnotherListingButton(canNavigateToCreateItinerary)
        )

        // Inside apply the receiver is the ComposeView, so later bare uses of context resolve to
        // this view's context, which comes from the inflater.
        return ComposeView(inflater.context).apply {
            setContent {
                AppTheme {
                    Surface {
                        ShowingItinerarySuccessScreen(model = viewModel)
                    }
                }

                // An empty handler consumes every back press while the content is composed, so
                // system back leaves this screen in place.
                BackHandler {
                    /* disallow back navigation */
                }

                // Keyed on the view model instance, so collection starts once and restarts only if
                // that instance changes. The collection is cancelled when the composition is
                // disposed.
                LaunchedEffect(viewModel) {
                    viewModel.effect.collect { effect ->
                        when (effect) {

                            ShowingItinerarySuccessViewModel.Effect.ShowReviewPrompt -> {
                                reviewRequester.promptReviewIfAppropriate(requireActivity())
                            }

                            is ShowingItinerarySuccessViewModel.Effect.NavigateToCreateItinerary -> {
                                // The generated directions object carries the itinerary as an
                                // argument. It is set through apply before navigate is called.
                                findNavController().navigate(
                                    ShowingItinerarySuccessFragmentDirections.actionShowingItinerarySuccessFragmentToCreateItinerary()
                                        .apply {
                                            selectedItinerary = effect.itinerary
                                        }
                                )
                            }

                            is ShowingItinerarySuccessViewModel.Effect.NavigateToItineraryDetails -> {
                                // When the graph has no details destination, the fallback below
                                // finishes this activity and starts ShowingsActivity with an
                                // ItineraryDetail item for the same itinerary.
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
                                // Here context is the ComposeView's context. The effect's URL
                                // string is parsed into a Uri and opened in WebViewActivity.
                                context.startActivity(context.let { context ->
                                    WebViewActivity.getIntent(
                                        context, Uri.parse(effect.url)
                                    )
                                })
                            }

                            is ShowingItinerarySuccessViewModel.Effect.HandleNavigation -> {
                                // Finishes the current activity and opens ShowingsActivity on the
                                // MyItineraries position instead of navigating inside this graph.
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

    /**
     * Inflates the shared Done menu into the action bar that was enabled by setHasOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(SharedR.menu.done_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the Done tap as handled. Any other item falls through to the
            // default handling.
            SharedR.id.menu_done -> {
                viewModel.performAction(ShowingItinerarySuccessViewModel.Action.ClickDone)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/**
 * Collecting the state flow here recomposes the screen on each new state value. The layout stacks
 * the header, the description chosen by type, an optional disclaimer, and the bottom buttons.
 */
@Composable
private fun ShowingItinerarySuccessScreen(model: ShowingItinerarySuccessViewModel) {
    val state = model.state.collectAsState()
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize()) {
        SuccessHeader(state.value.isItineraryNew)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 0.dp)
        ) {
            Spacer(Modifier.height(16.dp))
            val descriptionState = state.value.description
            // Handles all four description types. Only the Zenribex branch passes the booking
            // type, so the Stop branch always shows its own prompt.
            when (descriptionState) {
                is ShowingItinerarySuccessViewModel.DescriptionState.Zenribex -> {
                    SuccessScreenContent(
                        successPrompt = stringResource(R.string.app_success_screen_prompt),
                        address = state.value.address,
                        dateDescription = descriptionState.date,
                        timeDescription = descriptionState.time,
                        bookingType = model.bookingType
                    )
                }
                is ShowingItinerarySuccessViewModel.DescriptionState.Stop -> {
                    SuccessScreenContent(
                        successPrompt = stringResource(R.string.stop_success_screen_prompt),
                        address = state.value.address,
                        dateDescription = descriptionState.date,
                        timeDescription = descriptionState.time
                    )
                }
                is ShowingItinerarySuccessViewModel.DescriptionState.ThirdParty -> {
                    ThirdPartyDescription(
                        address = state.value.address,
                        onLinkClick = {
                            model.performAction(
                                ShowingItinerarySuccessViewModel.Action.OnThirdPartyLinkClicked(descriptionState.url)
                            )
                        }
                    )
                }
                ShowingItinerarySuccessViewModel.DescriptionState.Unknown -> UnknownServiceDescription(
                    address = state.value.address
                )
            }
            Spacer(Modifier.height(32.dp))
            // The disclaimer box is drawn only when the state holds a string resource id. A null
            // id leaves just the spacer above it.
            state.value.disclaimerResId?.let { disclaimerTextResId ->
                ShowingDisclaimer(stringResource(disclaimerTextResId))
            }
            // A weighted spacer with fill set takes all remaining height in the column, which pins
            // the button group to the bottom of the screen.
            Spacer(Modifier.weight(1f, true))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The add-another button depends on state, while View itinerary below is always
                // shown.
                if (state.value.showAddAnotherListing) {
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(R.string.add_another_listing),
                        onClick = {
                            model.performAction(
                                ShowingItinerarySuccessViewModel.Action.AddAnotherListing
                            )
                        }
                    )
                }
                TextButton(
                    onClick = {
                        model.performAction(ShowingItinerarySuccessViewModel.Action.ViewItinerary)
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    Body1(
                        text = stringResource(R.string.view_itinerary),
                        color = MaterialTheme.colors.secondary
                    )

                }
            }
        }
    }
}

@Composable
private fun SuccessScreenContent(
    successPrompt: String,
    address: String,
    dateDescription: String,
    timeDescription: String,
    bookingType: BookingType? = null
) {
    // A GoAndShow booking replaces the caller's prompt with the third-party prompt. When
    // bookingType is null, as for Stop, successPrompt is used.
    if (bookingType == BookingType.GoAndShow) {
        Body1(text = stringResource(R.string.third_party_success_screen_prompt))
    } else {
        Body1(text = successPrompt)
    }
    Spacer(Modifier.height(16.dp))
    Body1(text = address)
    Spacer(Modifier.height(16.dp))
    LabelRow(
        label = stringResource(R.string.date),
        description = dateDescription
    )
    Spacer(Modifier.height(8.dp))
    LabelRow(
        label = stringResource(R.string.time),
        description = timeDescription
    )
}

@Composable
private fun ShowingDisclaimer(disclaimer: String) {
    // Clipping before the background gives the fill its 4dp rounded corners. The padding that
    // follows is inner spacing around the footnote.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Color(0xFFEFF2F7))
            .padding(8.dp)
    ) {
        Footnote1(
            text = disclaimer,
            modifier = Modifier.fillMaxWidth()
        )

    }
}

@Composable
private fun SuccessHeader(isItineraryNew: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.secondaryVariant)
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The height follows the width at 2.5 to 1, so a 300dp-wide header image is 120dp tall. No
        // content description is given, so accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.itinerary_success),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(2.5f)
        )
        Spacer(Modifier.height(8.dp))
        Body1(
            text = if (isItineraryNew) {
                stringResource(R.string.your_itinerary_has_been_created)
            } else {
                stringResource(R.string.your_itinerary_has_been_updated)
            },
            color = MaterialTheme.colors.onPrimary
        )
    }
}

@Composable
private fun ThirdPartyDescription(
    address: String,
    onLinkClick: () -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        CallOut(text = address)
        Spacer(Modifier.height(24.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer 2dp padding sits outside the 35dp box, and the inner 2dp padding shrinks
            // the drawn logo inside it. That gives a 39dp-wide footprint with a 31dp-wide image.
            Image(
                painter = painterResource(
                    id = R.drawable.showing_time_logo,
                ), contentDescription =
                stringResource(id = R.string.cd_showingtime_logo),
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(35.dp)
                    .padding(horizontal = 2.dp)
            )
            // Only this text is clickable, not the logo. A tap calls onLinkClick, which the screen
            // turns into an OnThirdPartyLinkClicked action with the description's URL.
            Body1(
                text = stringResource(R.string.booking_with_showing_time),
                modifier = Modifier
                    .clickable { onLinkClick() },
                color = MaterialTheme.colors.secondary
            )
        }
    }
}

@Composable
private fun UnknownServiceDescription(
    address: String
) {
    Column(
        modifier = Modifier
    ) {
        CallOut(text = address)
        Spacer(Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Body1(
                text = stringResource(id = R.string.showing_service)
            )
            Spacer(Modifier.width(8.dp))
            // The status icon id can be null, and in that case only the service label is shown.
            // When present, the image is stretched to its bounds with FillBounds.
            ShowingListStatusIconType.Other.iconId?.let { iconId ->
                Image(
                    painter = painterResource(iconId),
                    contentDescription = stringResource(R.string.cd_itinerary_showing_status_icon),
                    modifier = Modifier.padding(horizontal = 2.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}
