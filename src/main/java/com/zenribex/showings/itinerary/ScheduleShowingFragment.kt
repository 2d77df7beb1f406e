package com.zenribex.showings.itinerary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.zenribex.core.activity.WebViewActivity
import com.zenribex.showings.itinerary.ScheduleShowingViewModel.Action
import com.zenribex.showings.itinerary.ScheduleShowingViewModel.Effect
import com.zenribex.showings.itinerary.models.ShowingAvailability
import com.zenribex.showings.itinerary.models.ShowingSimpleAddress
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.theme.AppTheme
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ScheduleShowingFragment : Hilt_ScheduleShowingFragment() {
    internal val viewModel: ScheduleShowingViewModel by viewModels()

    internal val addressLaunchPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.let { intent ->
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    place.address?.let {
                        viewModel.handleAction(
                            Action.UpdateAddress(
                                ShowingSimpleAddress(
                                    streetAddress = it,
                                    latitude = place.latLng?.latitude?.toFloat(),
                                    longitude = place.latLng?.longitude?.toFloat()
                                )
                            )
                        )
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { view ->
        view.setContent {
            AppTheme {
                ScheduleShowingScreen(viewModel)
            }
            LaunchedEffect(viewModel) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is Effect.NavigateItineraryName ->
                            findNavController().navigate(
                                ScheduleShowingFragmentDirections
                                    .actionScheduleShowingsFragmentToItineraryNameFragment(
                                        effect.bookingType,
                                        effect.item,
                                        effect.promoSource
                                    )
                                    .apply {
                                        selectedItinerary = effect.selectedItinerary
                                        rescheduleItinerary = effect.reschedulingItineraryItem
                                    }
                            )
                        is Effect.NavigateSuccess ->
                            findNavController().navigate(
                                ScheduleShowingFragmentDirections
                                    .actionScheduleShowingsFragmentToSuccessFragment(
                                        effect.selectedItinerary,
                                        effect.item,
                                        effect.isNewItinerary,
                                        effect.bookingType
                                    )
                            )
                        Effect.NavigateBack -> findNavController().navigateUp()
                        Effect.ChangeLabel -> setTitle(getString(R.string.add_stop))
                        is Effect.OpenAddressSearch -> {
                            val fields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
                            val intent = Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.FULLSCREEN,
                                fields
                            ).setCountry("US").build(requireContext())
                            addressLaunchPicker.launch(intent)
                        }
                        is Effect.NavigateItineraryDetails -> {
                            // Hand the itinerary id back to the previous screen before leaving
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "itinerary_item_id", effect.itinerary.guid
                            )
                            requireActivity().onBackPressed()
                        }
                        Effect.NavigatePhoneCall -> startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${view.context.getString(R.string.contact_support_phone_number)}")
                            )
                        )
                        is Effect.ThirdPartyLinkClicked -> view.context.startActivity(
                            WebViewActivity.getIntent(view.context, Uri.parse(effect.url))
                        )
                        else -> nonExhaustive()
                    }
                }
            }
        }
    }

    companion object {
        @JvmOverloads
        fun newInstance(
            listing: PropertyAddressItemDelegate,
            availability: ShowingAvailability? = null,
        ) = ScheduleShowingFragment().apply {
            arguments = Bundle().apply {
                putSerializable("selected_listing", listing as Serializable)
                putParcelable("showing_availability", availability as Parcelable?)
            }
        }
    }
}
