/*
 * Declares the two sides of the order summary screen. The View supplies the listing, price point
 * IDs, promotions and promo params that get priced and ordered, and shows the rows, totals, cards,
 * terms and results it is handed. The Presenter is attached to a View, reacts to subscription, Pro
 * Plus and payment actions, and is detached when the screen is done.
 */
package com.zenribex.ads.listingads3.ui.ordersummary

import com.zenribex.ads.CardData
import com.zenribex.ads.listingAd.ui.ordersummary.SubscriptionViewModel
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPromotion
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdSubscriptionDetails
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.subscriptionAd.api.model.cards.HsCardItem
import com.zenribex.core.api.model.HsLegalTerms
import com.zenribex.snap.api.model.HsPropertyAddressItem

import io.reactivex.Observable

import java.util.ArrayList

interface OrderSummaryContract {

    interface View {

        val listing: HsPropertyAddressItem

        /**
         * Only their ids are sent, both when loading the summary and when placing the order.
         */
        val promotions: ArrayList<HsListingAdPromotion>

        /**
         * Sent with both the summary request and the order; a list of exactly one ID also sets the
         * flag passed to the success screen.
         */
        val pricePointIDs: List<Int>

        val promoParams: HsPromoParams?

        val platformType: HsListingAdPlatformTypeEnum?

        fun addSubscriptionsSection(
            subscriptionModels: List<SubscriptionViewModel>,
            defaultSubscribe: HsListingAdSubscriptionDetails?
        )

        /**
         * Called once per row, in line-item order, after a Promotion item has been merged into the
         * Charge row before it.
         */
        fun addPlatformRow(state: PlatformChargeViewState)

        /**
         * Total Price update method.
         *
         * @param price the new price
         * @param isTotal whether the price is the total
         */
        fun updateTotalPrice(price: String, isTotal: Boolean)

        /**
         * Should we show the subscription section UI?.
         *
         * @param show Show Section?
         */
        fun showSubscriptionSection(show: Boolean)

        /**
         * The second argument is the first value from isReadyToPay, paired with the card list.
         */
        fun initializeCardsSection(cards: List<HsCardItem>, androidPayEnabled: Boolean)

        fun initializeLegalTerms(legalTermItem: HsLegalTerms)

        fun showGmbExtraRows(gmbListingsData: List<PlatformChargeViewState>)

        /**
         * Receives the Pro Plus call-to-action in both its Add/Preview form and its active form
         * showing a price with Remove.
         */
        fun showGmbRow(gmbListingData: PlatformChargeViewState)

        /**
         * Emits whether the user is ready to pay.
         */
        fun isReadyToPay(): Observable<Boolean>

        fun openAndroidPay(publishableKey: String, amountDue: Double)

        fun showLoading(title: String)

        fun buildErrorMessageForPayment(errorMessage: String)

        /**
         * The presenter passes true when exactly one price point was ordered, plus the amount
         * charged for the selected option.
         */
        fun navigateToOrderSuccessScreen(modifyCameFromPlacesToBeVerified: Boolean, latestPlatformCost: Double)

        fun hideLoading()

        fun logFbEvent(amountDue: Double, isEditMode: Boolean)
    }

    interface Presenter {

        /**
         * Must come before any other presenter call, since it loads the summary and the selected
         * option that the other calls read.
         */
        fun attachView(view: View)

        fun detachView()

        fun updateSubscription(updatedSubscriptionDefaults: SubscriptionViewModel)

        /**
         * A null card is sent as empty payment params.
         */
        fun placeOrder(selectedCardData: CardData?)

        fun gmbRowClicked(gmbListingData: PlatformChargeViewState)

        fun androidPayOrder()
    }
}
