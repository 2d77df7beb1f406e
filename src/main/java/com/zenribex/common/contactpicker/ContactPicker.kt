/*
 * Defines the contract between a contact-picker view and its view model. The view sends Actions
 * in, the model exposes State, and one-shot Effects are emitted. A Serializable Result carries the
 * chosen contact out. Navigator pairs each screen's title resource with its route string, and
 * State starts on MainPicker with no error and no MLS accounts.
 */
package com.zenribex.common.contactpicker

import android.net.Uri
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.shared_res.R
import com.zenribex.user.api.model.HsContact
import com.zenribex.user.api.model.HsUserDetails
import java.io.Serializable

/**
 * Contact Picker consists of:
 * -[Action]s from the View layer that get passed in to the ViewModel
 * -[Effect]s to be consumed by the view
 * -[State] represents the view state
 */
class ContactPicker {

    /**
     * Each entry holds a string resource id for its title and a lowercase route key, and every
     * route is distinct.
     */
    enum class Navigator(
        val title: Int,
        val route: String
    ) {
        MainPicker(
            R.string.add_contacts,
            "mainpicker"
        ),
        ClientScreen(
            R.string.add_client,
            "myclients"
        ),
        MyOffice(
            R.string.my_office,
            "myoffice"
        ),
        RecentlyViewedAgents(
            R.string.recently_viewed_agents,
            "recentlyviewedagents"
        ),
        FavoriteAgents(
            R.string.favorite_agents,
            "favoriteagents"
        )
    }

    /**
     * The defaults give an initial state: snackBarError is null and mlsAccounts is empty.
     */
    data class State(
        val currentScreen: Navigator = Navigator.MainPicker,
        val snackBarError: Int? = null,
        val mlsAccounts: List<MLSAccountRowViewData> = emptyList()
    ) {
        /**
         * This is recomputed on every read rather than stored, so with an empty list it is false,
         * and with one account it is true.
         */
        val showImportedOption: Boolean
            get() = mlsAccounts.isNotEmpty()
    }

    sealed class Action {
        data class ContactSelected(val contact: HsUserDetails) : Action()
        object OpenSettings : Action()
        object ContactSnackBarDismissed : Action()

        /**
         * User entered one of the navigable screens
         */
        object ClientPressed : Action()
        object MyOfficePressed : Action()
        object PhoneContactsPressed : Action()
        object ImportedPressed : Action()
        object BackPressed : Action()

        data class ContactPermission(val isGranted: Boolean) : Action()
        object AddNewContactPressed : Action()

        object RecentlyViewedAgentsPressed : Action()
        object FavoriteAgentsPressed : Action()
        data class ImportedContactSelected(val contact: HsContact) : Action()
        /**
         * This carries a Uri, whereas the matching Effect and Result carry an HsContact.
         */
        data class PhoneContactSelected(val uri: Uri) : Action()
    }

    /**
     * Single one-shot UI events
     */
    sealed class Effect {
        data class ContactSelected(val contact: HsUserDetails) : Effect()
        data class PhoneContactSelected(val contact: HsContact) : Effect()
        object OpenSettings : Effect()
        object CloseScreen : Effect()
        object OpenPhoneContacts : Effect()
        object AddNewContact : Effect()
        /**
         * It reuses the same element type as State.mlsAccounts.
         */
        data class ImportedSelected(val mlsAccounts: List<MLSAccountRowViewData>) : Effect()
    }

    /**
     * Result returned from the contact picker
     */
    sealed class Result : Serializable {
        data class User(val selected: HsUserDetails) : Result()
        /**
         * Unlike User, the selected value here may be null.
         */
        data class PhoneContact(val selected: HsContact?) : Result()
    }
}
