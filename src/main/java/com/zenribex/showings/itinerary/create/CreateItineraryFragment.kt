/*
 * Hosts the create-itinerary flow as a fragment whose whole UI is Jetpack Compose, driven by
 * CreateItineraryViewModel. Composables read the view model's state flow and report user input as
 * Action values, while the fragment collects its effects flow to navigate, show toasts and launch
 * the Places autocomplete picker. From state, the screen shows one of three things: a property
 * search that embeds a CreateItinerarySearchList child fragment, an unavailable-showings error, or
 * a form with listing and stop tabs. Picker results and search-list selections also go back to the
 * view model as actions, so this file renders state and forwards events.
 */
package com.zenribex.showings.itinerary.create

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.zenribex.core.fragment.AbstractSearchListFragment
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.showings.itinerary.create.CreateItineraryViewModel.Action
import com.zenribex.showings.itinerary.create.CreateItineraryViewModel.Effect
import com.zenribex.showings.itinerary.models.ShowingSimpleAddress
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import com.zenribex.AppOutlinedTextField
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator
import com.zenribex.common.ZenribexExposedDropDown
import com.zenribex.core.api.retrofit.HsSearchModeEnum
import com.zenribex.profile.frontend.views.PropertyItem
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.models.StopType
import com.zenribex.showings.ui.ShowingErrorSection
import com.zenribex.snap.model.SListingStatus
import com.zenribex.showings.ui.ShowingslistingView
import com.zenribex.util.ModelUtil
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.platform.LocalContext
import com.zenribex.user.UserManager
import unnamed.PrimaryButton

/**
 * Also acts as the search-list listener, which is how a CreateItinerarySearchList child reports a
 * chosen property back to this screen.
 */
