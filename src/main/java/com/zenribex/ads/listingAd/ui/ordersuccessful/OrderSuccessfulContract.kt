/*
 * A presenter that takes its inputs once and a view with two text setters.
 */
package com.zenribex.ads.listingAd.ui.ordersuccessful

interface OrderSuccessfulContract {
    interface Presenter {
        fun attachView(view: View, isUpdate: Boolean, amountDue: Double)
    }

    interface View {
        fun setOrderSuccessfulText(text: String)
        fun setCampaignText(text: String)
    }
}
