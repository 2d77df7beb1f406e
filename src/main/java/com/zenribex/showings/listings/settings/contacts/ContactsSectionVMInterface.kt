package com.zenribex.showings.listings.settings.contacts

import com.zenribex.showings.listings.settings.models.SettingsParticipant
import kotlinx.coroutines.channels.Channel

interface ContactsSectionVMInterface {
    /** Handles a user action from the UI against the current state. One-off effects are sent
     * out through the channel. */
    suspend fun ContactsSectionState.reduce(action: Action, channel: Channel<Effect>) {
        when (action) {
            Action.ClickAddContact -> channel.send(Effect.LaunchContactPicker)
            Action.ClickAdvancedNotificationButton -> channel.send(
                Effect.NavigateToAdvancedNotificationScreen(contacts)
            )
            is Action.ClickContactRow -> channel.send(
                Effect.EditContact(contacts.first { it.id == action.settingsParticipantId }),
            )
            Action.ClickPlayVideo -> channel.send(Effect.OpenHintVideo)
            is Action.SavePrimaryContact -> savePrimaryContact(action.primaryContactId)
            Action.RemoveCurrentPrimaryContact -> removePrimaryContact()
        }
    }

    suspend fun savePrimaryContact(primaryContactId: Long)

    suspend fun removePrimaryContact()

    /** These are the changes that can happen while this screen is alive*/
    sealed class Action {

        object ClickPlayVideo: Action()

        object ClickAddContact : Action()

        data class ClickContactRow(val settingsParticipantId: Long) : Action()

        data class SavePrimaryContact(val primaryContactId: Long) : Action()

        object RemoveCurrentPrimaryContact : Action()

        object ClickAdvancedNotificationButton : Action()
    }

    /** One-off effects that must not be repeated on recomposition. */
    sealed class Effect {

        object OpenHintVideo : Effect()

        object LaunchContactPicker : Effect()

        data class EditContact(val contact: SettingsParticipant) : Effect()

        data class NavigateToAdvancedNotificationScreen(val contacts: List<SettingsParticipant>) :
            Effect()


    }
}
