/*
 * Drives the campaign leads screen from a stream of property addresses. attachView subscribes to
 * that stream twice: one chain appends a row per fetched lead, and the other reads campaign
 * progress and may hide the whole layout. Contact actions open an API-created conversation or, for
 * unmasked values, track an event before opening the dialer or email. All subscriptions share one
 * CompositeDisposable, which detachView disposes.
 */
package com.zenribex.ads.listingads3.ui.reporting.leads

import com.zenribex.ads.listingads3.data.CampaignLeadsUseCase
import com.zenribex.ads.listingads3.data.CampaignsUseCase
import com.zenribex.ads.listingads3.views.HsUserObject
import com.zenribex.ads.listingads3.views.LeadsRowState
import com.zenribex.core.api.APIFacade
import com.zenribex.core.extensions.plusAssign
import com.zenribex.messaging.ConversationTracking
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsContact
import com.zenribex.user.api.model.HsConversationCreateEntity
import com.zenribex.user.api.model.HsUserDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class CampaignLeadsPresenter @Inject constructor(
	val useCase: CampaignLeadsUseCase,
	val apiFacade: APIFacade,
	val campaignsUseCase: CampaignsUseCase)
: CampaignLeadsContract.Presenter {

	/**
	 * Reassigned by attachView after disposal, because a disposed CompositeDisposable immediately
	 * disposes anything added to it.
	 */
	var disposables = CompositeDisposable()

	override fun attachView(view: CampaignLeadsContract.View, propertyObservable: Observable<HsPropertyAddressItem>) {
		if (disposables.isDisposed) {
			disposables = CompositeDisposable()
		}

		// Each property emission triggers a fresh leads request; rows are only appended, never
		// cleared, so a second emission adds its leads after the first set.
		disposables += propertyObservable.flatMap { useCase.getLeads(
			null,
			null,
			UserManager.EntityTypeEnum.LISTING,
			it.delegate().listingId).toObservable() }
			.flatMapIterable { it }
			.map { LeadsRowState(it) }
			.subscribe(
				{
					view.hideEmptyLayout()
					view.showLayout()
					view.addCampaignLeadRow(it)
				},
				{
					// Errors are only logged; the chain then terminates and no further property
					// emissions are handled.
					Timber.d(it)
				}
			)

		disposables += propertyObservable.flatMap { campaignsUseCase
			.getCampaigns(it.delegate().listingId ?: 0L).toObservable() }
			.map { it.totalPercentComplete }
			.subscribe(
				{
					// Exact float comparison: progress must equal 1f and the view must already
					// hold leads for the layout to be hidden.
					if (it == 1f && view.doesViewHaveLeads()) {
						view.hideEntireLayout()
					}
				},

				{
					Timber.d(it)
				}
			)
	}

	override fun getMessageConversation(view: CampaignLeadsContract.View, userDetails: HsUserObject) {
		val hsContact = HsContact().apply {
			email = userDetails.email
			firstName = userDetails.firstName
			lastName = userDetails.lastName
			phone = userDetails.phoneNumber
		}
		val hsConversationCreateEntity = HsConversationCreateEntity().apply {
			entityType = UserManager.EntityTypeEnum.CONTACT.byte
			contact = hsContact
		}
		val hsConversationCreateEntityList = listOf<HsConversationCreateEntity>(hsConversationCreateEntity)
		val createConversationObservable = apiFacade.createConversationRx(
			hsConversationCreateEntityList,
			ConversationTracking.ConversationCreateSource.UserEndpoint,
			null)


		// Switched to the main thread before openMessage; if detachView already ran, the added
		// subscription is disposed at once and no message opens.
		disposables += createConversationObservable.observeOn(AndroidSchedulers.mainThread()).map{ it.conversationItem }.subscribe(
			{ view.openMessage(it) },
			{ Timber.d(it) })
	}

	override fun detachView() {
		this.disposables.dispose()
	}

	/**
	 * A phone number containing an asterisk is masked; it is neither tracked nor dialed.
	 */
	override fun trackPhoneEvent(view: CampaignLeadsContract.View, phone: String) {
		if (!phone.contains("*")) {
			apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.ContactLinkAgentPhoneCall.value)
			view.openDialer(phone)
		}
	}

	/**
	 * An email address containing an asterisk is masked; it is neither tracked nor opened.
	 */
	override fun trackEmailEvent(view: CampaignLeadsContract.View, email: String) {
		if (!email.contains("*")) {
			apiFacade.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.ContactLinkAgentEmail.value)
			view.openEmail(email)
		}
	}
}