@AndroidEntryPoint
class CreateItineraryFragment : Hilt_CreateItineraryFragment(),
    AbstractSearchListFragment.OnSearchItemSelectedListener {

    /**
     * Fragment-scoped view model; the fragment, the composables and both result paths share this
     * one instance.
     */
    private val viewModel: CreateItineraryViewModel by viewModels()
    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires. The OpenAddressSearch effect launches it.
     */
    private val addressLaunchPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled picker or a result with no intent does nothing, so the current
                // address stays as it was.
                result.data?.let { intent ->
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    // A place without both an address and a name is dropped silently.
                    if (place.address != null && place.name != null) {
                        // The place name is prefixed only when the address does not already
                        // contain it. For example, name "City Park" with address "12 Main St,
                        // Denver" gives "City Park, 12 Main St, Denver". Name "12 Main St" with
                        // the same address gives the address unchanged.
                        val address =
                            (if (!place.address!!.contains(place.name!!)) "${place.name}, " else "") + place.address
                        // Latitude and longitude are narrowed to Float and stay null when the
                        // place has no LatLng.
                        viewModel.performAction(
                            Action.UpdateAddress(
                                updatedAddress = ShowingSimpleAddress(
                                    streetAddress = address,
                                    latitude = place?.latLng?.latitude?.toFloat(),
                                    longitude = place?.latLng?.longitude?.toFloat()
                                )
                            )
                        )
                    }
                }
            }
        }

    /**
     * A selection from the embedded search list becomes a ClickListing action with the item's
     * delegate; a null item or a null delegate is ignored.
     */
    override fun onHsPropertyItemSelected(propertyAddressItem: HsPropertyAddressItem?, isTooFar: Boolean) {
        propertyAddressItem?.delegate()
            ?.let { viewModel.performAction(Action.ClickListing(listing = it)) }
    }

    override fun onViewMorePropertiesSelected() {
        // no - op
    }

    override fun onRemoveExplicitSearchSelected(explicitSearch: ExplicitSearch) {
        // no - op
    }

    override fun onCurrentLocationSelected() {
        // no - op
    }

    override fun onSavedSearchOrListingCartSelected(mlsAccount: List<MLSAccountRowViewData>?) {
        // no - op
    }

    override fun onHsAreaItemSelected(hsAreaItem: HSAreaItem?, isTooFar: Boolean) {
        // no - op
    }

    override fun onHsSavedSearchSelected(hsSavedSearch: HsSavedSearch?) {
        // no - op

    }

    override fun onViewMoreSearchesSelected() {
        // no - op

    }

    override fun onHsSchoolItemSelected(hsSchoolItem: HsSchoolItem?, isTooFar: Boolean) {
        // no - op

    }

    override fun onHsStreetAreaSelected(hsStreetArea: HsStreetArea?, isTooFar: Boolean) {
        // no - op
    }

    /**
     * The toolbar Up button sends the same BackPressed action as the system back key, so the view
     * model decides in both cases whether to leave or just change mode.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.performAction(Action.BackPressed)
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Returns a ComposeView instead of inflating XML. The screen, the back handling and the effect
     * collection all live inside one setContent block.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                Surface {
                    CreateItineraryScreen(
                        model = viewModel,
                        manager = childFragmentManager
                    )
                }
                // Intercepts every system back press while this composition is active and hands it
                // to the view model. Leaving the screen therefore happens only through the
                // NavigateBack effect.
                BackHandler {
                    viewModel.performAction(Action.BackPressed)
                }
                // Keyed on the view model, so effects are collected once for the life of the
                // composition; the collection is cancelled when the composition leaves.
                LaunchedEffect(key1 = viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is Effect.NavigateToScheduleShowing -> {
                                // If the search-list child fragment is on top, it is popped first
                                // so it does not remain on the child back stack when the screen
                                // changes.
                                val fragments = childFragmentManager.fragments
                                if (fragments.isNotEmpty() && fragments.last() is CreateItinerarySearchList) {
                                    childFragmentManager.popBackStack()
                                }
                                // The promo source is a required argument of the direction. The
                                // listing, waypoint and itinerary are set afterwards as optional
                                // arguments.
                                findNavController().navigate(CreateItineraryFragmentDirections.actionCreateItineraryFragmentToScheduleShowingFragment(
                                    effect.promoSource
                                ).apply {
                                    selectedListing = effect.listing
                                    selectedWaypoint = effect.waypoint
                                    selectedItinerary = effect.selectedItinerary
                                })
                            }

                            is Effect.NavigateToUnitSelector -> {
                                val fragments = childFragmentManager.fragments
                                if (fragments.isNotEmpty() && fragments.last() is CreateItinerarySearchList) {
                                    childFragmentManager.popBackStack()
                                }
                                findNavController().navigate(CreateItineraryFragmentDirections.actionCreateItineraryToShowingsSelectUnitFragment()
                                    .apply {
                                        selectedBuilding = effect.listing
                                        selectedWaypoint = effect.waypoint
                                        selectedItinerary = effect.selectedItinerary
                                    })
                            }

                            is Effect.ShowErrorToast -> Toast.makeText(
                                requireContext(),
                                effect.errorText,
                                Toast.LENGTH_SHORT
                            ).show()

                            Effect.NavigateBack -> {
                                findNavController().navigateUp()
                            }

                            // Requests exactly the three fields the result callback reads
                            // (address, name and LatLng), so the fields used there are available
                            // on the returned Place.
                            Effect.OpenAddressSearch -> {
                                val fields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
                                // Start the autocomplete intent.
                                val intent =
                                    Autocomplete.IntentBuilder(
                                        AutocompleteActivityMode.FULLSCREEN, fields
                                    )
                                        .setCountry("US")  // restrict to US
                                        .build(requireContext())
                                // The result comes back asynchronously through
                                // addressLaunchPicker.
                                addressLaunchPicker.launch(intent)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Used as both the fragment tag and the back-stack entry name, so the AndroidView factory and
 * update blocks find the same search fragment.
 */
private const val SEARCH_FRAGMENT_KEY = "SEARCH_FRAGMENT_KEY"

