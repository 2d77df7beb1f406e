/*
 * Shows the showings listings screen as a Compose UI hosted in a Fragment, reading state from its
 * own view model and from the parent fragment's view model. The fragment collects state flows and
 * feeds them to ShowingsListingsScreen, and collects one-off effects to navigate or open the
 * dialer. The screen shows the loaded listings in a lazy column, or a video-and-header empty
 * screen when the listings state is in error. Each listing cell stacks a property card, optional
 * showing statistics, a warning banner and a row of option buttons whose clicks go back to the
 * view model as actions.
 */
package com.zenribex.showings.listings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.shared_res.R
import com.zenribex.showings.center.ShowingsCenterFragmentDirections
import com.zenribex.showings.center.ShowingsCenterViewModel
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.zenribex.Body1
import com.zenribex.ButtonText
import com.zenribex.CallOut
import com.zenribex.Caption
import com.zenribex.Caption1
import com.zenribex.common.ZenribexSection
import com.zenribex.common.ZenribexSectionHeader
import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.LceSection
import com.zenribex.core.view.VideoPlayer
import com.zenribex.showings.center.ShowingsCenterPosition
import com.zenribex.showings.common.ListingWarning
import com.zenribex.showings.listings.ShowingsListings.Action.ShowingOptionClicked
import com.zenribex.showings.listings.ShowingsListings.ButtonActions
import com.zenribex.showings.listings.ShowingsListings.ShowingInfoState
import com.zenribex.showings.listings.ShowingsListings.ShowingInfoState.Current
import com.zenribex.showings.listings.ShowingsListings.ShowingInfoState.Past
import com.zenribex.showings.listings.ShowingsListings.ShowingListingState
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.view.viewproperty.ViewPropertyCell
import io.reactivex.disposables.CompositeDisposable
import java.util.EnumSet
import kotlinx.coroutines.delay
import unnamed.PrimaryButton

/**
 * Hilt-injected fragment whose whole view is a ComposeView; all user interaction goes through
 * viewModel.onAction, and navigation happens only in response to the view model's effect stream.
 */
@AndroidEntryPoint
internal class ShowingsListingsFragment : Hilt_ShowingsListingsFragment() {

    companion object {
        fun newInstance(): Fragment = ShowingsListingsFragment()
    }

    /**
     * Scoped to this fragment, so it is recreated with the fragment and holds the listings state
     * and effects.
     */
    internal val viewModel by viewModels<ShowingsListingsViewModel>()
    /**
     * Scoped to the parent fragment through ownerProducer, so this screen reads the same center
     * state as the parent; requireParentFragment throws if the fragment is not nested.
     */
    private val parentViewModel by viewModels<ShowingsCenterViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * State is collected with collectAsState, so each new emission recomposes the screen with the
     * latest listings and parent state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            val state by viewModel.state.collectAsState()
            val parentState by parentViewModel.state.collectAsState()
            Surface {
                AppTheme {
                    Box(
                            modifier = Modifier
                                    .fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                    ) {
                        ShowingsListingsScreen(
                                model = viewModel,
                                state = state,
                                parentState = parentState,
                        )
                    }
                }
            }
            // Keyed on viewModel, so the effect collector starts once and is only restarted if a
            // different view model instance is supplied; it is cancelled when the composition
            // leaves.
            LaunchedEffect(viewModel) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is ShowingsListings.Effect.NavigateToShowingSettings -> {
                            // Opens the listing detail with its Settings tab preselected.
                            findNavController().navigate(
                                    ShowingsCenterFragmentDirections.actionShowingsListingsFragmentToShowingListingFragment(effect.listing, effect.promoSource).apply {
                                        selectedTab = ShowingListingTab.Settings
                                    }
                            )
                        }
                        is ShowingsListings.Effect.NavigateToShowingReport -> {
                            findNavController().navigate(
                                    ShowingsCenterFragmentDirections.actionShowingsListingsFragmentToShowingListingFragment(effect.listing, effect.promoSource).apply {
                                        // When effect.shouldHideSettings is true, no tab is
                                        // preselected, so the destination falls back to whatever
                                        // tab it picks when selectedTab is null; otherwise the
                                        // Report tab opens.
                                        selectedTab = when {
                                            effect.shouldHideSettings -> null
                                            else -> ShowingListingTab.Report
                                        }
                                    }
                            )
                        }
                        is ShowingsListings.Effect.NavigatePhoneCall -> {
                            // ACTION_DIAL only opens the dialer with the support number filled in;
                            // the user still has to place the call, so no call permission is
                            // needed.
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${context.getString(R.string.contact_support_phone_number)}")))
                        }
                    }
                }
            }
        }
    }

    /**
     * LoadListings is sent on every resume, so the list reloads whenever the user returns to this
     * screen, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onAction(ShowingsListings.Action.LoadListings)
    }
}

/**
 * Renders the listings from state.allShowingListings through LceSection and owns the
 * CompositeDisposable shared by every property cell in the list.
 */
