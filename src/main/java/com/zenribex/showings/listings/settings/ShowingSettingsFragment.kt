/*
 * Hosts the listing's showing settings screen as Compose content inside a Fragment and holds seven
 * view models, one for the screen and one per section. User input flows from the section callbacks
 * into each view model's performAction. One-shot effects from four of the view models come back
 * through LaunchedEffect collectors and become navigation, toasts, a share sheet, a contact picker
 * launch or a scroll. Results from other screens return through SavedStateHandle on the navigation
 * back stack: contact additions and removals are observed as LiveData, and main availability is
 * read whenever this destination's entry resumes.
 */
package com.zenribex.showings.listings.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.zenribex.R
import com.zenribex.common.contactpicker.ContactPickerActivity
import com.zenribex.core.ZenribexTheme
import com.zenribex.showings.listings.contacts.AddNewContactResult
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel
import com.zenribex.showings.listings.settings.confirmationtype.ShowingsSettingsSectionViewModel
import com.zenribex.showings.listings.settings.contacts.ContactsSectionVMInterface
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import com.zenribex.common.ZenribexSection
import com.zenribex.core.view.ZenribexDivider
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingRequestsSection
import com.zenribex.showings.listings.settings.access.summarysection.AccessSummarySection
import com.zenribex.showings.listings.settings.availability.ui.ShowingAvailabilitySection
import com.zenribex.showings.listings.settings.confirmationtype.ShowingSettingsSection
import com.zenribex.showings.listings.settings.contacts.ContactsSection
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSection

@AndroidEntryPoint
class ShowingSettingsFragment : Hilt_ShowingSettingsFragment() {

    /**
     * Field-injected, so it is only usable after injection; the lazy viewModels delegate below
     * reads it on first access in onCreateView, which comes later.
     */
    @Inject
    lateinit var instructionsSectionFactory: ShowingInstructionsSectionViewModel.Factory

