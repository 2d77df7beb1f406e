/*
 * Exposes suspend functions that wrap many remote services: users, check-ins, listings, friends,
 * messaging, people and property lookups, and location reviews, posts and media. Each method
 * builds a request object from its arguments and passes the service call to RepoHelper. Many
 * methods then convert the resulting ApiResult with a named success handler, and some add an error
 * handler. Callers get back an ApiResult, a nullable value, or a Boolean in which a null mapping
 * becomes false. The class keeps no mutable state beyond its injected collaborators, so its
 * methods can be called in any order.
 */
package com.zenribex.profile.backend.repositories

import com.zenribex.ads.gmb.model.HsGmbMediaItem
import com.zenribex.ads.gmb.model.HsGmbPost
import com.zenribex.ads.gmb.model.HsGmbReview
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.friends.api.FriendsAcceptRelationshipRequest
import com.zenribex.friends.api.FriendsCreateRelationshipRequest
import com.zenribex.friends.api.FriendsDeleteRequest
import com.zenribex.friends.api.FriendsIgnoreRelationshipRequest
import com.zenribex.friends.api.FriendsService
import com.zenribex.messaging.api.ConversationService
import com.zenribex.messaging.api.CreateConversationRequest
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.IoCoroutineDispatcher
import com.zenribex.network.core.RepoHelper
import com.zenribex.people.api.PeopleIntelligenceService
import com.zenribex.profile.backend.api.EntityRequestBody
import com.zenribex.profile.backend.api.GmbLocationRequestBody
import com.zenribex.profile.backend.api.GmbLocationsWebService
import com.zenribex.profile.frontend.models.CheckInDetails
import com.zenribex.profile.frontend.models.EntityViewAnalyticsSummary
import com.zenribex.profile.frontend.models.GmbLocationResult
import com.zenribex.profile.frontend.models.RelationshipType
import com.zenribex.profile.frontend.models.UserDetails
import com.zenribex.snap.api.CheckInGetDetailsRequest
import com.zenribex.snap.api.CheckinService
import com.zenribex.snap.api.ExtendCheckinRequest
import com.zenribex.snap.api.ListingsListByAgentRequest
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.snap.history.api.PropertyIntelligenceService
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.user.api.UserFavoriteRequest
import com.zenribex.user.api.UserGetDetails
import com.zenribex.user.api.UsersService
import com.zenribex.user.api.UsersTrackUserEvent
import com.zenribex.user.api.model.HsContactMethodEnum
import com.zenribex.user.api.model.HsConversationCreateEntity
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.zenribex.user.whoviewed.api.EntityViewService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Every collaborator arrives through the injected constructor. Success handlers that receive this
 * instance can reach mappers because it is internal rather than private.
 */
