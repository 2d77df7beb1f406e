/*
 * Shows one listing's showings screen as Compose content inside a Hilt-injected fragment, with one
 * view model per screen section. onCreateView renders the content and starts coroutine collectors
 * through LaunchedEffect. The report collector is started unconditionally; the settings,
 * availability, contacts and accept-requests collectors start only when a tab argument was passed.
 * onViewCreated treats string keys on the current back stack entry's SavedStateHandle as results
 * written by other destinations, and turns each value into an action on a view model. A contact
 * picked in the external picker activity becomes an AddContactSelected action on the settings view
 * model.
 */
package com.zenribex.showings.listings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenribex.common.contactpicker.ContactPickerActivity
import com.zenribex.showings.listings.contacts.AddNewContactResult
import com.zenribex.showings.listings.reporting.ShowingReportViewModel
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails
import com.zenribex.showings.listings.settings.MainAvailabilityState
import com.zenribex.showings.listings.settings.ShowingsSettings
import com.zenribex.showings.listings.settings.ShowingsSettingsViewModel
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel
import com.zenribex.showings.listings.settings.advancednotification.AdvancedNotificationsResult
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel
import com.zenribex.showings.listings.settings.confirmationtype.ShowingsSettingsSectionViewModel
import com.zenribex.showings.listings.settings.contacts.ContactsSectionVMInterface
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSectionViewModel
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class ShowingListingFragment : Hilt_ShowingListingFragment() {

    /**
     * Navigation arguments are read from the fragment's arguments bundle, so the lazy properties
     * below can only be touched once the fragment has been created with those arguments.
     */
    private val args: ShowingListingFragmentArgs by navArgs()

    /**
     * Used only in onResume to supply the header title.
     */
    private val listing by lazy { args.selectedListing }

    /**
     * When null, the collectors for the settings, availability, contacts and accept-requests
     * sections are not launched at all.
     */
    internal val initialTab by lazy { args.selectedTab }

    internal val initialPromoSource by lazy { args.promoSource }

    internal val reportViewModel by viewModels<ShowingReportViewModel>()

    internal val settingsViewModel by viewModels<ShowingsSettingsViewModel>()

    /**
     * The factory lambda passed to viewModels is only invoked when the view model is first read,
     * so this field must already be injected by then; Hilt injects before onCreate runs.
     */
    @Inject
    lateinit var showingSettingsSectionVMFactory: ShowingsSettingsSectionViewModel.Factory

    internal val showingsSettingsSectionViewModel by viewModels<ShowingsSettingsSectionViewModel> { showingSettingsSectionVMFactory }

    internal val contactSectionViewModel by viewModels<ContactsSectionViewModel>()

    @Inject
    lateinit var instructionsSectionFactory: ShowingInstructionsSectionViewModel.Factory

    internal val instructionsSectionViewModel by viewModels<ShowingInstructionsSectionViewModel> { instructionsSectionFactory }

    internal val acceptShowingsRequestsViewModel by viewModels<AcceptShowingsRequestsSectionViewModel>()

    internal val mainAvailabilitySectionViewModel by viewModels<MainAvailabilitySectionViewModel>()

    internal val accessSummarySectionViewModel by viewModels<MainAccessSummarySectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                // Both states are remembered so they survive recomposition, and the same instances
                // are shared by the content and the accept-requests collector.
                val scrollState = rememberScrollState()
                val headerTextAlpha = remember { mutableStateOf(0f) }

                AppTheme {
                    ShowingListingContent(scrollState, headerTextAlpha)
                }

                // Keyed on the view model instance, which stays the same across recompositions, so
                // the collector starts once and is cancelled when the ComposeView leaves
                // composition.
                LaunchedEffect(reportViewModel) {
                    reportModelEffect(view = this@apply)
                }

                // initialTab is a lazy value from the arguments, so this branch is fixed for the
                // fragment's lifetime rather than toggling between compositions.
                if (initialTab != null) {
                    LaunchedEffect(settingsViewModel) {
                        settingsEffect()
                    }

                    LaunchedEffect(mainAvailabilitySectionViewModel) {
                        mainAvailabilityEffect()
                    }

                    LaunchedEffect(contactSectionViewModel) {
                        contactsEffect(view = this@apply)
                    }

                    LaunchedEffect(acceptShowingsRequestsViewModel) {
                        acceptRequestsEffect(scrollState, headerTextAlpha)
                    }
                }
            }
        }
    }

    /**
     * Builds a collector bound to this fragment and the ComposeView, then invokes it with the
     * LaunchedEffect's scope so the collection is cancelled together with the effect.
     */
    private suspend fun CoroutineScope.reportModelEffect(view: ComposeView) =
        ShowingReportEffectsCollection(this@ShowingListingFragment, view)(this)

    private suspend fun settingsEffect() = SettingsEffectsObserver(this).observe()

    private suspend fun mainAvailabilityEffect() = MainAvailabilityEffectsObserver(this).observe()

    private suspend fun contactsEffect(view: ComposeView) = ContactsEffectsObserver(this, view).observe()

    /**
     * The remembered header alpha state is passed on under the name accessDetailsScrollToPosition.
     */
    private suspend fun acceptRequestsEffect(scrollState: ScrollState, accessDetailsScrollToPosition: MutableState<Float>) =
        collectAcceptShowingsEffects(scrollState, accessDetailsScrollToPosition)

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. A non-OK result code or a null parsed contact is
     * ignored.
     */
    internal val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val contact = ContactPickerActivity.getResult(result.data)
                if (contact != null) {
                    settingsViewModel.performAction(ShowingsSettings.Action.AddContactSelected(contact))
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Another destination hands back a cancelled reservation by setting this key on this
        // entry's handle; only its id reaches the report view model.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<UpcomingShowingReservationDetails>(
            "cancelled_showing"
        )
            ?.observe(viewLifecycleOwner) {
                reportViewModel.performAction(ShowingReportViewModel.Action.DeclineUpcomingShowing(it.id))
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<AdvancedNotificationsResult>("advanced_notifications_result_key")
            ?.observe(viewLifecycleOwner) {
                // Each of the two result variants is wrapped as a NavigateFromContactsSection
                // action; SaveNewPrimary carries the id of the new primary contact.
                when (it) {
                    is AdvancedNotificationsResult.SaveNewPrimary -> {
                        contactSectionViewModel.performAction(
                            ContactsSectionViewModel.Action.NavigateFromContactsSection(
                                ContactsSectionVMInterface.Action.SavePrimaryContact(it.newPrimaryId)
                            )
                        )
                    }
                    AdvancedNotificationsResult.RemoveCurrentPrimary -> {
                        contactSectionViewModel.performAction(
                            ContactsSectionViewModel.Action.NavigateFromContactsSection(
                                ContactsSectionVMInterface.Action.RemoveCurrentPrimaryContact
                            )
                        )
                    }
                }
                // Removing the key after handling keeps the stored result from being read again
                // from the handle, for example when the view is recreated and observers are
                // attached anew.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<AdvancedNotificationsResult>(
                    "advanced_notifications_result_key"
                )
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<AddNewContactResult>("add_new_contact_result_key")
            ?.observe(viewLifecycleOwner) {
                // Both variants pass the whole result object to the settings view model, as
                // SaveContact or RemoveContact respectively.
                when (it) {
                    is AddNewContactResult.AddContact -> {
                        settingsViewModel.performAction(ShowingsSettings.Action.SaveContact(it))
                    }
                    is AddNewContactResult.RemoveContact -> {
                        settingsViewModel.performAction(ShowingsSettings.Action.RemoveContact(it))
                    }
                }
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<AddNewContactResult>("add_new_contact_result_key")
            }

        // Each availability value emitted for this key becomes an UpdateMainAvailability action on
        // the settings view model.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<MainAvailabilityState>("main_availability")
            ?.observe(viewLifecycleOwner) {
                settingsViewModel.performAction(ShowingsSettings.Action.UpdateMainAvailability(it))
            }
        // Clear the stored availability once the observer has been attached
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<MainAvailabilityState>("main_availability")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from destinations pushed on top, so the
        // listing's header title is passed to setTitle again each time.
        setTitle(listing.headerTitleString)
    }
}
