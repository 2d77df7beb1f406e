package com.zenribex.profile.frontend.viewmodel

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HourOptions
import com.zenribex.ads.gmb.model.HsGmbHoursEnum
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusStateEnum
import com.zenribex.common.NonNullMutableLiveData
import com.zenribex.core.event.Event
import com.zenribex.network.core.ApiResult
import com.zenribex.profile.backend.repositories.ProfileRepository
import com.zenribex.profile.frontend.models.delegates.EnhancedAgentSectionsDelegate
import com.zenribex.profile.frontend.models.delegates.EnhancedAgentSectionsDelegateImpl
import com.zenribex.profile.frontend.views.BusinessDescriptionGone
import com.zenribex.profile.frontend.views.BusinessDescriptionLocked
import com.zenribex.profile.frontend.views.BusinessDescriptionUnlocked
import com.zenribex.profile.frontend.views.BusinessDescriptionViewState
import com.zenribex.profile.frontend.views.BusinessHoursGone
import com.zenribex.profile.frontend.views.BusinessHoursLocked
import com.zenribex.profile.frontend.views.BusinessHoursUnlocked
import com.zenribex.profile.frontend.views.BusinessHoursViewState
import com.zenribex.profile.frontend.views.Flipper
import com.zenribex.profile.frontend.views.ProfileFragmentParams
import com.zenribex.profile.frontend.views.ProfileHeaderGone
import com.zenribex.profile.frontend.views.ProfileHeaderViewState
import com.zenribex.profile.frontend.views.ProfileHeaderVisible
import com.zenribex.profile.frontend.views.RecentPhotosGone
import com.zenribex.profile.frontend.views.RecentPhotosLocked
import com.zenribex.profile.frontend.views.RecentPhotosViewState
import com.zenribex.profile.frontend.views.RecentReviewsGone
import com.zenribex.profile.frontend.views.RecentReviewsLocked
import com.zenribex.profile.frontend.views.RecentReviewsViewState
import com.zenribex.profile.frontend.views.WhatsNewGone
import com.zenribex.profile.frontend.views.WhatsNewLocked
import com.zenribex.profile.frontend.views.WhatsNewViewState
import com.zenribex.shared_res.R as SharedR
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ImpersonationType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