@Composable
fun ShowingsListingsScreen(
    model: ShowingsListingsViewModel,
    state: ShowingsListings.State,
    parentState: ShowingsCenterViewModel.State
) {
    // Remembered so all cells share one container across recompositions instead of creating a new
    // one each frame.
    val disposable = remember {
        CompositeDisposable()
    }
    // Disposes the shared subscriptions when this effect leaves composition, so property cells
    // stop their Rx work when the screen goes away.
    DisposableEffect(model) {
        onDispose {
            disposable.dispose()
        }
    }
    // In the error case the empty screen is shown; its flag is true on any parent tab other than
    // MyListings, which pauses the empty-state video while another tab is selected.
    LceSection(
        state = state.allShowingListings,
        {},
        error = {
            EmptyListScreen(parentState.selectedTab != ShowingsCenterPosition.MyListings)
        }
    ) {
        // The section content comes from ShowingsLazyContent, which builds the lazy-list items for
        // the loaded data and forwards clicks to the model.
        LazyColumn {
            ShowingsLazyContent(it, disposable, model).invoke(this)
        }
    }
}

/**
 * Adds a header item, one item per listing and an optional show-more button to a lazy list;
 * itemCount is taken from the unsorted state but the same list is indexed after sorting, so both
 * sizes match.
 */
fun LazyListScope.PropertyListSection(
    title: @Composable () -> String,
    compositeDisposable: CompositeDisposable,
    state: HasMoreList<ShowingListingState>,
    hasMoreClicked: () -> Unit,
    onShowingOptionClicked: (ShowingOptionClicked) -> Unit
) {
    val itemCount = state.size
    item {
        ZenribexSectionHeader(title = title(), Modifier, true)
    }

    // Each item re-sorts the whole list and takes its own index from the sorted copy, so item
    // positions follow the sorted order, not the order in state.
    items(itemCount) {
        // Sorts by descending !showingOn, and true sorts above false, so listings with showings
        // off come first; the sort is stable, so [A on, B off, C on] becomes [B, A, C].
        val listingState = state.sortedByDescending {
            !it.showingOn
        }
        val currentState = listingState[it]
        ShowingCell(currentState, compositeDisposable) {
            onShowingOptionClicked(
                ShowingOptionClicked(
                    currentState.listing,
                    it
                )
            )
        }
        // The gray 8dp separator goes between cells but not after the last one; the check uses
        // equality, so an item equal to the last element also gets no separator.
        if (currentState != listingState.last()) {
            Divider(
                color = colorResource(id = R.color.backgroundGray),
                thickness = 8.dp
            )
        }
    }
    // The show-more button is added only while the list reports more pages; pressing it just calls
    // hasMoreClicked and leaves the loading to the caller.
    if (state.hasMore) {
        item {
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.show_more)
                ) {
                    hasMoreClicked()
                }
            }
        }
    }
}

/**
 * Plays an intro video above a section header when there are no listings; the player lives exactly
 * as long as this composable.
 */