/**
 * Reads state with collectAsState, so each new state value recomposes the screen.
 */
@Composable
internal fun CreateItineraryScreen(model: CreateItineraryViewModel, manager: FragmentManager) {

    val state: CreateItineraryViewModel.State by model.state.collectAsState()

    // Search mode takes priority: when it is set, the error and the form are not shown even if
    // showingsUnavailable is true.
    if (state.isSearchForProperty) {
        PropertySearchScreen(manager, state.searchTerm, { model.performAction(Action.SearchTermUpdate(it)) })
    }

    else if (state.showingsUnavailable) {
        // The unavailable error replaces the whole form, including both tab buttons.
        ShowingErrorSection(
            stringResource(id = R.string.itinerary_listing_unavailable),
            R.drawable.ic_itinerary_cannot_book_error_illustration,
            stringResource(id = R.string.cd_itinerary_cannot_book_error)
        )
    }
    else {
        // A Box, so the blocking spinner declared last draws on top of the form column.
        Box {
            Column {
                Row(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxWidth(), verticalAlignment = Alignment.Top) {
                    // The two buttons act as tabs. Whichever matches isAddingListing gets the
                    // primary border and the other gets light gray. aspectRatio(1.33f) makes each
                    // button about 1.33 times as wide as it is tall.
                    OutlinedButton(
                        onClick = {model.performAction(Action.ClickAddAListing)}, modifier = Modifier
                            .weight(1f)
                            .padding(12.dp)
                            .aspectRatio(1.33f),
                        border = BorderStroke(
                            color = if (state.isAddingListing) MaterialTheme.colors.primary else Color.LightGray,
                            width = 1.dp
                        )
                    ) {
                        CallOut(text = stringResource(id = R.string.add_a_listing))
                    }
                    OutlinedButton(onClick = { model.performAction(Action.ClickAddAStop) }, modifier = Modifier
                            .weight(1f)
                            .padding(12.dp)
                            .aspectRatio(1.33f), border = BorderStroke(color = if (state.isAddingListing) Color.LightGray else MaterialTheme.colors.primary, width = 1.dp)) {
                        CallOut(text = stringResource(id = R.string.add_a_stop))
                    }
                }

                // isAddingListing picks between the listing picker with favorites and recently
                // viewed, and the stop form.
                if (state.isAddingListing) {
                    ListingContent(onSearchListClick = { model.performAction(Action.SearchHasFocus(true)) })
                    Divider(
                            color = colorResource(id = com.zenribex.R.color.app_divider),
                            thickness = 9.dp)
                    Column(modifier = Modifier.padding(12.dp)) {
                        // Each section is skipped when its list is empty, but the 25dp spacer
                        // between them is always kept.
                        if (state.favoriteList.isNotEmpty()) {
                            PropertyView(
                                    list = state.favoriteList,
                                    model = model,
                                    title = stringResource(id = R.string.favorites)
                            )
                        }
                        Spacer(Modifier.height(25.dp))
                        if (state.recentlyViewedList.isNotEmpty()) {
                            PropertyView(
                                    list = state.recentlyViewedList,
                                    model = model,
                                    title = stringResource(id = R.string.recently_viewed))
                        }
                    }
                } else {
                    // The address field does not edit text itself: tapping it asks the view model
                    // to launch the picker, and clearing sends an empty ShowingSimpleAddress.
                    StopContent(
                            state = state,
                            onStopTypeSelected = { model.performAction(Action.StopTypeSelected(it)) },
                            onAddressUpdated = { model.performAction(Action.LaunchAddressPicker) },
                            onAddressCleared = { model.performAction(Action.UpdateAddress(ShowingSimpleAddress())) },
                            onCreateStop = { model.performAction(Action.CreateStop) })
                }
            }
            // Drawn over the whole form whenever shouldShowBlockingLoadingSpinner is true.
            ZenribexBlockingCircularProgressIndicator(state.shouldShowBlockingLoadingSpinner, Modifier.background(
                colorResource(id = R.color.showcase_background)
            ))
        }
    }
}

