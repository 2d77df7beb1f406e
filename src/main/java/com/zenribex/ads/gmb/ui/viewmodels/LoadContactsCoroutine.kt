package com.zenribex.ads.gmb.ui.viewmodels

/**
 * Loads the device contacts through
 * `ContactListRepository.fetchContacts` and converts them into
 * ContactItem rows.
 * @param model the view model owning the loader.
 */
internal class LoadContactsCoroutine(
    private val model: RequestReviewsViewModel,
) {
    /**
     * @return the converted device-contact list.
     */
    suspend operator fun invoke(): List<ContactItem> {
        return model.convertContact(
            model.contactListRepository.fetchContacts(
                model.contentResolver,
                withEmail = true,
                withMobile = true
            )
        )
    }
}