@Composable
private fun EmptyListScreen(shouldReleasePlayer: Boolean) {
    val context = LocalContext.current
    // Built once and remembered so recomposition does not create new players; LocalContext
    // supplies the context the builder needs.
    val player = remember {
        ExoPlayer.Builder(context)
            .build()
    }
    // Releases the player's resources when the empty screen leaves composition.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VideoPlayer(
            videoUrl = "https://player.vimeo.com/external/586882680.hd.mp4?s=84ca5d8bee6d12e6871228e69b8b0c9e8fa7e6cc&profile_id=175",
            player = player
        ) {}
        ZenribexSection(
            title = stringResource(R.string.my_current_listings),
            Modifier.fillMaxSize(),
            true
        ) {}
    }
    // Keyed on the flag, so each change disposes the old effect before the new one runs.
    DisposableEffect(shouldReleasePlayer) {
        // Captured before pausing so onDispose knows whether playback was actually running; if the
        // flag is false this is false and nothing is resumed later.
        val wasPlaying = shouldReleasePlayer && player.playWhenReady
        if (shouldReleasePlayer) {
            player.pause()
        }
        // Example: playing with flag true pauses the video; when the flag turns false this dispose
        // resumes it, and the new effect with false does nothing.
        onDispose {
            if (wasPlaying) {
                player.play()
            }
        }
    }
}

/**
 * Wraps the XML property card in Compose; factory inflates the view once, while update rebinds the
 * delegate and disposable on every recomposition.
 */
@Composable
private fun PropertyCell(delegate: PropertyAddressItemDelegate, disposable: CompositeDisposable) {
    AndroidView(
        factory = { LayoutInflater.from(it).inflate(R.layout.view_property_cell_16_9, null) as ViewPropertyCell },
        update = {
            it.setClickListener { }
            it.setModel(delegate, disposable, false)
        })
}

/**
 * Builds one listing card: a 16:9 area with the property view and optional animated badge, then
 * statistics, an optional warning and the action buttons.
 */
@Composable
private fun ShowingCell(
    currentState: ShowingListingState,
    disposable: CompositeDisposable,
    onClick: (ButtonActions) -> Unit
) {
    Column(
        modifier = Modifier.background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // 1.7777778 is 16/9, so this empty box gives the stacked area a 16:9 height behind the
            // property view.
            Box(
                modifier = Modifier.aspectRatio(1.7777778f)
            )
            PropertyCell(currentState.listing, disposable)
            // The animated badge is pinned to the top-right corner only for listings whose
            // showings are on.
            if (currentState.showingOn) {
                ShowingsOnAnimation(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp, end = 8.dp)
                )
            }
        }
        // No statistics row is drawn when showingInfo is null.
        currentState.showingInfo?.let { state ->
            ShowingInfoLabelRow(state, currentState)
        }
        // The warning banner is hidden when the warning is Other or the showing info is Past; a
        // null showingInfo still shows it.
        if (currentState.listingWarning != ListingWarning.Other &&
            currentState.showingInfo !is ShowingInfoState.Past
        ) {
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.backgroundGray),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                Caption(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(currentState.listingWarning.descriptionRes)
                )
            }
        }
        // Button clicks are tagged with the ButtonActions value and passed up, where the caller
        // pairs them with the listing.
        ShowingOptionSection(currentState.showingActions, {
            onClick(it)
        })
    }
}

/**
 * Draws the value uppercased above its caption on a white padded column.
 */
@Composable
private fun ShowingInfoLabel(modifier: Modifier = Modifier, label: String, value: String) {
    Column(
        modifier = modifier.background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CallOut(text = value.uppercase())
        Caption1(text = label)
    }
}

/**
 * Past-statistics variant: no white background and a single unwrapped label line.
 */
@Composable
private fun PastShowingInfoLabel(modifier: Modifier = Modifier, label: String, value: String) {
    Column(
        modifier = modifier
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CallOut(text = value.uppercase())
        // With softWrap off and overflow Visible, a long label is drawn past its bounds instead of
        // wrapping or being cut with an ellipsis.
        Body1(
            text = label,
            maxLines = 1,
            overflow = TextOverflow.Visible,
            softWrap = false
        )
    }

}

/**
 * Chooses the statistics layout from the showing info's subtype; listingState is only used for the
 * on/off value of Current listings.
 */
