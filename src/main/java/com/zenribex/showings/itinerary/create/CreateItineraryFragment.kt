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

@AndroidEntryPoint
class CreateItineraryFragment : Hilt_CreateItineraryFragment(),
    AbstractSearchListFragment.OnSearchItemSelectedListener {

    private val viewModel: CreateItineraryViewModel by viewModels()
    private val addressLaunchPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    if (place.address != null && place.name != null) {
                        val address =
                            (if (!place.address!!.contains(place.name!!)) "${place.name}, " else "") + place.address
                        viewModel.performAction(
                            Action.UpdateAddress(
                                itineraryAddress = ShowingSimpleAddress(
                                    displayTitle = address,
                                    latitude = place?.latLng?.latitude?.toFloat(),
                                    longitude = place?.latLng?.longitude?.toFloat()
                                )
                            )
                        )
                    }
                }
            }
        }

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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.performAction(Action.BackPressed)
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                Surface {
                    CreateItineraryScreen(
                        viewModel = viewModel,
                        childFragmentManager = childFragmentManager
                    )
                }
                BackHandler {
                    viewModel.performAction(Action.BackPressed)
                }
                LaunchedEffect(key1 = viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is Effect.NavigateToScheduleShowing -> {
                                val fragments = childFragmentManager.fragments
                                if (fragments.isNotEmpty() && fragments.last() is CreateItinerarySearchList) {
                                    childFragmentManager.popBackStack()
                                }
                                findNavController().navigate(CreateItineraryFragmentDirections.actionCreateItineraryFragmentToScheduleShowingFragment(
                                    promoSource = effect.promoSource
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

                            Effect.OpenAddressSearch -> {
                                val fields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
                                // Start the autocomplete intent.
                                val intent =
                                    Autocomplete.IntentBuilder(
                                        AutocompleteActivityMode.FULLSCREEN, fields
                                    )
                                        .setCountry("US")  // restrict to US
                                        .build(requireContext())
                                addressLaunchPicker.launch(intent)
                            }
                        }
                    }
                }
            }
        }
    }
}