@Composable
private fun ListingContent(onSearchListClick: () -> Unit) {

    // Shows an entry point to the search rather than a working input.
    Column(modifier = Modifier.padding(8.dp)) {
        CallOut(stringResource(R.string.enter_address))
        Spacer(Modifier.height(8.dp))
        val source = remember { MutableInteractionSource() }
        // The field is disabled so it never takes focus or opens a keyboard. The clickable
        // modifier with no indication turns a tap into SearchHasFocus(true).
        AppOutlinedTextField(
                modifier = Modifier.clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = { onSearchListClick() }),
                enabled = false,
                placeholder = R.string.enter_address_placeholder,
                value = "",
                onValueChange = { _, _ -> })
    }

}

/**
 * Renders the live search: a text field whose value comes from state, with the embedded
 * search-list fragment below it that receives each new search term.
 */
@Composable
private fun PropertySearchScreen(manager: FragmentManager, searchText: String, onSearchTextUpdated: (String) -> Unit) {


    Column() {

        val requester = remember {
            FocusRequester()
        }

        OutlinedTextField(value = searchText,
                onValueChange = { onSearchTextUpdated(it) },
                modifier = Modifier
                    .focusRequester(requester)
                    .fillMaxWidth().padding(8.dp),
                singleLine = true)

        // The DisposableEffect is keyed on Unit, so focus is requested only once, when this screen
        // enters composition, not on every keystroke.
        DisposableEffect(Unit) {
            requester.requestFocus()
            onDispose { }
        }


        Spacer(modifier = Modifier.height(8.dp))


        // The factory runs once per AndroidView. It gives a FrameLayout a generated id, pops any
        // earlier search fragment with the same back-stack name, and adds a fresh one into that
        // layout. The update block runs on every recomposition, for example after each typed
        // character, and passes searchText to the fragment. commit() is asynchronous, so the first
        // update may find no fragment; the safe cast then skips the search.
        AndroidView(
                factory = { context ->
                    val view = FrameLayout(context)
                    view.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    view.id = View.generateViewId()
                    val frag = CreateItinerarySearchList.newInstance(
                            showSavedSearches = false,
                            showMlsIntegrations = false,
                            showRecentlyViewed = false,
                            entityTypeEnum = UserManager.EntityTypeEnum.LISTING,
                            searchModeEnum = HsSearchModeEnum.PropertyAddressAndListings
                    )
                    manager.popBackStack(SEARCH_FRAGMENT_KEY, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    manager.beginTransaction().add(view.id, frag, SEARCH_FRAGMENT_KEY).addToBackStack(SEARCH_FRAGMENT_KEY).commit()
                    view
                },
                modifier = Modifier.height(IntrinsicSize.Max).fillMaxWidth(),
                update = { view ->
                    val fragment = manager.findFragmentByTag(SEARCH_FRAGMENT_KEY)

                    (fragment as? CreateItinerarySearchList)?.search(searchText, emptyList(), null, null, null, false)
                })

    }


}

/**
 * The stop form: a stop type dropdown, a read-only address field and an Add button. Every change
 * goes through the callbacks, so the shown values always come from state.
 */
@Composable
private fun StopContent(
        state: CreateItineraryViewModel.State,
        onStopTypeSelected: (StopType) -> Unit,
        onAddressUpdated: () -> Unit,
        onAddressCleared: () -> Unit,
        onCreateStop: () -> Unit
) {
    Column(
            Modifier
                .padding(horizontal = 12.dp)
                .fillMaxSize()) {

        Body1(text = stringResource(id = R.string.create_stop_prompt))

        Spacer(modifier = Modifier.height(15.dp))

        FormFieldSection(stringResource(id = R.string.stop_type)) {
            ZenribexExposedDropDown(
                    selectedOption = state.selectedStopType,
                    options = state.stopType,
                    onOptionSelected = { onStopTypeSelected(it) },
                    modifier = Modifier
                        .height(70.dp)
                        .fillMaxWidth(),
                    label = stringResource(id = R.string.stop_type))
        }
        FormFieldSection(stringResource(id = R.string.schedule_showing_address_header)) {
            val modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 1.dp)
                .clickable { onAddressUpdated() }
            // Read-only and disabled, with an empty onValueChange. The address changes only
            // through the picker or the clear icon.
            OutlinedTextField(
                    value = state.address.streetAddress,
                    onValueChange = {},
                    modifier = modifier,
                    enabled = false,
                    label = {},
                    placeholder = {},
                    trailingIcon = {
                        addressClearIcon(onAddressCleared)
                    }
            )
        }
        // The column fills the height, so this weighted spacer pushes the Add button to the bottom
        // of the screen.
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButton(
                modifier = Modifier
                        .fillMaxWidth()
                    .padding(vertical = 13.dp),
                text = stringResource(id = R.string.add)) {
            onCreateStop()
        }
    }
}

