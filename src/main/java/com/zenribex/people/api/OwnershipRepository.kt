/*
 * Fetches the people related to a property and reports user events about a person. Both go through
 * PeopleIntelligenceService, with the call subscribed on the injected background scheduler.
 */
package com.zenribex.people.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.people.model.RelatedPersonDelegate
import com.zenribex.user.UserManager
import com.zenribex.user.api.UsersTrackUserEvent
import com.zenribex.user.api.model.HsContactMethodEnum
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class OwnershipRepository @Inject constructor(private val peopleIntelligenceService: PeopleIntelligenceService,
                                              @Named("BackgroundThread") private val scheduler: Scheduler) {
	/**
	 * Unwraps the service's response with ZenribexApi.unwrapObjectSingle, then wraps each related
	 * user in a RelatedPersonDelegate, keeping the server's order.
	 */
	fun getPeopleForProperty(propertyId: Long): Single<List<RelatedPersonDelegate>> {
		return peopleIntelligenceService
			.getPeopleByProperty(PeopleIntelligenceService.PeopleByPropertyRequest(propertyId))
			.subscribeOn(scheduler)
			.compose(ZenribexApi.unwrapObjectSingle())
			.map { propertyPeople -> propertyPeople.map { RelatedPersonDelegate(it) } }
	}

	/**
	 * JvmOverloads gives Java callers an overload without contactMethod, which is then null. The
	 * event is tagged with the PERSON entity type and the given guid.
	 */
	@JvmOverloads
	fun trackUserEvent(eventType: HsUserTrackUserEventTypeEnum,
					   guid: String,
					   promo: HsPromoParams,
					   contactMethod: HsContactMethodEnum? = null): Completable {
		return peopleIntelligenceService.trackUserEventRx(
			UsersTrackUserEvent(
				userEventType = eventType,
				associatedEntityType = UserManager.EntityTypeEnum.PERSON,
				associatedEntityGuid = guid,
				promoParams = promo,
				contactMethod = contactMethod
			)
		).subscribeOn(scheduler)
	}
}
