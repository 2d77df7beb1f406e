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

@AndroidEntryPoint
internal class ItineraryDetailsFragment : Hilt_ItineraryDetailsFragment() {

    internal val viewModel: ItineraryDetailsViewModel by viewModels()
    internal val contactPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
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
        setHasOptionsMenu(true)

        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeButtonEnabled(true)
            }
        }

        val navController = findNavController()

        // Results handed back by other destinations through this back stack entry
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ShowingItinerary>("selected_itinerary")
            ?.observe(viewLifecycleOwner) { itinerary ->
                viewModel.performAction(
                    ItineraryDetailsViewModel.Action.LoadItinerary(
                        guid = itinerary.guid,
                        updateMapsPromo = true
                    )
                )
            }

        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<UUID>("itinerary_item_id")
            ?.observe(viewLifecycleOwner) { guid ->
                viewModel.performAction(
                    ItineraryDetailsViewModel.Action.LoadItinerary(
                        guid = guid,
                        updateMapsPromo = false
                    )
                )
            }

        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<AddNewContactResult>("add_new_contact_result_key")
            ?.observe(viewLifecycleOwner) { result ->
                viewModel.performAction(
                    action = ItineraryDetailsViewModel.Action.SaveNewClient(result = result)
                )
            }

        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(LocalSupportFragmentManager provides requireActivity().supportFragmentManager) {
                    AppTheme {
                        ItineraryDetailScreen(viewModel = viewModel)
                    }
                }
                BackHandler {
                    viewModel.performAction(
                        action = ItineraryDetailsViewModel.Action.ClickBack
                    )
                }
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is ItineraryDetailsViewModel.Effect.NavigateToScheduleShowing -> {
                                val navigationController = findNavController()
                                val action = ItineraryDetailsFragmentDirections
                                    .actionItineraryDetailsFragmentToScheduleShowingFragment(effect.promoSource)
                                    .apply {
                                        selectedListing = effect.listing
                                        rescheduleItinerary = effect.rescheduleItinerary
                                    }
                                navigationController.navigate(action)
                            }
                            is ItineraryDetailsViewModel.Effect.BookWithShowingTime -> {
                                val intent = WebViewActivity.getIntent(
                                    context,
                                    Uri.parse(effect.bookingUrl)
                                )
                                context.startActivity(intent)
                            }

                            is ItineraryDetailsViewModel.Effect.LaunchContactPicker -> {
                                contactPickerLauncher.launch(
                                    ContactPickerActivity.getIntent(
                                        context = context,
                                        listingOfficeID = userManager.myUserDetails.agentDetails
                                            ?.office?.getMLSOfficeID() ?: 0,
                                    )
                                )
                            }

                            is ItineraryDetailsViewModel.Effect.NavigateToShowingDetails -> {
                                val controller = findNavController()
                                val action = ItineraryDetailsFragmentDirections
                                    .actionItineraryDetailsFragmentToShowingDetailsFragment(
                                        selectedListing = effect.listing,
                                        itineraryId = effect.itineraryId,
                                        itineraryItemId = effect.itineraryItemId,
                                        source = ShowingsSourceType.ItineraryDetails.source
                                    )
                                controller.navigate(action)
                            }

                            is ItineraryDetailsViewModel.Effect.OpenInMaps -> {
                                val url = effect.itineraryDetail?.getRouteUrl(effect.showAgentOffice)
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(intent)
                            }

                            is ItineraryDetailsViewModel.Effect.NavigateToCancelShowing -> {
                                val controller = findNavController()
                                val action = ItineraryDetailsFragmentDirections
                                    .actionItineraryDetailsFragmentToShowingCancelFragment(
                                        isRequestCancelEnabled = false,
                                        source = ShowingsSourceType.ItineraryDetails
                                    )
                                    .apply {
                                        selectedShowing = effect.itineraryItem
                                        selectedItinerary = effect.itinerary
                                    }
                                controller.navigate(action)
                            }

                            is ItineraryDetailsViewModel.Effect.OpenAddEditContactScreen -> {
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
                                        selectedItinerary = effect.itinerary

                                    }
                                controller.navigate(action)
                            }

                            ItineraryDetailsViewModel.Effect.InvalidateMenuOption -> {
                                requireActivity().invalidateOptionsMenu()
                            }
                            ItineraryDetailsViewModel.Effect.NavigateBack -> {
                                requireActivity().finish()
                                requireContext().apply {
                                    startActivity(
                                        ShowingsActivity.newIntent(
                                            context = this,
                                            position = ShowingsCenterPosition.MyItineraries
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
        inflater.inflate(R.menu.edit_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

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
            android.R.id.home -> {
                viewModel.performAction(
                    action = ItineraryDetailsViewModel.Action.ClickBack
                )
                true
            }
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
