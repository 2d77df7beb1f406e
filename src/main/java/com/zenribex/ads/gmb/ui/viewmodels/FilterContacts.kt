package com.zenribex.ads.gmb.ui.viewmodels

import android.util.Patterns
import kotlinx.coroutines.withContext

/**
 * Filters the view model's cached contact lists by a user-entered
 * query and publishes the matches as search results. When nothing
 * matches but the query is an email address or phone number, a
 * free-form ContactItem carrying that value is offered instead.
 *
 * An empty query clears the search through `ResetFilterState`.
 * State writes happen on the view model's main dispatcher.
 * @param query the raw text the user submitted.
 * @param model the view model holding the cached contact lists and
 * exposing `filterQuery` / `mainDispatcher`.
 */
internal class FilterContacts(
    private val query: String,
    private val model: RequestReviewsViewModel,
) {
    /**
     * For an empty query, resets the search state. Otherwise walks the
     * sent, office, favorites, recently viewed, clients and contacts
     * lists, keeps the rows accepted by `filterQuery`, skips rows whose
     * uuid is already collected (except within the sent list), and —
     * when no row matched but the query is a valid email or phone
     * number — appends a free-form ContactItem carrying the raw value.
     * The collected results are then handed to `ApplySearchResults`.
     */
    suspend operator fun invoke() {
        if (query.isEmpty()) {
            withContext(model.mainDispatcher) {
                ResetFilterState(model)()
            }
        } else {
            val tempList = ArrayList<ContactItem>()
            for (sentContact in model._sent.value.orEmpty()) {
                if (model.filterQuery(query, sentContact)) {
                    tempList.add(sentContact)
                }
            }
            for (officeContact in model._office.value.orEmpty()) {
                if (model.filterQuery(query, officeContact) && !tempList.any { it.uuid == officeContact.uuid }) {
                    tempList.add(officeContact)
                }
            }
            for (favoriteContact in model._favorites.value.orEmpty()) {
                if (model.filterQuery(query, favoriteContact) && !tempList.any { it.uuid == favoriteContact.uuid }) {
                    tempList.add(favoriteContact)
                }
            }
            for (recentContact in model._recentlyViewed.value.orEmpty()) {
                if (model.filterQuery(query, recentContact) && !tempList.any { it.uuid == recentContact.uuid }) {
                    tempList.add(recentContact)
                }
            }
            for (rightContact in model._clients.value.orEmpty()) {
                if (model.filterQuery(query, rightContact) && !tempList.any { it.uuid == rightContact.uuid }) {
                    tempList.add(rightContact)
                }
            }
            for (contact in model._contacts.value.orEmpty()) {
                if (model.filterQuery(query, contact) && !tempList.any { it.uuid == contact.uuid }) {
                    tempList.add(contact)
                }
            }
            if (tempList.isEmpty()) {
                if (Patterns.EMAIL_ADDRESS.matcher(query).matches()) {
                    // The part before '@' serves as the display name.
                    tempList.add(ContactItem(
                        listType = ListType.SEARCH,
                        firstName = query.substring(0, query.indexOf("@")),
                        email = query,
                        newContactItem = true,
                    ))
                } else if (Patterns.PHONE.matcher(query).matches()) {
                    tempList.add(ContactItem(
                        listType = ListType.SEARCH,
                        phone = query,
                        newContactItem = true,
                    ))
                }
            }
            withContext(model.mainDispatcher) {
                ApplySearchResults(model, tempList)()
            }
        }
    }
}
