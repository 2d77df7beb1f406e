/*
 * Defines how the campaign leads screen and its presenter talk: the presenter is attached with a
 * stream of property addresses, pushes one row per lead into the view, and sends contact actions
 * back as view calls that open the dialer, email or a message thread.
 */
package com.zenribex.ads.listingads3.ui.reporting.leads

import com.zenribex.ads.listingads3.views.HsUserObject
import com.zenribex.ads.listingads3.views.LeadsRowState
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable

interface CampaignLeadsContract {
	interface View {

		fun doesViewHaveLeads(): Boolean
		fun hideEntireLayout()
		fun showLayout()
		fun hideEmptyLayout()
		fun openEmail(email: String)
		fun openDialer(phone: String)
		fun addCampaignLeadRow(viewState: LeadsRowState)
		fun openMessage(hsConversationItem: HsConversationItem)
	}

	interface Presenter {
		fun attachView(view: View, propertyObservable: Observable<HsPropertyAddressItem>)
		fun detachView()
		fun getMessageConversation(view: View, userDetails: HsUserObject)
		fun trackPhoneEvent(view: View, phone: String)
		fun trackEmailEvent(view: View, email: String)
	}
}
