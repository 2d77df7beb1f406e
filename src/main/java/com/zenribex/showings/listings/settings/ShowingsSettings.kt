/*
 * Declares the showings settings feature's data types and contains no logic. State holds what is
 * displayed, Action lists the inputs the feature accepts, and Effect lists one-off outputs such as
 * navigation, toasts and opening the contact editor.
 */
package com.zenribex.showings.listings.settings

import androidx.annotation.StringRes
import com.zenribex.common.contactpicker.ContactPicker
import com.zenribex.core.activity.Lce
import com.zenribex.placard.SimplePlacardViewState
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.contacts.AddNewContactResult
import com.zenribex.showings.listings.contacts.AddNewContactsInput
import com.zenribex.showings.listings.settings.models.SettingsParticipant
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

object ShowingsSettings {

    /**
     * Each section is wrapped in its own Lce, so the listing info and the main availability are
     * tracked independently.
     */
    data class State(
        val listingInfoSectionState: Lce<SimplePlacardViewState>,
        val mainAvailabilityState: Lce<MainAvailabilityState>
    )

    sealed class Action {
        /**
         * promoSource is nullable, so the event can be sent without a source.
         */
        data class TrackEvent(val promoSource: ShowingsSourceType?) : Action()
        data class LoadSettings(val listing: PropertyAddressItemDelegate) : Action()
        object ClickAdditionalShowingSettings : Action()
        object ClickAccessDetails : Action()
        object ClickInstructions : Action()
        /**
         * Each contact action carries one specific AddNewContactResult subtype, so the compiler
         * rules out passing the wrong case.
         */
        data class SaveContact(val result: AddNewContactResult.AddContact) : Action()
        data class RemoveContact(val result: AddNewContactResult.RemoveContact) : Action()
        data class EditContact(val contact: SettingsParticipant) : Action()
        data class AddContactSelected(val pickContactResult: ContactPicker.Result) : Action()
        /**
         * Carries a whole replacement MainAvailabilityState rather than a change to apply.
         */
        data class UpdateMainAvailability(val updatedState: MainAvailabilityState) : Action()
    }

    sealed class Effect {
        data class OpenAddEditContactScreen(val input: AddNewContactsInput) : Effect()
        data class ShowToast(@StringRes val message: Int) : Effect()
        /**
         * The navigation effects carry no data, so each is a single object instance.
         */
        object NavigateToAccessDetails : Effect()
        object NavigateToAdditionalShowingSettings : Effect()
        object NavigateToInstructions : Effect()
    }
}