class ProfileRepository @Inject constructor(
		private val usersService: UsersService,
		private val checkInService: CheckinService,
		private val entityViewService: EntityViewService,
		private val listingsService: ListingsService,
		private val friendsService: FriendsService,
		private val conversationService: ConversationService,
		private val peopleIntelligenceService: PeopleIntelligenceService,
		private val propertyIntelligenceService: PropertyIntelligenceService,
		private val gmbLocationsWebService: GmbLocationsWebService,
		internal val mappers: ProfileRepositoryMappers,
		@IoCoroutineDispatcher private val ioDispatcher: CoroutineDispatcher,
		private val repoHelper: RepoHelper
) {

	/**
	 * The three location list calls share one body and differ only in the service method and the
	 * default take. Reviews default to 10, local posts to 20 and media items to 5.
	 */
	suspend fun listReviewsForEntity(
		entityType: Byte,
		entityId: Int,
		take: Int = 10
	): ApiResult<List<HsGmbReview>> = repoHelper.responseApiCall {
		gmbLocationsWebService.listReviewsForEntity(
			GmbLocationRequestBody(
				entityType = entityType,
				entityID = entityId,
				take = take
			)
		)
	}

	suspend fun listLocalPostsForEntity(
		entityType: Byte,
		entityId: Int,
		take : Int  = 20
	): ApiResult<List<HsGmbPost>> = repoHelper.responseApiCall {
		gmbLocationsWebService.listLocalPostsForEntity(
			GmbLocationRequestBody(
				entityType = entityType,
				entityID = entityId,
				take = take
			)
		)
	}

	suspend fun listMediaItemsForEntity(
		entityType: Byte,
		entityId: Int,
		take : Int  = 5
	): ApiResult<List<HsGmbMediaItem>> = repoHelper.responseApiCall {
		gmbLocationsWebService.listMediaItemsForEntity(
			GmbLocationRequestBody(
				entityType = entityType,
				entityID = entityId,
				take = take
			)
		)
	}

	/**
	 * The wrapped response is mapped into GmbLocationResult by a handler that is given this
	 * repository. A failed result passes through map without reaching that handler.
	 */
	suspend fun loadGetForEntity(entityType: Byte, entityId: Int): ApiResult<GmbLocationResult> = repoHelper.responseApiCall {
		gmbLocationsWebService.getForEntity(
			EntityRequestBody(
					entityType = entityType,
					entityID = entityId
			)
		)
	}.let{
		it.map ( LoadGetForEntityOnSuccess(this) )
	}

	/**
	 * The id and guid are both nullable and are forwarded unchanged. The shown code does not
	 * require either one to be set.
	 */
	suspend fun getRelatedHomes(entityId: Int?, entityType: Byte, entityGuid: String?): ApiResult<List<HsPropertyAddressItem>> =
			repoHelper.responseApiCall {
				propertyIntelligenceService.listByEntity(PropertyIntelligenceService.Request.ListByEntity(entityID = entityId, entityType = entityType, entityGuid = entityGuid))
			}

	/**
	 * Callers get only the disclaimer text or null, not an ApiResult, so the reason for a failure
	 * is not visible here.
	 */
	suspend fun getDisclaimer(entityType: Byte): String? =
			repoHelper.responseApiCall {
				peopleIntelligenceService.getDisclaimer(request = PeopleIntelligenceService.DisclaimerRequest(entityType = entityType))
			}.let {
				// The two-argument map lets the error handler choose the fallback value instead of
				// returning a failed ApiResult.
				it.map(GetDisclaimerOnSuccess, GetDisclaimerOnError)
			}

	/**
	 * This uses repoHelper.apiCall rather than responseApiCall, and the return type is inferred
	 * from it. The defaults ask for all transaction types over 365 * 2 = 730 days, starting at
	 * skip 0 and returning up to 6 listings.
	 */
	suspend fun agentListByAgent(
			userId: Int,
			entityType: Byte,
			entityId: Int,
			role: Byte,
			transactionTypes: HsTransactionTypeEnum = HsTransactionTypeEnum.All,
			sListingStatus: Int = 0,
			daysAgo: Int = 365 * 2,
			includeAgo: Boolean = true,
			specialFeatures: Int = 0,
			skip: Int = 0,
			take: Int = 6) = repoHelper.apiCall {
		listingsService.listByAgentSuspend(
				ListingsListByAgentRequest(
						userID = userId,
						entityType = entityType,
						entityID = entityId,
						role = role,
						sListingStatus = sListingStatus,
						daysAgo = daysAgo,
						includeAgo = includeAgo,
						specialFeatures = specialFeatures,
						transactionTypes = transactionTypes,
						skip = skip,
						take = take
				)
		)
	}

	/**
	 * This bypasses RepoHelper and only moves the call onto the IO dispatcher. A thrown exception
	 * therefore reaches the caller rather than becoming a failed result. The associated entity
	 * type is always PERSON, whatever guid is passed.
	 */
	suspend fun trackUserEvent(eventType: HsUserTrackUserEventTypeEnum, contactMethod: HsContactMethodEnum? = null, guid: String?, promo: HsPromoParams? = null): Unit = withContext(ioDispatcher) {
		peopleIntelligenceService.trackUserEventSuspend(
				UsersTrackUserEvent(
						userEventType = eventType,
						associatedEntityType = UserManager.EntityTypeEnum.PERSON,
						associatedEntityGuid = guid,
						promoParams = promo,
						contactMethod = contactMethod
				)
		)
	}

	/**
	 * The three social media methods send the same request and differ only in userAction. This one
	 * uses None, the next uses IdentifyAccounts and the last uses GetProfileLink.
	 */
	suspend fun getSocialMediaInitialState(entityType: Byte, entityId: Int?, entityGuid: String?): ApiResult<PeopleIntelligenceService.SocialMediaResponse> = repoHelper.responseApiCall {
		peopleIntelligenceService.getSocialMediaAccounts(request = PeopleIntelligenceService.SocialMediaRequest(
				entityType = entityType, entityID = entityId, entityGuid = entityGuid, userAction = PeopleIntelligenceService.SocialMediaAction.None
		))
	}

	suspend fun getSocialMediaAccounts(entityType: Byte, entityId: Int?, entityGuid: String?): ApiResult<PeopleIntelligenceService.SocialMediaResponse> = repoHelper.responseApiCall {
		peopleIntelligenceService.getSocialMediaAccounts(request = PeopleIntelligenceService.SocialMediaRequest(
				entityType = entityType, entityID = entityId, entityGuid = entityGuid, userAction = PeopleIntelligenceService.SocialMediaAction.IdentifyAccounts
		))
	}

	suspend fun getSocialMediaLinks(entityType: Byte, entityId: Int?, entityGuid: String?): ApiResult<PeopleIntelligenceService.SocialMediaResponse> = repoHelper.responseApiCall {
		peopleIntelligenceService.getSocialMediaAccounts(request = PeopleIntelligenceService.SocialMediaRequest(
				entityType = entityType, entityID = entityId, entityGuid = entityGuid, userAction = PeopleIntelligenceService.SocialMediaAction.GetProfileLink
		))
	}

	/**
	 * A failed call is turned into a value by GetAnalyticsSummaryOnError, so callers receive a
	 * summary or null instead of an ApiResult.
	 */
	suspend fun getAnalyticsSummary(): EntityViewAnalyticsSummary? {
		return repoHelper.responseApiCall {
			entityViewService.getAnalyticsSummarySuspend()
		}.let {
			it.map(GetAnalyticsSummaryOnSuccess(this), GetAnalyticsSummaryOnError)
		}
	}

	/**
	 * The impersonation enum is sent as its value. Every other identifier is optional and is
	 * passed to UserGetDetails as given.
	 */
	suspend fun getUserDetails(impersonationAs: ImpersonationType, userId: Int? = null, entityId: Int? = null, entityType: Byte? = null, entityGuid: String? = null, url: String? = null, promoParams: HsPromoParams? = null): ApiResult<UserDetails> {
		return repoHelper.responseApiCall {
			usersService.getDetailsModelSuspend(
					request = UserGetDetails(
							userID = userId,
							impersonateAs = impersonationAs.value,
							entityID = entityId,
							entityType = entityType,
							entityGuid = entityGuid,
							url = url,
							promo = promoParams
					)
			)
		}.let {
			it.map(GetUserDetailsOnSuccess(this))
		}
	}

	/**
	 * The raw RepoHelper result is returned without any mapping.
	 */
	suspend fun endCheckIn() = repoHelper.responseApiCall {
		checkInService.endSuspend()
	}

	/**
	 * mapToValue produces a nullable CheckInDetails for the extended check-in.
	 */
	suspend fun extendCheckIn(minutes: Int): CheckInDetails? {
		return repoHelper.responseApiCall {
			checkInService.extendSuspend(ExtendCheckinRequest(minutes = minutes))
		}.let {
			it.mapToValue(ExtendCheckInOnSuccess(this))
		}
	}

	suspend fun sendAlert() = repoHelper.responseApiCall {
		checkInService.sendAlertSuspend()
	}


	/**
	 * CheckInGetDetailsRequest receives its arguments by position, so the order checkInId, then
	 * onlyActive, must match its constructor.
	 */
	suspend fun getCheckInDetails(checkInId: Int, onlyActive : Boolean): ApiResult<CheckInDetails> {
		return repoHelper.responseApiCall {
			checkInService.getDetailsSuspend(CheckInGetDetailsRequest(checkInId, onlyActive))
		}.let {
			it.map(GetCheckInDetailsOnSuccess(this))
		}
	}

	/**
	 * The four friend methods share one pattern. A success and an error handler map the result,
	 * and a null mapping is reported as false.
	 */
	suspend fun removeRelationship(userId: Int): Boolean {
		return repoHelper.responseApiCall {
			friendsService.delete(FriendsDeleteRequest(userId))
		}.let {
			it.map(RemoveRelationshipOnSuccess, RemoveRelationshipOnError)
		} ?: false
	}

	suspend fun ignoreRelationship(userId: Int): Boolean {
		return repoHelper.responseApiCall {
			friendsService.ignoreSuspend(FriendsIgnoreRelationshipRequest(userId))
		}.let {
			it.map(IgnoreRelationshipOnSuccess, IgnoreRelationshipOnError)
		} ?: false
	}

	suspend fun acceptRelationship(userId: Int): Boolean {
		return repoHelper.responseApiCall {
			friendsService.acceptSuspend(FriendsAcceptRelationshipRequest(userId))
		}.let {
			it.map(AcceptRelationshipOnSuccess, AcceptRelationshipOnError)
		} ?: false
	}

	suspend fun createRelationship(userId: Int, type: RelationshipType): Boolean {
		return repoHelper.responseApiCall {
			// statusCode is converted to Int because the request takes an Int status.
			friendsService.createSuspend(FriendsCreateRelationshipRequest(userId, type.statusCode.toInt()))
		}.let {
			it.map(CreateRelationshipOnSuccess, CreateRelationshipOnError)
		} ?: false
	}

	/**
	 * The list of HsConversationCreateEntity is passed through unchanged as the conversation's
	 * entities.
	 */
	suspend fun createConversation(entityIds: List<HsConversationCreateEntity>) =
			repoHelper.responseApiCall { conversationService.createConversationSuspend(CreateConversationRequest(entities = entityIds)) }

	/**
	 * Unfavoriting and favoriting build the same UserFavoriteRequest and differ only in the
	 * service method and the handlers. A null mapping becomes false.
	 */
	suspend fun unfavoriteUser(promoParams: HsPromoParams?,  entityId: Int?, entityType: Byte, entityGuid: String?): Boolean {
		return repoHelper.responseApiCall {
			usersService.unfavorite(
					UserFavoriteRequest (
							promo = promoParams,
							entityID = entityId,
							entityType = entityType,
							entityGuid = entityGuid
					)

			)
		}.let {
			it.map(UnfavoriteUserOnSuccess, UnfavoriteUserOnError)
		} ?: false
	}

	suspend fun favoriteUser(promoParams: HsPromoParams?, entityId: Int?, entityType: Byte, entityGuid: String?): Boolean {
		return repoHelper.responseApiCall {
			usersService.favorite(
					UserFavoriteRequest (
							promo = promoParams,
							entityID = entityId,
							entityType = entityType,
							entityGuid = entityGuid
					)
			)
		}.let {
			it.map(FavoriteUserOnSuccess, FavoriteUserOnError)
		} ?: false
	}

	/**
	 * This calls the users service directly on the caller's coroutine context, with no dispatcher
	 * switch and no RepoHelper wrapping. Exceptions therefore reach the caller. Only the event
	 * type and promo params are set on the event.
	 */
	suspend fun trackUsersEvent(userEventType: HsUserTrackUserEventTypeEnum, promoParams: HsPromoParams? = null) {
		usersService.trackUserEvent(
				UsersTrackUserEvent(
						userEventType = userEventType,
						promoParams = promoParams
				)
		)
	}
}