class ProfileViewModel(
    private val appContext: Context,
    private val params: ProfileFragmentParams,
    private val userManager: UserManager,
    internal val profileRepository: ProfileRepository,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _flipperView = NonNullMutableLiveData<Flipper>(Flipper.LOADING)
    private val _profileHeader = NonNullMutableLiveData<ProfileHeaderViewState>(ProfileHeaderGone)
    private val _hideSwipeProgress = MutableLiveData<Event<Unit>>()
    private val _isViewingMyProfile = NonNullMutableLiveData(false)
    private val _profileBusinessDesc = NonNullMutableLiveData<BusinessDescriptionViewState>(BusinessDescriptionGone)
    private val _profileBusinessHours = NonNullMutableLiveData<BusinessHoursViewState>(BusinessHoursGone)
    private val _profileRecentPhotos = NonNullMutableLiveData<RecentPhotosViewState>(RecentPhotosGone)
    private val _profileRecentReviews = NonNullMutableLiveData<RecentReviewsViewState>(RecentReviewsGone)
    private val _profileWhatsNew = NonNullMutableLiveData<WhatsNewViewState>(WhatsNewGone)
    private val _profileProPlusAdUnitHeader = NonNullMutableLiveData(GONE)
    private val _profileProPlusAdUnitFooter = NonNullMutableLiveData(GONE)
    val profileRecentPhotos: LiveData<RecentPhotosViewState> = _profileRecentPhotos
    val profileWhatsNew: LiveData<WhatsNewViewState> = _profileWhatsNew
    val profileRecentReviews: LiveData<RecentReviewsViewState> = _profileRecentReviews
    val isViewingMyProfile: LiveData<Boolean> = _isViewingMyProfile
    val hideSwipeProgress: LiveData<Event<Unit>> = _hideSwipeProgress
    val profileProPlusAdUnitHeader: LiveData<Int> = _profileProPlusAdUnitHeader
    val profileProPlusAdUnitFooter: LiveData<Int> = _profileProPlusAdUnitFooter

    val sideEffect: LiveData<Event<ProfileSideEffect>> = _sideEffect

    private val promoSource: String
        get() = if (_isViewingMyProfile.value) "me-tab" else "agent-public-profile"

    fun loadProfile() {
        viewModelScope.launch(mainDispatcher) {
            val profileResponse = when {
                params.impersonateAs != ImpersonationType.Default -> {
                    profileRepository.getUserDetails(
                        requestType = params.impersonateAs,
                        profileId = params.userId,
                        promoParams = params.hsPromoParams
                    )
                }
                else -> {
                    profileRepository.getUserDetails(
                        requestType = params.impersonateAs,
                        profileId = params.userId,
                        entityId = params.entityId,
                        entityType = params.entityType,
                        entityGuid = params.entityGuid,
                        link = params.url,
                        promoParams = params.hsPromoParams
                    )
                }
            }

            when (profileResponse) {
                is ApiResult.Success -> {
                    val userDetails = profileResponse.data

                    /* Track if the current user is viewing their own profile. */
                    _isViewingMyProfile.value =
                        userManager.isMe(
                            userId = userDetails.userId,
                            entityId = userDetails.entityId?.toInt(),
                            entityType = userDetails.entityType
                        ) && params.impersonateAs == ImpersonationType.Me

                    emitProfileHeader(userDetails, params.impersonateAs)
                    emitProfileStories(
                        userId = userDetails.userId,
                        facebookId = userDetails.facebookId,
                        twitterId = userDetails.twitterId,
                        hasPhoto = userDetails.hasPhoto,
                        isAgent = userDetails.isAgent,
                        displayName = userDetails.displayName
                    )
                    emitProfileListings(
                        delegate = userDetails.hsUserDetailsDelegate,
                        userId = userDetails.userId,
                        relationshipType = userDetails.relationType,
                        showFavorites = userDetails.showRecentFavorites,
                        showRecentlyViewed = userDetails.showRecentHomes,
                        showSnaps = userDetails.showRecentSnaps,
                        isAdmin = userDetails.isAdmin,
                        isAgent = userDetails.isAgent
                    )
                    emitProfileDistressTimer(
                        isMe = userDetails.isUserItemMe
                    )
                    emitProfileConversations(
                        conversations = userDetails.conversations,
                        userId = userDetails.userId,
                        facebookId = userDetails.facebookId,
                        twitterId = userDetails.twitterId,
                        firstName = userDetails.firstName,
                        hasPhoto = userDetails.hasPhoto
                    )
                    emitProfileTips(
                        isAgent = userDetails.isAgent,
                        isMe = userDetails.isUserItemMe,
                        snapCount = userDetails.snapCount,
                        favoritesCount = userDetails.favoritesCount,
                        friendsCount = userDetails.friendsCount
                    )
                    emitProfileShortcuts(userDetails)

                    /* EAP - Profile Sideloaded requests */

                    emitEnhancedAgentProfileSections(
                        name = userDetails.firstName ?: appContext.getString(SharedR.string.agent),
                        delegate = EnhancedAgentSectionsDelegateImpl(
                            userManager = userManager,
                            userDetails = userDetails,
                            impersonateAs = params.impersonateAs
                        ),
                        entityId = userDetails.entityId,
                        entityType = userDetails.entityType
                    )

                    if (!params.isWizard) {
                        emitProfileAbout(userDetails)
                        emitProfileContact(userDetails)
                        emitProfileDealFlow(userDetails)
                        emitProfileRecentSides(userDetails)
                        emitProfileSuggestAnEdit(userDetails)
                        emitProfileProductionGraph(userDetails)
                        emitProfileRelatedHomes(userDetails)
                    }

                    _flipperView.value = Flipper.PROFILE
                    _hideSwipeProgress.value = Event(Unit)
                }
                is ApiResult.Error -> {
                    if (_profileHeader.value !is ProfileHeaderVisible) {
                        _flipperView.value = Flipper.ERROR
                    }
                    _hideSwipeProgress.value = Event(Unit)
                }
            }
        }
    }

    private fun emitEnhancedAgentProfileSections(
        name: String,
        delegate: EnhancedAgentSectionsDelegate,
        entityId: Long?,
        entityType: Byte?
    ) {
        when {
            delegate.hideEnhancedAgentProfileFeature -> {
                /* no-op */
            }
            else -> {
                _profileProPlusAdUnitHeader.value = when {
                    delegate.showProPlusAdHeader -> VISIBLE
                    else -> GONE
                }
                _profileProPlusAdUnitFooter.value = when {
                    delegate.showProPlusAdFooter -> VISIBLE
                    else -> GONE
                }
                when {
                    delegate.showLockedSections -> {
                        _profileBusinessDesc.value = BusinessDescriptionLocked
                        _profileBusinessHours.value = BusinessHoursLocked
                        _profileRecentPhotos.value = RecentPhotosLocked
                        _profileWhatsNew.value = WhatsNewLocked
                        _profileRecentReviews.value = RecentReviewsLocked

                        emitGoogleReviews(delegate)
                    }
                    !delegate.shouldLoadEnhancedAgentSections || entityType == null || entityId == null -> {
                        /* no-op */
                    }
                    else -> {
                        viewModelScope.launch(mainDispatcher) {
                            when (val sideload = profileRepository.loadGetForEntity(entityType, entityId.toInt())) {
                                is ApiResult.Success -> {
                                    val status = sideload.data.status
                                    val gmbLocation = sideload.data.gmbLocation

                                    /* Without a running pro+ subscription all EAP sections are hidden */
                                    if (status != HsSubscriptionProPlusStateEnum.RUNNING) {
                                        Timber.d("Hiding all EAP profile sections. The user does not have a running pro+ subscription.")
                                        _profileBusinessHours.value = BusinessHoursGone
                                        _profileBusinessDesc.value = BusinessDescriptionGone
                                        _profileWhatsNew.value = WhatsNewGone
                                        _profileRecentReviews.value = RecentReviewsGone
                                        _profileRecentPhotos.value = RecentPhotosGone
                                        return@launch
                                    }

                                    /* User has a running EAP pro+ state. Emit the sections that belong to pro+ */

                                    _profileBusinessDesc.value = BusinessDescriptionUnlocked(
                                        showProPlusBadge = delegate.showProPlusBadge,
                                        description = gmbLocation.description ?: ""
                                    )

                                    /* Use the hours option matching the hours mode. 24/7 and 9-5 show their own value; anything else lists the business hours. */
                                    val displayHours = gmbLocation.hoursOptions
                                        ?.find { it.key == gmbLocation.hoursMode }
                                        ?: HourOptions()

                                    val hours = when (displayHours.key) {
                                        HsGmbHoursEnum.TWENTY_FOUR_SEVEN,
                                        HsGmbHoursEnum.NINE_TO_FIVE -> displayHours.value
                                        else -> gmbLocation.hours.orEmpty().joinToString(separator = "\n") { it.gmbBusinessHours() }
                                    }

                                    _profileBusinessHours.value = BusinessHoursUnlocked(
                                        agentName = name,
                                        hours = hours,
                                        showProPlusBadge = delegate.showProPlusBadge,
                                        gmbDirectionsUrl = gmbLocation.mapsUrl,
                                        gmbPageUrl = gmbLocation.searchUrl
                                    )

                                    emitProfileRecentPhotos(
                                        delegate = delegate,
                                        entityId = entityId,
                                        entityType = entityType
                                    )
                                    emitProfilePosts(
                                        delegate = delegate,
                                        entityId = entityId,
                                        entityType = entityType
                                    )
                                    emitRecentReviews(
                                        delegate = delegate,
                                        entityId = entityId,
                                        entityType = entityType
                                    )
                                    emitGoogleReviews(
                                        delegate = delegate,
                                        averageRating = gmbLocation.averageRating,
                                        totalReviews = gmbLocation.totalReviews
                                    )
                                }
                                is ApiResult.Error -> {
                                    Timber.e("Err occurred fetching GetForEntity. code: ${sideload.throwable}")
                                    _profileBusinessHours.value = BusinessHoursGone
                                    _profileBusinessDesc.value = BusinessDescriptionGone
                                    _profileWhatsNew.value = WhatsNewGone
                                    _profileRecentReviews.value = RecentReviewsGone
                                    _profileRecentPhotos.value = RecentPhotosGone
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