    @Inject
    lateinit var showingSettingsSectionVMFactory: ShowingsSettingsSectionViewModel.Factory

    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. A cancelled picker, or a result that getResult turns
     * into null, is silently dropped, so no contact action is sent.
     */
    private val contactPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            ContactPickerActivity.getResult(result.data)?.let { listingContactPickerResult ->
                viewModel.performAction(ShowingsSettings.Action.AddContactSelected(listingContactPickerResult))
            }
        }
    }

    /**
     * Every view model here is fragment-scoped through viewModels(), so all of them survive
     * configuration changes together and are cleared with the fragment, not with its view.
     */
    private val viewModel: ShowingsSettingsViewModel by viewModels()
    /**
     * Uses the injected factory instead of the default Hilt factory, so construction is whatever
     * that factory produces; the delegate is lazy, so the factory must be injected before first
     * access.
     */
    private val showingsSettingsSectionViewModel: ShowingsSettingsSectionViewModel by viewModels {
        showingSettingsSectionVMFactory
    }

    private val contactSectionViewModel: ContactsSectionViewModel by viewModels()

    private val instructionsSectionViewModel: ShowingInstructionsSectionViewModel by viewModels {
        instructionsSectionFactory
    }

    private val acceptShowingsRequestsViewModel: AcceptShowingsRequestsSectionViewModel by viewModels()
    private val mainAvailabilitySectionViewModel: MainAvailabilitySectionViewModel by viewModels()
    private val accessSummarySectionViewModel by viewModels<MainAccessSummarySectionViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is returned instead of an inflated layout, so the whole screen, including
        // the effect collectors, lives in this one composition.
        val viewToReturn = ComposeView(requireContext())

        viewToReturn.setContent {

            // Both values are remembered in the composition, so the scroll position and the
            // measured section offset are lost when the view is recreated and the offset starts at
            // 0f until layout runs.
            val sectionsScrollState = rememberScrollState()
            val accessDetailsScrollPosition = remember {
                mutableStateOf(0f)
            }

            ZenribexTheme {
                ShowingSettingsFragmentScreen(
                    viewModel = viewModel,
                    scrollState = sectionsScrollState,
                    updateAccessDetailsScrollPosition = { offset ->
                        accessDetailsScrollPosition.value = offset
                    },
                    showingsSettingsSectionViewModel = showingsSettingsSectionViewModel,
                    contactsSectionViewModel = contactSectionViewModel,
                    mainAvailabilitySectionViewModel = mainAvailabilitySectionViewModel,
                    instructionsSectionViewModel = instructionsSectionViewModel,
                    acceptShowingsRequestsSectionViewModel = acceptShowingsRequestsViewModel,
                    accessSummarySectionViewModel = accessSummarySectionViewModel
                )
            }

            // Keyed on the view model instance, so collection starts once per composition and is
            // cancelled when the composition is disposed; effects emitted while no collector is
            // active are not handled here.
            LaunchedEffect(viewModel) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is ShowingsSettings.Effect.OpenAddEditContactScreen -> findNavController().navigate(
                            ShowingSettingsFragmentDirections.actionShowingSettingsFragmentToShowingsAddNewContactFragment(
                                effect.input
                            )
                        )

                        is ShowingsSettings.Effect.NavigateToAccessDetails -> findNavController().navigate(
                            ShowingSettingsFragmentDirections.actionShowingSettingsFragmentToAccessDetailsFragment()
                        )

                        is ShowingsSettings.Effect.NavigateToInstructions -> findNavController().navigate(
                            ShowingSettingsFragmentDirections.actionShowingSettingsFragmentToShowingInstructionsAndNotesFragment()
                        )

                        is ShowingsSettings.Effect.NavigateToAdditionalShowingSettings -> findNavController().navigate(
                            ShowingSettingsFragmentDirections.actionShowingSettingsFragmentToShowingAdditionalSettingsFragment()
                        )

                        is ShowingsSettings.Effect.ShowToast -> Toast.makeText(
                            requireContext(),
                            getString(effect.message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Availability effects only navigate; the rule id is passed to the add availability
            // destination as is.
            LaunchedEffect(mainAvailabilitySectionViewModel) {
                mainAvailabilitySectionViewModel.effects.collect { effect ->
                    when (effect) {

                        is MainAvailabilitySectionViewModel.Effect.NavigateToAvailabilityRuleDetails -> {
                            findNavController().navigate(
                                ShowingSettingsFragmentDirections.actionShowingSettingsFragmentToAddAvailabilityFragment(effect.ruleId)
                            )
                        }

                        is MainAvailabilitySectionViewModel.Effect.NavigateToMainAvailabilityDetails -> {
                            findNavController().navigate(
                                ShowingSettingsFragmentDirections.actionShowingSettingsFragmentToMainAvailabilityFragment()
                            )
                        }
                    }
                }
            }

            // Contact row edits are not handled here but forwarded to the screen view model as an
            // EditContact action, which is expected to emit OpenAddEditContactScreen on the
            // collector above.
            LaunchedEffect(contactSectionViewModel) {
                contactSectionViewModel.effects.collect { effect ->
                    when (effect) {
                        is ContactsSectionVMInterface.Effect.EditContact -> {
                            viewModel.performAction(ShowingsSettings.Action.EditContact(effect.contact))
                        }

                        ContactsSectionVMInterface.Effect.LaunchContactPicker -> {
                            // Falls back to office id 0 when the user has no agent details or no
                            // office, so the picker is always launched.
                            val officeId = userManager.getMyUserDetails().agentDetails?.office?.mlsOfficeID ?: 0
                            // Uses the ComposeView's context to build the intent; the picker's
                            // answer arrives in contactPickerLauncher's callback, not here.
                            contactPickerLauncher.launch(
                                ContactPickerActivity.getIntent(
                                    viewToReturn.context,
                                    mlsOfficeId = officeId
                                )
                            )
                        }

                        is ContactsSectionVMInterface.Effect.NavigateToAdvancedNotificationScreen -> {
                            findNavController().navigate(
                                ShowingSettingsFragmentDirections.actionShowingSettingsFragmentToShowingAdvancedNotificationsFragment()
                            )
                        }

                        // Despite the OpenHintVideo name, this effect navigates to the add to
                        // seller contact destination.
                        ContactsSectionVMInterface.Effect.OpenHintVideo -> {
                            findNavController().navigate(
                                ShowingSettingsFragmentDirections.actionShowingSettingsFragmentToShowingsAddToSellerContactFragment()
                            )
                        }
                    }
                }
            }

            LaunchedEffect(acceptShowingsRequestsViewModel) {
                acceptShowingsRequestsViewModel.effects.collect { effect ->
                    when (effect) {
                        is AcceptShowingsRequestsSectionViewModel.Effect.NavigateToGetBookingLink -> {
                            // Builds a plain text ACTION_SEND carrying the booking link and wraps
                            // it in a chooser with no title, so the user picks the sharing app
                            // each time.
                            val sendIntent = Intent()
                            sendIntent.run {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, effect.bookingLink)
                            }
                            val shareIntent = Intent.createChooser(sendIntent, null)
                            startActivity(shareIntent)
                        }

                        is AcceptShowingsRequestsSectionViewModel.Effect.NavigateToTurnOffShowings -> {
                            findNavController().navigate(
                                ShowingSettingsFragmentDirections.actionShowingSettingsFragmentToTurnOffShowingsFragment()
                            )
                        }

                        is AcceptShowingsRequestsSectionViewModel.Effect.ShowToast -> {
                            // Unlike the screen view model's toast, which resolves a string
                            // resource with getString, this message is used directly and shown for
                            // the long duration.
                            Toast.makeText(
                                requireContext(),
                                effect.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        // The target is the access summary section's y offset inside the scrolling
                        // column, in pixels, rounded to an Int; for example 1234.6f becomes 1235.
                        // Before that section has been laid out the stored value is 0f, so the
                        // scroll goes to the top.
                        AcceptShowingsRequestsSectionViewModel.Effect.ScrollToAccessDetailsSection -> {
                            sectionsScrollState.animateScrollTo(accessDetailsScrollPosition.value.roundToInt())
                        }
                    }
                }
            }
        }

        return viewToReturn
    }

    /**
     * Wires results coming back from other destinations; this runs once per view creation, so
     * observers are tied to the view lifecycle, not to the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // getBackStackEntry throws if showingSettingsFragment is not on the back stack, so this
        // fragment must be shown through that destination id.
        val previousNavGraphEntry = navController.getBackStackEntry(R.id.showingSettingsFragment)

        // get saved state for adding a new contact
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<AddNewContactResult>("add_new_contact_result_key")
                ?.observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is AddNewContactResult.AddContact -> {
                            // The result is handed on whole; saving or removing the contact is
                            // left to the screen view model's action handling.
                            viewModel.performAction(ShowingsSettings.Action.SaveContact(result = result))
                        }
                        is AddNewContactResult.RemoveContact -> {
                            viewModel.performAction(ShowingsSettings.Action.RemoveContact(result = result))
                        }
                        else -> {
                        }
                    }
                    // Removes the key after every emission, including unmatched result types, so
                    // the same result is not delivered again to a later observer of this key, such
                    // as after the view is recreated.
                    navController.currentBackStackEntry?.savedStateHandle?.remove<AddNewContactResult>("add_new_contact_result_key")
                }
        }

        // support for main availability
        val mainAvailabilitysavedStateObserver =
            LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_RESUME &&
                    previousNavGraphEntry.savedStateHandle.contains("main_availability")
                ) {
                    // The value is read but not removed, so it is applied again on every ON_RESUME
                    // of the entry while the key stays in the handle.
                    previousNavGraphEntry.savedStateHandle.get<MainAvailabilityState>("main_availability")
                        ?.let {
                            viewModel.performAction(ShowingsSettings.Action.UpdateMainAvailability(it))
                        }
                }
            }
        // Observes the back stack entry's lifecycle instead of the view's, so the availability
        // value is picked up each time this destination becomes resumed again, for example after
        // popping back from the availability screens.
        previousNavGraphEntry.lifecycle.addObserver(mainAvailabilitysavedStateObserver)
        // The entry can outlive this view, so without this cleanup each recreated view would leave
        // another observer on the entry and the same availability would be applied once per stale
        // observer.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    previousNavGraphEntry.lifecycle.removeObserver(mainAvailabilitysavedStateObserver)
                }

                else -> {}
            }
        })
    }

    /**
     * Creates the fragment with no arguments; nothing is put in a bundle here.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ShowingSettingsFragment = ShowingSettingsFragment()
    }
}

/**
 * Lays out the sections in a scrolling column with the accept requests toggle pinned below it.
 * Each collectAsState recomposes the parts that read it when that view model emits a new state.
 * Section clicks are wrapped into the matching view model actions; contact actions are nested
 * inside NavigateFromContactsSection.
 */
@Composable
private fun ShowingSettingsFragmentScreen(
    viewModel: ShowingsSettingsViewModel,
    scrollState: ScrollState,
    updateAccessDetailsScrollPosition: (Float) -> Unit,
    showingsSettingsSectionViewModel: ShowingsSettingsSectionViewModel,
    contactsSectionViewModel: ContactsSectionViewModel,
    mainAvailabilitySectionViewModel: MainAvailabilitySectionViewModel,
    instructionsSectionViewModel: ShowingInstructionsSectionViewModel,
    acceptShowingsRequestsSectionViewModel: AcceptShowingsRequestsSectionViewModel,
    accessSummarySectionViewModel: MainAccessSummarySectionViewModel,
) {
    val state by viewModel.state.collectAsState()
    val acceptShowingsRequestsState by acceptShowingsRequestsSectionViewModel.state.collectAsState()
    val accessSummaryState by accessSummarySectionViewModel.state.collectAsState()
    val contactsState by contactsSectionViewModel.state.collectAsState()
    Column {
        // weight(1f) lets the scrolling column take all height left after the divider and accept
        // requests section, which keeps those two outside the scroll area and always visible.
        Column(modifier = Modifier
            .verticalScroll(scrollState)
            .weight(1f)) {
            ListingInfoSection(state.listingInfoSectionState)
            // Only the title is set here; the section content comes from both the screen view
            // model and the settings section view model.
            ZenribexSection(
                "Showing Settings",
                ignoreDefaultHorizontalContentPadding = false
            ) {
                ShowingSettingsSection(viewModel, showingsSettingsSectionViewModel)
            }
            Spacer(modifier = Modifier.height(8.dp))
            ContactsSection(
                state = contactsState,
                clickAddContact = { contactsSectionViewModel.performAction(ContactsSectionViewModel.Action.NavigateFromContactsSection(ContactsSectionVMInterface.Action.ClickAddContact)) },
                clickContactRow = {
                    contactsSectionViewModel.performAction(ContactsSectionViewModel.Action.NavigateFromContactsSection(
                        ContactsSectionVMInterface.Action.ClickContactRow(
                            settingsParticipantId = it
                        ))
                    )
                },
                clickPlayVideo = { contactsSectionViewModel.performAction(ContactsSectionViewModel.Action.NavigateFromContactsSection(ContactsSectionVMInterface.Action.ClickPlayVideo)) },
                clickAdvancedNotification = { contactsSectionViewModel.performAction(ContactsSectionViewModel.Action.NavigateFromContactsSection(ContactsSectionVMInterface.Action.ClickAdvancedNotificationButton)) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            ShowingAvailabilitySection(viewModel = mainAvailabilitySectionViewModel)
            Spacer(modifier = Modifier.height(8.dp))
            // Remembered against the callback so the same lambda is reused across recompositions
            // unless the callback changes; it records the section's y within this column, which is
            // the offset the scroll effect animates to.
            val onGloballyPositioned = remember(updateAccessDetailsScrollPosition) {
                { coordinates: LayoutCoordinates ->
                    updateAccessDetailsScrollPosition(
                        coordinates.positionInParent().y
                    )
                }
            }
            // The click goes to the screen view model, which is expected to answer with
            // NavigateToAccessDetails.
            AccessSummarySection(accessSummaryState, Modifier.onGloballyPositioned(onGloballyPositioned)) {
                viewModel.performAction(ShowingsSettings.Action.ClickAccessDetails)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Instructions click is likewise routed through the screen view model to produce
            // NavigateToInstructions.
            ShowingInstructionsSection(
                viewModel = instructionsSectionViewModel,
                onInstructionsClicked = {viewModel.performAction(ShowingsSettings.Action.ClickInstructions) }
            )
        }
        ZenribexDivider()
        // The toggle only sends OnCheckedChange; whether requests are accepting is read back from
        // that view model's state, so the switch reflects what the view model decides, not the raw
        // tap.
        AcceptShowingRequestsSection(
            isAcceptingRequests = acceptShowingsRequestsState.isAcceptingRequests,
            onCheckedChange = {
                acceptShowingsRequestsSectionViewModel.performAction(
                    AcceptShowingsRequestsSectionViewModel.Action.OnCheckedChange(
                        it
                    )
                )
            },
            onClickBookingLink = { acceptShowingsRequestsSectionViewModel.performAction(AcceptShowingsRequestsSectionViewModel.Action.ClickGetBookingsLink) },
        )
    }
}
