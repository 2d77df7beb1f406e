/*
 * Drives the showing settings screen for one listing. It reads the selected listing and an
 * optional promo source from saved state, and on creation it builds a listing placard and loads
 * main availability. Every UI action goes through performAction, which launches a coroutine that
 * runs reducer against the state as it stood at launch. Reducer either writes new screen state
 * into a MutableStateFlow, exposed as a read-only StateFlow, or sends one-off effects through a
 * Channel: opening contact screens, navigating, and showing error toasts. Saving and removing
 * contacts are handled by the use case, and a toast is shown when either reports failure.
 */
package com.zenribex.showings.listings.settings

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.common.contactpicker.ContactPicker
import com.zenribex.core.activity.Lce
import com.zenribex.core.api.UrlBuilder
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.contacts.AddNewContactsInput
import com.zenribex.showings.listings.settings.models.SettingsParticipant
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ShowingsSettingsViewModel @Inject constructor(
    private val useCase: ShowingsSettingsUseCase,
    private val picasso: Picasso,
    private val urlBuilder: UrlBuilder,
    private val savedStateHandle: SavedStateHandle,
    private val context: Context
) : ViewModel() {
    private val resources = context.resources
    /**
     * requireNotNull throws while the view model is being constructed if "selected_listing" is
     * missing from saved state, so nothing below ever sees a null listing.
     */
    private val listing = requireNotNull(savedStateHandle.get<PropertyAddressItemDelegate>("selected_listing"))
    /**
     * Falls back to MLS when no "promo_source" entry is present.
     */
    private val source = savedStateHandle.get<ShowingsSourceType>("promo_source") ?: ShowingsSourceType.MLS

    /**
     * Both sections start as Loading. The init coroutine and LoadSettings each replace one section
     * on their own.
     */
    private val _state = MutableStateFlow(
        ShowingsSettings.State(
            listingInfoSectionState = Lce.Loading,
            mainAvailabilityState = Lce.Loading
        )
    )
    /**
     * Makes TrackEvent report at most once per view model instance. Later TrackEvent actions are
     * ignored once this is true.
     */
    private var hasTrackedScreenView = false

    val state: StateFlow<ShowingsSettings.State> = _state
    /**
     * A default Channel has no buffer, so send suspends the reducer coroutine until a collector
     * receives the effect. With receiveAsFlow, each effect goes to only one collector.
     */
    private val _effects = Channel<ShowingsSettings.Effect>()
    val effects: Flow<ShowingsSettings.Effect> get() = _effects.receiveAsFlow()

    init {
        // The placard build and LoadSettings run in separate coroutines, so either may finish
        // first. Each copies _state.value at the moment it writes, so neither overwrites the
        // other's section.
        viewModelScope.launch {
            // Build the placard first so the latest state is read only after it is ready
            val placard = listing.toSimplePlacardViewState(
                context,
                picasso,
                urlBuilder
            )
            _state.value = _state.value.copy(
                listingInfoSectionState = Lce.Content(placard)
            )
        }
        // Sends the same listing that came from saved state, so loading follows the normal reducer
        // path.
        performAction(ShowingsSettings.Action.LoadSettings(listing))
    }

    fun performAction(action: ShowingsSettings.Action) {
        // The snapshot is taken when the coroutine is launched. Only UpdateMainAvailability builds
        // on this snapshot; the other branches read _state.value when they write.
        viewModelScope.launch { reducer(action, state.value) }
    }

    private suspend fun reducer(action: ShowingsSettings.Action, state: ShowingsSettings.State) {
        when (action) {
            is ShowingsSettings.Action.TrackEvent -> {
                if (!hasTrackedScreenView) {
                    // A listing with no id is tracked under 0L.
                    val id = listing.listingId ?: 0L
                    val params = HsPromoParameters(resources)
                        .campaignType(HsProPlusCampaignType.Showings)
                        .sourceType(action.promoSource)
                    useCase.trackEvent(id, params)
                    // Set only after trackEvent has returned.
                    hasTrackedScreenView = true
                }
            }

            is ShowingsSettings.Action.LoadSettings -> {
                val id = action.listing.listingId ?: 0L
                // The use case already returns an Lce, so it is stored unchanged, whether it holds
                // content or an error.
                val mainAvailability = useCase.getMainAvailabilityState(id)
                _state.value = _state.value.copy(mainAvailabilityState = mainAvailability)
            }

            is ShowingsSettings.Action.AddContactSelected -> {
                // The as? casts give null for a non-matching result type. A User result fills only
                // hsUserItem, a PhoneContact result fills only newContact, and any other result
                // leaves both null.
                val newContact: SettingsParticipant = SettingsParticipant(
                    hsUserItem = (action.pickContactResult as? ContactPicker.Result.User)?.selected,
                    newContact = (action.pickContactResult as? ContactPicker.Result.PhoneContact)?.selected
                )
                _effects.send(
                    ShowingsSettings.Effect.OpenAddEditContactScreen(
                        input = AddNewContactsInput(
                            showingId = useCase.showingId,
                            showApprovalAuthority = !useCase.isGoAndShow,
                            settingsParticipant = newContact,
                            source = ShowingsSourceType.ShowingSettings
                        )
                    )
                )
            }

            is ShowingsSettings.Action.EditContact -> {
                // Builds the same input as AddContactSelected, but passes the existing participant
                // unchanged.
                _effects.send(
                    ShowingsSettings.Effect.OpenAddEditContactScreen(
                        input = AddNewContactsInput(
                            showingId = useCase.showingId,
                            showApprovalAuthority = !useCase.isGoAndShow,
                            settingsParticipant = action.contact,
                            source = ShowingsSourceType.ShowingSettings
                        )
                    )
                )
            }

            is ShowingsSettings.Action.UpdateMainAvailability -> {
                // Copies the snapshot passed in from performAction and wraps the updated
                // availability in Content.
                _state.value = state.copy(
                    mainAvailabilityState = Lce.Content(action.updatedState)
                )
            }


            is ShowingsSettings.Action.SaveContact -> {
                // save participant request
                val saveResult = useCase.saveContactParticipant(
                    showingId = action.result.showingId,
                    selectedUser = action.result.settingsParticipant.hsUserItem,
                    participantId = action.result.settingsParticipant.participant?.guid,
                    newContact = action.result.settingsParticipant.newContact,
                    notificationPreferences = action.result.settingsParticipant.preferences.notifications,
                    approvalAuthority = action.result.settingsParticipant.preferences.permissions,
                    isEdit = action.result.isEdit,
                    promoParams = HsPromoParameters(resources)
                        .campaignType(HsProPlusCampaignType.Showings)
                        .sourceType(ShowingsSourceType.ShowingSettings)
                )
                // Only failure sends an effect. On success nothing is emitted and the screen state
                // is not reloaded here.
                if (!saveResult) {
                    // Show error message
                    _effects.send(
                        ShowingsSettings.Effect.ShowToast(R.string.save_contact_failed)
                    )
                }
            }

            is ShowingsSettings.Action.RemoveContact -> {

                // The use case is called only when the participant has a guid. For example, a
                // contact with no participant record gives null, which becomes false, so the
                // failure toast is shown.
                val removeResult = action.result.settingsParticipant.participant?.guid?.let {
                    useCase.removeContactParticipant(
                        showingId = action.result.showingId,
                        selectedUser = action.result.settingsParticipant.hsUserItem,
                        participantId = it,
                        notificationPreferences = action.result.settingsParticipant.preferences.notifications,
                        approvalAuthority = action.result.settingsParticipant.preferences.permissions,
                        promoParams = HsPromoParameters(resources)
                            .campaignType(HsProPlusCampaignType.Showings)
                            .sourceType(ShowingsSourceType.ShowingSettings)
                    )
                } ?: false

                if (!removeResult) {
                    // Show error message
                    _effects.send(
                        ShowingsSettings.Effect.ShowToast(R.string.remove_contact_failed)
                    )
                }
            }

            // Each click action maps one-to-one to a navigation effect with no state change.
            ShowingsSettings.Action.ClickAccessDetails -> _effects.send(ShowingsSettings.Effect.NavigateToAccessDetails)
            ShowingsSettings.Action.ClickInstructions -> _effects.send(ShowingsSettings.Effect.NavigateToInstructions)
            ShowingsSettings.Action.ClickAdditionalShowingSettings -> _effects.send(ShowingsSettings.Effect.NavigateToAdditionalShowingSettings)
        }
    }

}
