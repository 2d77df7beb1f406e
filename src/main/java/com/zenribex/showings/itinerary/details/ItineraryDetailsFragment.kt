/*
 * Shows the details of one showing itinerary as a Compose screen inside a fragment, backed by
 * ItineraryDetailsViewModel. User actions reach the view model from three sources: results that
 * other destinations write into this back stack entry's saved state, the toolbar menu together
 * with the back button, and the composables below. The view model answers through a stream of
 * one-off effects, which the fragment turns into navigation, activity launches or a menu refresh,
 * while the screen redraws from its state flow. That state switches between a read mode, with a
 * header and a cancelled section, and an edit mode with a name field. Map helpers tie a MapView to
 * the host lifecycle and fit the camera to the active listings' coordinates.
 */
package com.zenribex.showings.itinerary.details

import android.app.Activity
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.common.LocalSupportFragmentManager
import com.zenribex.common.contactpicker.ContactPicker
import com.zenribex.common.contactpicker.ContactPickerActivity
import com.zenribex.core.activity.WebViewActivity
import com.zenribex.shared_res.R
import com.zenribex.showings.ShowingsActivity
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.center.ShowingsCenterPosition
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.listings.contacts.AddNewContactResult
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.showings.itinerary.ListingCellState
import com.zenribex.shared_res.R as SharedR
import io.reactivex.disposables.CompositeDisposable
import com.zenribex.core.extensions.clickableNoRipple

/**
 * Hilt-injected fragment that wires navigation results, the menu and back presses into the view
 * model and carries out the effects the view model emits.
 */
@AndroidEntryPoint
internal class ItineraryDetailsFragment : Hilt_ItineraryDetailsFragment() {

    /**
     * Scoped to this fragment, and passed down to every composable on the screen as the single
     * target for actions.
     */
    internal val viewModel: ItineraryDetailsViewModel by viewModels()
    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, which the Activity Result API requires. The LaunchContactPicker effect starts it.
     */
    internal val contactPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled picker returns a code other than RESULT_OK and is ignored. A result that
            // parses to null is also dropped, so SelectClient is only sent with a parsed contact.
            val contactPickerResult: ContactPicker.Result? = ContactPickerActivity.getResult(result.data)
            contactPickerResult?.let {
                viewModel.performAction(
                    ItineraryDetailsViewModel.Action.SelectClient(it)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this opt-in the fragment never receives the onCreateOptionsMenu and
        // onPrepareOptionsMenu callbacks below.
        setHasOptionsMenu(true)

        val activity = requireActivity()
        // Only an AppCompat host has a support action bar for the up arrow. When the arrow is
        // tapped, onOptionsItemSelected sends ClickBack.
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeButtonEnabled(true)
            }
        }

        // These LiveData objects keep their last value, so a view that is created again and
        // observes them receives that value again and repeats the action.
        val navController = findNavController()

        // Results handed back by other destinations through this back stack entry
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ShowingItinerary>("selected_itinerary")
            ?.observe(viewLifecycleOwner) { itinerary ->
                viewModel.performAction(
                    ItineraryDetailsViewModel.Action.LoadItinerary(
                        itineraryID = itinerary.guid,
                        isEdit = false
                    )
                )
            }

        // Another destination may return only an item GUID, which is used here as the itinerary ID
        // when reloading in read mode.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<UUID>("itinerary_item_id")
            ?.observe(viewLifecycleOwner) { guid ->
                viewModel.performAction(
                    ItineraryDetailsViewModel.Action.LoadItinerary(
                        itineraryID = guid,
                        isEdit = false
                    )
                )
            }

        // Hands a contact created on the add-contact screen to the view model, which saves it as a
        // new client.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<AddNewContactResult>("add_new_contact_result_key")
            ?.observe(viewLifecycleOwner) { result ->
                viewModel.performAction(
                    action = ItineraryDetailsViewModel.Action.SaveNewClient(result = result)
                )
            }

