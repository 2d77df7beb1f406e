/*
 * Picks the headline and message for the confirmation screen and pushes them to the view.
 * attachView must be called first, because view is lateinit and inititalize writes to it straight
 * away. An update gives "Update Successful", otherwise "Order Successful". Any amount due other
 * than exactly 0.0, e.g. 12.5, adds the confirmation email sentence.
 */
package com.zenribex.ads.listingAd.ui.ordersuccessful

import javax.inject.Inject

class OrderSuccessfulPresenter @Inject constructor() : OrderSuccessfulContract.Presenter {
    lateinit var view: OrderSuccessfulContract.View

    override fun attachView(view: OrderSuccessfulContract.View, isUpdate: Boolean, amountDue: Double) {
        this.view = view
        inititalize(isUpdate, amountDue)
    }

    fun inititalize(isUpdate: Boolean, amountDue: Double) {

        // amountDue is compared exactly to 0.0, so even a very small positive amount adds the
        // email sentence.
        val (orderSuccessfulText, campaignText) = when {
            isUpdate -> Pair(
                first = "Update Successful",
                second = if (amountDue == 0.0) {
                    "Your listing ad campaign has been updated."
                } else {
                    "Your listing ad campaign has been updated. An order confirmation email will be sent to you."
                }
            )

            else -> Pair(
                first = "Order Successful",
                second = if (amountDue == 0.0) {
                    "Your listing ad order has been placed."
                } else {
                    "Your listing ad order has been placed. An order confirmation email will be sent to you."
                }
            )
        }

        view.setOrderSuccessfulText(orderSuccessfulText)
        view.setCampaignText(campaignText)
    }
}
