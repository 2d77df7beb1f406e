/*
 * Routes contact-section effects through the hosting fragment. Editing a contact is passed as an
 * action to the settings view model, and the contact picker is started through the fragment's
 * activity-result launcher. The other two effects navigate from the listing screen to the
 * advanced-notification screen or the add-to-seller-contact screen.
 */
package com.zenribex.showings.listings

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.zenribex.common.contactpicker.ContactPickerActivity
import com.zenribex.showings.listings.settings.ShowingsSettings
import com.zenribex.showings.listings.settings.contacts.ContactsSectionVMInterface
import kotlinx.coroutines.flow.FlowCollector

class ContactsEffectCollector (private val fragment: ShowingListingFragment, private val composeView: ComposeView) :
    FlowCollector<ContactsSectionVMInterface.Effect> {

    override suspend fun emit(effect: ContactsSectionVMInterface.Effect) {
        when (effect) {
            is ContactsSectionVMInterface.Effect.EditContact -> {
                // No navigation happens here; the contact is handed on as an EditContact action to
                // the settings view model.
                fragment.settingsViewModel.performAction(
                    ShowingsSettings.Action.EditContact(effect.contact)
                )
            }

            ContactsSectionVMInterface.Effect.LaunchContactPicker -> {
                val userDetails = fragment.userManager.myUserDetails
                // If the user has no agent details, no office, or no MLS office ID, the picker is
                // started with office ID 0.
                fragment.contactPickerLauncher.launch(
                    ContactPickerActivity.getIntent(
                        composeView.context,
                        userDetails.agentDetails?.office?.mlsOfficeID ?: 0
                    )
                )
            }

            is ContactsSectionVMInterface.Effect.NavigateToAdvancedNotificationScreen -> {
                // The contact list is converted to an array because the generated navigation
                // argument takes a typed array.
                fragment.findNavController()
                    .navigate(
                        ShowingListingFragmentDirections.actionShowingListingFragmentToShowingAdvancedNotificationsFragment(
                            effect.contacts.toTypedArray()
                        )
                    )
            }
            ContactsSectionVMInterface.Effect.OpenHintVideo -> {
                fragment.findNavController()
                    .navigate(
                        ShowingListingFragmentDirections.actionShowingListingFragmentToShowingsAddToSellerContactFragment()
                    )
            }
        }
    }
}
