/*
 * Defines the state, user actions, navigation effects and button options for a showings listings
 * screen as plain data types. State holds current and past listings, each in its own HasMoreList.
 * Actions carry load requests and a chosen button for a listing. Effects name the screens to open
 * next.
 */
package com.zenribex.showings.listings

import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.common.ListingWarning
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import java.util.EnumSet

object ShowingsListings {

    /**
     * One listing row: the address delegate, its warning (Other by default), optional showing
     * figures, the buttons to show (an empty set by default) and whether showings are on.
     */
    data class ShowingListingState(
        val listing: PropertyAddressItemDelegate,
        val listingWarning: ListingWarning = ListingWarning.Other,
        val showingInfo: ShowingInfoState?,
        val showingActions: EnumSet<ButtonActions> = EnumSet.noneOf(ButtonActions::class.java),
        val showingOn: Boolean,
    )

    data class AllShowingListing(
        val currentListings: HasMoreList<ShowingListingState> = HasMoreList(),
        val pastListings: HasMoreList<ShowingListingState> = HasMoreList(),
    )

    /**
     * Current carries upcoming and pending counts. Past carries totals, and its
     * averageClientInterest can be null.
     */
    sealed class ShowingInfoState {
        data class Current(
            val upcoming: Int,
            val pending: Int,
        ) : ShowingInfoState()

        data class Past(
            val totalShowings: Int,
            val viewsOnZenribex: Int,
            val averageClientInterest: Float?,
        ) : ShowingInfoState()
    }

    /**
     * The screen starts at Lce.Loading until listings are supplied.
     */
    data class State(
        val allShowingListings: Lce<AllShowingListing> = Lce.Loading,
    )

    /**
     * Each option exposes its string resource through ResDescribable as its description.
     */
    enum class ButtonActions(
        override val descriptionRes: Int,
    ) : ResDescribable {
        SetupShowings(R.string.getStarted),
        ViewReport(R.string.view_report),
        ShowingSettings(R.string.showing_settings),
    }

    sealed class Effect {
        data class NavigateToShowingReport(
            val listing: PropertyAddressItemDelegate,
            val promoSource: ShowingsSourceType,
            val shouldHideSettings: Boolean,
        ) : Effect()

        data class NavigateToShowingSettings(
            val listing: PropertyAddressItemDelegate,
            val promoSource: ShowingsSourceType,
        ) : Effect()

        object NavigatePhoneCall : Effect()
    }

    sealed class Action {
        object ClickContactSupport : Action()

        object LoadListings : Action()
        /**
         * Each list has its own load-more action, so the two lists page separately.
         */
        object LoadMoreCurrentListings : Action()
        object LoadMorePastListings : Action()

        /**
         * Pairs the chosen button option with the listing it was clicked for.
         */
        data class ShowingOptionClicked(
            val showingListing: PropertyAddressItemDelegate,
            val showingAction: ButtonActions,
        ) : Action()
    }
}