// The clear button at the end of a stop's address field.
@Composable
private fun addressClearIcon(onAddressCleared: () -> Unit) {
    // Keyed on the callback, so the click wrapper is rebuilt only when a different
    // onAddressCleared is passed in.
    val onClick = remember(onAddressCleared) { AddressClearedAction(onAddressCleared) }
    IconButton(onClick = onClick) { Icon(imageVector = Icons.Filled.Clear, contentDescription = null) }
}

// One active or under-contract property of the favorites / recently viewed row.
@Composable
private fun propertyItemContent(propertyItem: PropertyItem, viewModel: CreateItineraryViewModel) {
    // Items without a property address or a delegate emit nothing.
    val delegate = propertyItem.propertyAddressItem?.delegate() ?: return
    // Only ACTIVE and CONTRACT listings are drawn; any other status composes to nothing for that
    // item.
    when (delegate.sListingStatus) {
        SListingStatus.CONTRACT.statusCode, SListingStatus.ACTIVE.statusCode -> ShowingslistingView(
            propertyDetails = delegate,
            statusStringAndColor = ModelUtil.getStatusStringAndColor(LocalContext.current, delegate),
            onListingClicked = PropertyViewClickAction(viewModel, delegate),
            modifier = Modifier.padding(end = 8.dp),
        )
    }
}

@Composable
private fun PropertyView(list: List<PropertyItem>, model: CreateItineraryViewModel, title: String) {
    // This filter decides only whether the section and its title appear at all. The row below
    // still iterates the full list, and propertyItemContent skips the other statuses. For example,
    // with three items of which one is active, the title shows and the row composes three items
    // but draws one.
    val activeContractItems = list.filter {
        it.propertyAddressItem?.delegate()?.sListingStatus == SListingStatus.ACTIVE.statusCode ||
                it.propertyAddressItem?.delegate()?.sListingStatus == SListingStatus.CONTRACT.statusCode
    }
    if (activeContractItems.isNotEmpty()) {
        CallOut(title)
        Spacer(modifier = Modifier.height(13.dp))
        // aspectRatio(4f) sets the height to a quarter of the width, so a 360dp wide column gives
        // a 90dp tall row.
        Column(modifier = Modifier.aspectRatio(4f)) {
            LazyRow(modifier = Modifier.weight(1f)) {
                if (list.isNotEmpty()) {
                    items(list) { item ->
                        propertyItemContent(item, model)
                    }
                }
            }
        }

    }

}

/**
 * Lays out a titled form block: the title, a 5dp gap and then the content, with 10dp vertical
 * padding around the whole block.
 */
@Composable
private fun FormFieldSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.padding(vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.Top) {
            CallOut(title)
        }
        Spacer(modifier = Modifier.height(5.dp))
        content()
    }
}