        return ComposeView(requireContext()).apply {
            setContent {
                // Exposes the activity's support FragmentManager to the composables through
                // LocalSupportFragmentManager.
                CompositionLocalProvider(LocalSupportFragmentManager provides requireActivity().supportFragmentManager) {
                    AppTheme {
                        ItineraryDetailScreen(model = viewModel)
                    }
                }
                // While this is composed, the system back button never pops the fragment directly.
                // The view model decides what back means, and leaving the screen arrives later as
                // the NavigateBack effect.
                BackHandler {
                    viewModel.performAction(
                        action = ItineraryDetailsViewModel.Action.ClickBack
                    )
                }
                // Keyed on the view model, so one collector runs for the life of the composition
                // and is cancelled when the composition is disposed.
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is ItineraryDetailsViewModel.Effect.NavigateToScheduleShowing -> {
                                val navigationController = findNavController()
                                val action = ItineraryDetailsFragmentDirections
                                    .actionItineraryDetailsFragmentToScheduleShowingFragment(effect.promoSource)
                                    .apply {
                                        // The listing and the reschedule itinerary are set after
                                        // construction because only promoSource is a required
                                        // argument of this action.
                                        selectedListing = effect.listing
                                        rescheduleItinerary = effect.rescheduleItinerary
                                    }
                                navigationController.navigate(action)
                            }
                            is ItineraryDetailsViewModel.Effect.BookWithShowingTime -> {
                                // Inside the ComposeView's apply block, context is the view's own
                                // context, not the fragment's.
                                val intent = WebViewActivity.getIntent(
                                    context,
                                    Uri.parse(effect.bookingUrl)
                                )
                                context.startActivity(intent)
                            }

                            is ItineraryDetailsViewModel.Effect.LaunchContactPicker -> {
                                // mlsOfficeId falls back to 0 when the user has no agent details,
                                // no office, or no MLS office ID.
                                contactPickerLauncher.launch(
                                    ContactPickerActivity.getIntent(
                                        context = context,
                                        mlsOfficeId = userManager.myUserDetails.agentDetails
                                            ?.office?.getMLSOfficeID() ?: 0,
                                    )
                                )
                            }

                            is ItineraryDetailsViewModel.Effect.NavigateToShowingDetails -> {
                                val controller = findNavController()
                                val action = ItineraryDetailsFragmentDirections
                                    .actionItineraryDetailsFragmentToShowingDetailsFragment(
                                        effect.listing,
                                        effect.itineraryId,
                                        effect.itineraryItemId,
                                        ShowingsSourceType.ItineraryDetails.source
                                    )
                                controller.navigate(action)
                            }

                            is ItineraryDetailsViewModel.Effect.OpenInMaps -> {
                                // The route URL is built by the itinerary detail from the
                                // showAgentOffice flag. It is then opened by whichever app handles
                                // ACTION_VIEW for that URI.
                                val url = effect.itineraryDetail?.getRouteUrl(effect.showAgentOffice)
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(intent)
                            }

                            is ItineraryDetailsViewModel.Effect.NavigateToCancelShowing -> {
                                val controller = findNavController()
                                val action = ItineraryDetailsFragmentDirections
                                    .actionItineraryDetailsFragmentToShowingCancelFragment(
                                        false,
                                        ShowingsSourceType.ItineraryDetails
                                    )
                                    .apply {
                                        // The chosen item and its itinerary are passed as optional
                                        // arguments of the cancel destination.
                                        selectedShowing = effect.itineraryItem
                                        selectedItinerary = effect.itinerary
                                    }
                                controller.navigate(action)
                            }

                            is ItineraryDetailsViewModel.Effect.OpenAddEditContactScreen -> {
                                // effect.input is passed unchanged to the add/edit contact
                                // destination. Its reply comes back through the
                                // add_new_contact_result_key observer above.
                                findNavController()
                                    .navigate(
                                        ItineraryDetailsFragmentDirections
                                            .actionItineraryDetailsFragmentToShowingsAddNewContactFragment(effect.input)
                                    )
                            }

                            is ItineraryDetailsViewModel.Effect.NavigateToCreateShowing -> {
                                val controller = findNavController()
                                val action = ItineraryDetailsFragmentDirections
                                    .actionItineraryDetailsFragmentToCreateItinerary(effect.promoSource)
                                    .apply {
                                        // The current itinerary is passed along so that the create
                                        // destination can build on it.
                                        selectedItinerary = effect.itinerary

                                    }
                                controller.navigate(action)
                            }

                            ItineraryDetailsViewModel.Effect.InvalidateMenuOption -> {
                                // Causes onPrepareOptionsMenu to run again, so the visibility of
                                // Edit and Done follows the latest state.
                                requireActivity().invalidateOptionsMenu()
                            }
                            ItineraryDetailsViewModel.Effect.NavigateBack -> {
                                // Instead of popping the back stack, this closes the whole host
                                // activity and opens ShowingsActivity on the My Itineraries tab.
                                // finish() only schedules the close, so requireContext still
                                // returns a usable context for the next start.
                                requireActivity().finish()
                                requireContext().apply {
                                    startActivity(
                                        ShowingsActivity.newIntent(
                                            context = this,
                                            showingsCenterPosition = ShowingsCenterPosition.MyItineraries
                                        )
                                    )
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The edit_done menu supplies edit_item and done_item, whose visibility
        // onPrepareOptionsMenu sets.
        inflater.inflate(R.menu.edit_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Reads a snapshot of the current state. A past itinerary hides both items. Otherwise edit
        // mode shows only Done and read mode shows only Edit; for example, isEditMode=true gives
        // Edit hidden and Done shown.
        if (!viewModel.state.value.isPastItinerary) {
            menu.findItem(R.id.edit_item).isVisible = !viewModel.state.value.isEditMode
            menu.findItem(R.id.done_item).isVisible = viewModel.state.value.isEditMode
        } else {
            menu.findItem(R.id.edit_item).isVisible = false
            menu.findItem(R.id.done_item).isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow takes the same ClickBack path as the system back button.
            android.R.id.home -> {
                viewModel.performAction(
                    action = ItineraryDetailsViewModel.Action.ClickBack
                )
                true
            }
            // Done and Edit only change the mode in the view model. The menu shows the swapped
            // item once onPrepareOptionsMenu runs again.
            R.id.done_item -> {
                viewModel.performAction(
                    action = ItineraryDetailsViewModel.Action.DisableEditMode
                )
                true
            }
            R.id.edit_item -> {
                viewModel.performAction(
                    action = ItineraryDetailsViewModel.Action.EnableEditMode
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/**
 * Renders the collected state as a column holding an optional name field, a lazy list of listing
 * cells and an optional add button. Every user interaction is forwarded to the view model as an
 * action.
 */
@Composable
private fun ItineraryDetailScreen(model: ItineraryDetailsViewModel) {
    val state by model.state.collectAsState()
    // Rebuilt from state.activeListingCellStates on every recomposition, so the view model's list
    // stays the source of truth. The same copy feeds both the header and the cells.
    var activeList: SnapshotStateList<ListingCellState> = state.activeListingCellStates.toMutableStateList()
    // Provides the LazyListState that the column below scrolls with.
    val dragDropListState = rememberDragDropListState()
    val context = LocalContext.current
    // One player is created per composition and reused across recompositions, then handed to the
    // header.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build()
    }
    val compositeDisposable = remember { CompositeDisposable() }

    // When the screen leaves composition, this disposes the subscriptions that listing cells add
    // to the shared CompositeDisposable and releases the player.
    DisposableEffect(model) {
        onDispose {
            compositeDisposable.dispose()
            exoPlayer.release()
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        if (state.isEditMode) {
            val itineraryDetail = state.itineraryDetail
            // Every edit is sent as ChangeItineraryName, and the field shows whatever edited name
            // the view model stores back into state.
            OutlinedTextField(
                value = itineraryDetail?.editedName.toString(),
                onValueChange = {
                    model.performAction(ItineraryDetailsViewModel.Action.ChangeItineraryName(it))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 5.dp),
                trailingIcon = {
                    Icon(
                        painter = painterResource(SharedR.drawable.ic_clear_black),
                        contentDescription = stringResource(SharedR.string.cd_zenribex_showings_logo),
                        // Clears the edited itinerary name
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .clickableNoRipple {
                                // Clearing the field uses the same action as typing, with an empty
                                // name.
                                model.performAction(ItineraryDetailsViewModel.Action.ChangeItineraryName(""))
                            },
                        tint = MaterialTheme.colors.secondary
                    )
                }
            )
        }

        // weight(1f) lets the list take all the height that remains, keeping the name field above
        // it and the add button below it visible.
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = dragDropListState.lazyListState
        ) {
            // In edit mode the header is left out, so the list starts directly with the active
            // listings.
            if (!state.isEditMode) {
                item {
                    ItineraryHeader(
                        state = state,
                        exoPlayer = exoPlayer,
                        activeListingCellStates = activeList,
                        viewModel = model
                    )
                }
            }

            // The index is ignored. Each cell gets the shared disposable container and the current
            // mode.
            itemsIndexed(activeList) { _, listingCellState ->
                ListingCell(
                    listingCellState = listingCellState,
                    compositeDisposable = compositeDisposable,
                    isEditMode = state.isEditMode,
                    viewModel = model
                )
            }

            // The cancelled section, both its header and its cells, appears only in read mode and
            // only when at least one cancelled listing exists.
            if (state.cancelledListingCellStates.isNotEmpty() && !state.isEditMode) {
                item {
                    CancelledListingsHeader()
                }

                itemsIndexed(state.cancelledListingCellStates) { _, listingCellState ->
                    ListingCell(
                        listingCellState = listingCellState,
                        compositeDisposable = compositeDisposable,
                        isEditMode = state.isEditMode,
                        viewModel = model
                    )
                }
            }
        }

        // Past itineraries get no add button, just as the menu hides Edit and Done for them.
        if (!state.isPastItinerary) {
            AddItineraryButtonContent(model)
        }
    }
}

/**
 * Shows a map card twice as wide as it is tall, with the camera fitted to every active listing
 * that has property details.
 */
@Composable
fun GoogleMap(state: ItineraryDetailsViewModel.State) {
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .aspectRatio(2f)
            .padding(bottom = 3.dp),
        elevation = 4.dp
    ) {
        val mapView = rememberMapViewWithLifeCycle()
        // update runs again when this composable recomposes, so each new map-loaded callback reads
        // the latest state.
        AndroidView(
            factory = { mapView },
            update = { view ->
                view.getMapAsync { googleMap ->
                    googleMap.setOnMapLoadedCallback {
                        // Listings without propertyDetails are skipped. For example, three active
                        // listings with one missing details give two points.
                        val latLngList = state.activeListingCellStates.mapNotNull { it.propertyDetails }.map {
                            LatLng(it.latitude, it.longitude)
                        }
                        // An empty list is skipped because LatLngBounds.Builder.build() throws
                        // when no point has been included.
                        if (latLngList.isNotEmpty()) {
                            googleMap.moveCamera(getBounds(latLngList))
                        }
                    }
                }
            }
        )
    }
}

@Composable
fun rememberMapViewWithLifeCycle(): MapView {
    val context = LocalContext.current
    // Remembered so the same MapView, with its fixed id and full-width layout, survives
    // recomposition.
    val mapView = remember {
        MapView(context).apply {
            id = R.id.generic_map_view
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
    val lifeCycleObserver = rememberMapLifecycleObserver(mapView)
    val lifeCycle = LocalLifecycleOwner.current.lifecycle
    // Adding the observer to a lifecycle that is already started replays the missed events, so the
    // MapView catches up to the host's current state. Keying on the lifecycle moves the observer
    // if the owner changes.
    DisposableEffect(lifeCycle) {
        lifeCycle.addObserver(lifeCycleObserver)
        onDispose {
            lifeCycle.removeObserver(lifeCycleObserver)
        }
    }
    return mapView
}

/**
 * Forwards the lifecycle events of the host to the [MapView].
 */
@Composable
fun rememberMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    remember(mapView) {
        // ON_CREATE passes a new empty Bundle, so no saved map state is restored into the view.
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> throw IllegalStateException()
            }
        }
    }

/**
 * Builds a camera update whose bounds enclose every given point, with 0 px padding; a single point
 * gives zero-size bounds. newLatLngBounds with a padding value needs a laid-out map, which is why
 * GoogleMap calls this from the map-loaded callback.
 */
internal fun getBounds(latLngList: List<LatLng>): CameraUpdate {
    val builder = LatLngBounds.Builder()
    for (latLng in latLngList) {
        builder.include(latLng)
    }
    return CameraUpdateFactory.newLatLngBounds(builder.build(), 0)
}

/**
 * Full-width button that sends ClickAddItineraryItem. What follows is decided by the view model's
 * effects.
 */
@Composable
private fun AddItineraryButtonContent(model: ItineraryDetailsViewModel) {
    Column {
        TextButton(
            onClick = {
                model.performAction(ItineraryDetailsViewModel.Action.ClickAddItineraryItem)
            },
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(8.dp),
            contentPadding = PaddingValues(8.dp)
        ) {
            Text(text = stringResource(SharedR.string.add_itinerary_item))
        }
    }
}