@Composable
private fun ShowingInfoLabelRow(
    state: ShowingInfoState,
    listingState:
    ShowingListingState
) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        // Current splits the row into three equal weighted cells with thin dividers between them;
        // Past shows three unweighted labels; any other subtype draws an empty row.
        when (state) {
            is Current -> {
                ShowingInfoLabel(
                    modifier = Modifier.weight(1f, true),
                    label = stringResource(id = R.string.showings),
                    value = stringResource(
                        id = if (listingState.showingOn) {
                            coil.compose.base.R.string.on
                        } else coil.compose.base.R.string.off
                    )
                )
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(2.dp)
                        .padding(vertical = 4.dp),
                    color = colorResource(id = R.color.backgroundGray)
                )
                ShowingInfoLabel(
                    modifier = Modifier.weight(1f, true),
                    label = stringResource(id = R.string.upcoming),
                    value = state.upcoming.toString()
                )
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(2.dp)
                        .padding(vertical = 4.dp),
                    color = colorResource(id = R.color.backgroundGray)
                )
                ShowingInfoLabel(
                    modifier = Modifier.weight(1f, true),
                    label = stringResource(id = R.string.pending),
                    value = state.pending.toString()
                )
            }
            is Past -> {
                PastShowingInfoLabel(
                    label = stringResource(id = R.string.total_showings),
                    value = state.totalShowings.toString()
                )
                PastShowingInfoLabel(
                    label = stringResource(id = R.string.views_on_app),
                    value = state.viewsOnZenribex.toString()
                )
                // A missing average is shown as "-" instead of the text "null".
                PastShowingInfoLabel(
                    label = stringResource(id = R.string.avg_client_interest),
                    value = state.averageClientInterest?.toString() ?: "-"
                )
            }
            else -> {}
        }
    }
}

/**
 * Renders one text button per action in the set, centered in a white row.
 */
@Composable
private fun ShowingOptionSection(
    action: EnumSet<ButtonActions>,
    onClick: (ButtonActions) -> Unit
) {
    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // EnumSet iterates in enum declaration order, so the buttons always appear in that order
        // regardless of insertion order.
        action.forEach {
            ShowingOption(buttonLabel = stringResource(it.descriptionRes)) {
                onClick(it)
            }
        }
    }
}

/**
 * The same modifier is applied to the box, the button and the label, so any modifier passed in
 * affects all three layers.
 */
@Composable
private fun ShowingOption(
    modifier: Modifier = Modifier,
    buttonLabel: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        TextButton(
            onClick = onClick,
            modifier = modifier
        ) {
            ButtonText(
                text = buttonLabel,
                modifier = modifier.padding(start = 6.dp, end = 6.dp, bottom = 8.dp),
                color = MaterialTheme.colors.secondary
            )
        }
    }
}

/**
 * Shows a white spinner for 500 ms, then swaps to a white pill whose text is revealed by widening
 * it from 0 to the text's full width.
 */
@Composable
private fun ShowingsOnAnimation(modifier: Modifier = Modifier) {
    val animationProgress = remember {
        mutableStateOf(0f)
    }
    val showProcessBar = remember {
        mutableStateOf(true)
    }
    // Measures the label with the body1 style to learn how wide it is on one line.
    val paragraph =
        ParagraphIntrinsics(
            stringResource(R.string.showings_on),
            style = MaterialTheme.typography.body1,
            density = LocalDensity.current,
            resourceLoader = LocalFontLoader.current
        )
    // Converts the pixel width into a dp number; for example 198 px at density 2 gives 99.
    val targetWidth = LocalDensity.current.run {
        paragraph.maxIntrinsicWidth.toDp().value
    }
    // Keyed on Unit, so the sequence runs once per entry into composition and is not restarted by
    // recomposition.
    LaunchedEffect(Unit) {
        delay(500)
        showProcessBar.value = !showProcessBar.value
        // Animates from 0 to the text width plus 11 over 1000 ms; with the example width of 99 the
        // final width is 110 dp, slightly wider than the text itself.
        animate(
            initialValue = 0f,
            targetValue = targetWidth + 11,
            animationSpec = tween(1000)
        ) { value, _ ->
            animationProgress.value = value
        }
    }
    // Flipped by the effect after the delay, which swaps the spinner for the pill.
    if (showProcessBar.value) {
        CircularProgressIndicator(
            modifier = modifier
                .width(25.dp)
                .height(25.dp),
            color = Color.White
        )
    } else {
        Box(
            modifier = modifier
                .background(Color.White, RoundedCornerShape(50))
                .height(IntrinsicSize.Min)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The width grows with the animation, and with softWrap off the text stays on one line
            // while it widens.
            Body1(
                modifier = Modifier.width(animationProgress.value.dp),
                text = stringResource(R.string.showings_on),
                maxLines = 1,
                softWrap = false
            )
        }
    }
}
