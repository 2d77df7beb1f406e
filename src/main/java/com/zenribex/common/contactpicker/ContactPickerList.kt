/*
 * The picker's screen states and user actions. Content turns the loaded contact set into display
 * rows, and the view model switches between states as actions arrive.
 */
package com.zenribex.common.contactpicker

import com.zenribex.common.ContactRowState
import com.zenribex.core.api.ImageSize
import com.zenribex.user.adapter.HasUserDetails

object ContactPickerList {
    sealed class State {
        object Initial : State()
        data class Content(val contacts: HasUserDetails) : State() {

            /**
             * Read once when Content is built, so a new Content is needed for this flag to change.
             */
            val loadingMore = contacts.hasMore()

            /**
             * Recomputed on every access, and a null list gives no rows. The email column falls
             * back to the phone number, then to an empty string.
             */
            val rowStates: List<ContactRowState>
                get() = contacts.list?.map { client ->
                    val delegate = client.delegate()
                    ContactRowState(
                        imageUrl = delegate.getImageUrl(ImageSize.MEDIUM),
                        initials = delegate.initials,
                        fullName = delegate.fullName ?: "",
                        email = delegate.email ?: delegate.phoneNumber ?: ""
                    )
                } ?: emptyList()
        }

        object Error : State()
    }

    sealed class Action {
        object LoadContacts : Action()
        data class ContactSelected(val selected: ContactRowState) : Action()
    }
}
