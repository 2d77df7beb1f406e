package com.zenribex.pro

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import com.zenribex.agent.api.model.HsAgentOfficeItem
import com.zenribex.pro.adapter.ProPagerAction
import com.zenribex.pro.adapter.ProPagerViewModel
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.api.model.HsBookmark
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserDetailsDelegate
import io.reactivex.disposables.CompositeDisposable

interface ProTabContract {
    interface View {

        var disposables: CompositeDisposable

        fun isTablet(): Boolean

        fun launchIntentFromUrl(url: String)

        fun openListingFlow(listing: HsPropertyAddressItem, promoParams: HsPromoParams)

        /**
         * Close the keyboard from the view
         */
        fun closeKeyboard()

        /**
         * Shows [AdvertiseListingsFragment]
         */
        fun showAdvertiseListings()

        /**
         * Shows [AgentsListFragment]
         */
        fun showAgentsList()

        /**
         * Open URL in CustomTab
         */
        fun openCustomTab(url: String)

        /**
         * Open a url in the device browser
         */
        fun openUrl(url: String)

        /**
         * Open video
         */
        fun openVideo(url: String)

        /**
         * Open [ClientSearchFragment]
         */
        fun openClients(userDetailsDelegate: HsUserDetailsDelegate)

        fun openInviteClients()

        /**
         * Initialize view pager called from Presenter
         */
        fun initializeProPager(pages: List<ProPagerViewModel>)

        /**
         * Show / Hide "Business" item
         */
        fun showHideBusiness(show: Boolean)

        /**
         * Calls [BrokerReportFragment]
         */
        fun openBrokerReports()

        /**
         * Call [SubscriptionAdsFragment]
         */
        fun openSubscriptionAds(utms: HsUtm)

        /**
         * Opens up [ZenribexLoadingDialog]
         */
        fun showLoading(isLoading: Boolean)

        fun openFavoriteAgents()

        fun showBookmarks(bookmarkList: List<HsBookmark>)

        /**
         * Open Manage Ads Dashboard to get promo code
         */
        fun openAdsDashboard(promoParams: HsPromoParams)

        /**
         * Open Advertise Listings flow
         */
        fun openAdvertiseListings(promoParams: HsPromoParams)

        /**
         * Load the list of agents from the root activity
         * and load in the AgentsListFragment
         */
        fun loadAgents(recentAgents: List<HsUserDetails>)

        /**
         * Open [AgentsOfficeView] fragment
         */
        fun openOfficeAgents(agentOfficeItem: HsAgentOfficeItem)

        /**
         * Reset [AgentsSearchBarView]'s search bar
         */
        fun resetSearchBar()

        fun openRecentlyViewedAgents()

        fun loadRecentAgents(recentAgents: List<HsUserDetails>)
    }

    interface Presenter {

        fun attachView(view: ProTabContract.View)

        /**
         * Listener for when the [AgentsSearchBarView]
         * receives / loses focus
         */
        fun searchAgentFocusChanged(hasFocus: Boolean)


        /**
         * Listener for Advertise Listings click
         */
        fun advertiseListingsClicked()

        /**
         * Listener for University click
         */
        fun universityClicked()

        /**
         * Listener for Manage Clients click
         */
        fun manageClientsClicked()

        /**
         * Listener for Help click
         */
        fun helpClicked()

        /**
         * Listener for Business click
         */
        fun businessClicked()

        /**
         * Listener for Ads Dashboard click
         */
        fun adsDashboardClicked()

        /**
         * Listener for Farm and Zip codes click
         */
        fun farmZipsClicked(isTablet: Boolean)

        fun favoriteAgentsClicked()

        /**
         * Listener for recently viewed agents click
         */
        fun recentAgentsClicked()

        /**
         * Listener for Pager Item Action click
         */
        fun doPagerAction(action: ProPagerAction)

        fun officeAgentsClicked()
    }
}
