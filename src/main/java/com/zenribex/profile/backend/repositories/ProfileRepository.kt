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
		private val mappers: ProfileRepositoryMappers,
		@IoCoroutineDispatcher private val ioDispatcher: CoroutineDispatcher,
		private val repoHelper: RepoHelper
) {

	suspend fun listReviewsForEntity(
		entityType: Byte,
		entityId: Int,
		take: Int = 10
	): ApiResult<List<HsGmbReview>> = repoHelper.responseApiCall {
		gmbLocationsWebService.listReviewsForEntity(
			GmbLocationRequestBody(
				entityType = entityType,
				entityId = entityId,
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
				entityId = entityId,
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
				entityId = entityId,
				take = take
			)
		)
	}

	suspend fun loadGetForEntity(entityType: Byte, entityId: Int): ApiResult<GmbLocationResult> = repoHelper.responseApiCall {
		gmbLocationsWebService.getForEntity(
			EntityRequestBody(
					entityType = entityType,
					entityId = entityId
			)
		)
	}.let{
		it.map ( mappers.loadGetForEntityMapper )
	}

	suspend fun getRelatedHomes(entityId: Int?, entityType: Byte, entityGuid: String?): ApiResult<List<HsPropertyAddressItem>> =
			repoHelper.responseApiCall {
				propertyIntelligenceService.listByEntity(PropertyIntelligenceService.Request.ListByEntity(entityId = entityId, entityType = entityType, entityGuid = entityGuid))
			}

	suspend fun getDisclaimer(entityType: Byte): String =
			repoHelper.responseApiCall {
				peopleIntelligenceService.getDisclaimer(request = PeopleIntelligenceService.DisclaimerRequest(entityType = entityType))
			}.let {
				it.map(mapper = mappers.getDisclaimerMapper, errorMapper = mappers.getDisclaimerErrorMapper)
			}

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
						userId = userId,
						entityType = entityType,
						entityId = entityId,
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

	suspend fun trackUserEvent(eventType: HsUserTrackUserEventTypeEnum, contactMethod: HsContactMethodEnum? = null, guid: String?, promo: HsPromoParams? = null): Unit = withContext(ioDispatcher) {
		peopleIntelligenceService.trackUserEventSuspend(
				UsersTrackUserEvent(
						userEventType = eventType,
						entityType = UserManager.EntityTypeEnum.PERSON,
						entityGuid = guid,
						promoParams = promo,
						contactMethod = contactMethod
				)
		)
	}

	suspend fun getSocialMediaInitialState(entityType: Byte, entityId: Int?, entityGuid: String?): ApiResult<PeopleIntelligenceService.SocialMediaResponse> = repoHelper.responseApiCall {
		peopleIntelligenceService.getSocialMediaAccounts(request = PeopleIntelligenceService.SocialMediaRequest(
				entityType = entityType, entityId = entityId, entityGuid = entityGuid, action = PeopleIntelligenceService.SocialMediaAction.None
		))
	}

	suspend fun getSocialMediaAccounts(entityType: Byte, entityId: Int?, entityGuid: String?): ApiResult<PeopleIntelligenceService.SocialMediaResponse> = repoHelper.responseApiCall {
		peopleIntelligenceService.getSocialMediaAccounts(request = PeopleIntelligenceService.SocialMediaRequest(
				entityType = entityType, entityId = entityId, entityGuid = entityGuid, action = PeopleIntelligenceService.SocialMediaAction.IdentifyAccounts
		))
	}

	suspend fun getSocialMediaLinks(entityType: Byte, entityId: Int?, entityGuid: String?): ApiResult<PeopleIntelligenceService.SocialMediaResponse> = repoHelper.responseApiCall {
		peopleIntelligenceService.getSocialMediaAccounts(request = PeopleIntelligenceService.SocialMediaRequest(
				entityType = entityType, entityId = entityId, entityGuid = entityGuid, action = PeopleIntelligenceService.SocialMediaAction.GetProfileLink
		))
	}

	suspend fun getAnalyticsSummary(): EntityViewAnalyticsSummary {
		return repoHelper.responseApiCall {
			entityViewService.getAnalyticsSummarySuspend()
		}.let {
			it.map(mappers.getAnalyticsSummaryMapper, mappers.getAnalyticsSummaryErrorMapper)
		}
	}

	suspend fun getUserDetails(impersonationAs: ImpersonationType, userId: Int? = null, entityId: Int? = null, entityType: Byte? = null, entityGuid: String? = null, url: String? = null, promoParams: HsPromoParams? = null): ApiResult<UserDetails> {
		return repoHelper.responseApiCall {
			usersService.getDetailsModelSuspend(
					usersGetDetails = UserGetDetails(
							userId = userId,
							impersonationAs = impersonationAs.value,
							entityId = entityId,
							entityType = entityType,
							entityGuid = entityGuid,
							url = url,
							promoParams = promoParams
					)
			)
		}.let {
			it.map(mappers.getUserDetailsMapper)
		}
	}

	suspend fun endCheckIn() = repoHelper.responseApiCall {
		checkInService.endSuspend()
	}

	suspend fun extendCheckIn(minutes: Int): CheckInDetails {
		return repoHelper.responseApiCall {
			checkInService.extendSuspend(ExtendCheckinRequest(minutesToAdd = minutes))
		}.let {
			it.mapToValue(mappers.extendCheckInMapper)
		}
	}

	suspend fun sendAlert() = repoHelper.responseApiCall {
		checkInService.sendAlertSuspend()
	}


	suspend fun getCheckInDetails(checkInId: Int, onlyActive : Boolean): ApiResult<CheckInDetails> {
		return repoHelper.responseApiCall {
			checkInService.getDetailsSuspend(CheckInGetDetailsRequest(checkInId, onlyActive))
		}.let {
			it.map(mappers.getCheckInDetailsMapper)
		}
	}

	suspend fun removeRelationship(userId: Int): Boolean {
		return repoHelper.responseApiCall {
			friendsService.delete(FriendsDeleteRequest(userId))
		}.let {
			it.map(mappers.removeRelationshipMapper, mappers.removeRelationshipErrorMapper)
		} ?: false
	}

	suspend fun ignoreRelationship(userId: Int): Boolean {
		return repoHelper.responseApiCall {
			friendsService.ignoreSuspend(FriendsIgnoreRelationshipRequest(userId))
		}.let {
			it.map(mappers.ignoreRelationshipMapper, mappers.ignoreRelationshipErrorMapper)
		} ?: false
	}

	suspend fun acceptRelationship(userId: Int): Boolean {
		return repoHelper.responseApiCall {
			friendsService.acceptSuspend(FriendsAcceptRelationshipRequest(userId))
		}.let {
			it.map(mappers.acceptRelationshipMapper, mappers.acceptRelationshipErrorMapper)
		} ?: false
	}

	suspend fun createRelationship(userId: Int, type: RelationshipType): Boolean {
		return repoHelper.responseApiCall {
			friendsService.createSuspend(FriendsCreateRelationshipRequest(userId, type.statusCode))
		}.let {
			it.map(mappers.createRelationshipMapper, mappers.createRelationshipErrorMapper)
		} ?: false
	}

	suspend fun createConversation(entityIds: List<HsConversationCreateEntity>) =
			repoHelper.responseApiCall { conversationService.createConversationSuspend(CreateConversationRequest(entityIds = entityIds)) }

	suspend fun unfavoriteUser(promoParams: HsPromoParams?,  entityId: Int?, entityType: Byte, entityGuid: String?): Boolean {
		return repoHelper.responseApiCall {
			usersService.unfavorite(
					UserFavoriteRequest (
							promoParams = promoParams,
							entityId = entityId,
							entityType = entityType,
							entityGuid = entityGuid
					)

			)
		}.let {
			it.map(mappers.unfavoriteUserMapper, mappers.unfavoriteUserErrorMapper)
		} ?: false
	}

	suspend fun favoriteUser(promoParams: HsPromoParams?, entityId: Int?, entityType: Byte, entityGuid: String?): Boolean {
		return repoHelper.responseApiCall {
			usersService.favorite(
					UserFavoriteRequest (
							promoParams = promoParams,
							entityId = entityId,
							entityType = entityType,
							entityGuid = entityGuid
					)
			)
		}.let {
			it.map(mappers.favoriteUserMapper, mappers.favoriteUserErrorMapper)
		} ?: false
	}

	suspend fun trackUsersEvent(userEventType: HsUserTrackUserEventTypeEnum, promoParams: HsPromoParams? = null) {
		usersService.trackUserEvent(
				UsersTrackUserEvent(
						userEventType = userEventType,
						promoParams = promoParams
				)
		)
	}
}
