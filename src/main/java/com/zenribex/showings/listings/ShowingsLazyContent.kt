/*
 * Builds the listings lazy column. A current-listings section and a past-listings section are each
 * added only when their list is non-empty, and a contact-support item always follows them. Each
 * section gets a title, the shared CompositeDisposable, its list, a load-more callback that sends
 * the matching LoadMore action, and a callback that forwards every other action to the view model.
 */
package com.zenribex.showings.listings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R
import com.zenribex.showings.ui.ContactSupportSection
import io.reactivex.disposables.CompositeDisposable

class ShowingsLazyContent(
    private val content: ShowingsListings.AllShowingListing,
    private val compositeDisposable: CompositeDisposable,
    private val viewModel: ShowingsListingsViewModel
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        if (content.currentListings.isNotEmpty()) {
            lazyColumn.PropertyListSection(
                { stringResource(id = R.string.my_current_listings) },
                compositeDisposable,
                content.currentListings,
                { viewModel.onAction(ShowingsListings.Action.LoadMoreCurrentListings) },
                { viewModel.onAction(it) }
            )
        }
        // When both lists are empty, the column holds only the support item.
        if (content.pastListings.isNotEmpty()) {
            lazyColumn.PropertyListSection(
                { stringResource(id = R.string.my_past_listings) },
                compositeDisposable,
                content.pastListings,
                { viewModel.onAction(ShowingsListings.Action.LoadMorePastListings) },
                { viewModel.onAction(it) }
            )
        }
        // Added after both sections, so it always comes last.
        lazyColumn.item {
            ContactSupportSection {
                viewModel.onAction(ShowingsListings.Action.ClickContactSupport)
            }
        }
    }
}
