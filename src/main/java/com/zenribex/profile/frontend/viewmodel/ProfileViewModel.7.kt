package com.zenribex.profile.frontend.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.common.NonNullMutableLiveData
import com.zenribex.core.api.ImageSize
import com.zenribex.network.core.ApiResult
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository
import com.zenribex.profile.backend.repositories.ProfileRepository
import com.zenribex.profile.frontend.models.RelationshipType
import com.zenribex.profile.frontend.views.AllProperties
import com.zenribex.profile.frontend.views.FavoriteProperties
import com.zenribex.profile.frontend.views.MyListingProperties
import com.zenribex.profile.frontend.views.ProfileDistressTimerGone
import com.zenribex.profile.frontend.views.ProfileDistressTimerViewState
import com.zenribex.profile.frontend.views.ProfileDistressTimerVisible
import com.zenribex.profile.frontend.views.ProfileFragmentParams
import com.zenribex.profile.frontend.views.ProfilePropertiesGone
import com.zenribex.profile.frontend.views.ProfilePropertiesLoading
import com.zenribex.profile.frontend.views.ProfilePropertiesViewState
import com.zenribex.profile.frontend.views.ProfilePropertiesVisible
import com.zenribex.profile.frontend.views.ProfileStoriesGone
import com.zenribex.profile.frontend.views.ProfileStoriesLoading
import com.zenribex.profile.frontend.views.ProfileStoriesViewState
import com.zenribex.profile.frontend.views.ProfileStoriesVisible
import com.zenribex.profile.frontend.views.RecentlyViewedProperties
import com.zenribex.profile.frontend.views.SnapProperties
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.user.api.model.HsUserDetailsDelegate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// Private helpers that push distress timer, listings, stories and property states into the
// view state live data.
class ProfileViewModel(
    private val params: ProfileFragmentParams,
    private val userManager: UserManager,
    private val profileRepository: ProfileRepository,
    private val profileUseCase: ProfileUseCase,
    private val impersonationPrefRepository: ImpersonationPreferencesRepository,
    private val storiesRepository: StoriesRepository,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

  private val _profileStories = NonNullMutableLiveData<ProfileStoriesViewState>(ProfileStoriesGone)
  private val _profileDistressTimer =
      NonNullMutableLiveData<ProfileDistressTimerViewState>(ProfileDistressTimerGone())
  private val _profileProperties =
      NonNullMutableLiveData<ProfilePropertiesViewState>(ProfilePropertiesGone)
  // Distinguishes me mode from another-user mode.
  private val _isViewingMyProfile = NonNullMutableLiveData(true)

  private fun emitProfileDistressTimer(isMe: Boolean) {
    when {
      isMe ->
          viewModelScope.launch(mainDispatcher) {
            val checkInDetails = profileRepository.getCheckInDetails(alarmId = 0, ignoreAgencyFlag = true)
            when (checkInDetails) {
              is ApiResult.Error -> _profileDistressTimer.value = ProfileDistressTimerGone()

              is ApiResult.Success -> {
                val checkInTime = checkInDetails.data.sendAlertDateTime
                if (checkInTime != null) {
                  _profileDistressTimer.value = ProfileDistressTimerVisible(checkInTime)
                } else {
                  _profileDistressTimer.value = ProfileDistressTimerGone()
                }
              }
            }
          }

      else -> _profileDistressTimer.value = ProfileDistressTimerGone()
    }
  }

  private fun emitProfileListings(
      delegate: HsUserDetailsDelegate,
      userId: Int,
      relationshipType: Byte?,
      showFavorites: Boolean,
      showRecentlyViewed: Boolean,
      showMyListings: Boolean,
      viewingMyListings: Boolean,
      myUserIsAgent: Boolean,
  ) {
    var userIdForProfile: Int = userId

    val relationship = RelationshipType.fromStatusCode(relationshipType)


    var needToFetchProperties = false
    var shouldHideListingsBarIfEmpty = false
    var shouldFetchListings = false
    var showFavoriteProperties = false
    var showRecentlyViewedProperties = false
    var showMyListingProperties = false

    if (params.impersonateAs == ImpersonationType.Me && relationship == RelationshipType.SELF) {
      shouldFetchListings = myUserIsAgent
      showFavoriteProperties = showFavorites || myUserIsAgent
      showRecentlyViewedProperties = showRecentlyViewed || myUserIsAgent
      showMyListingProperties = showMyListings || myUserIsAgent
      needToFetchProperties = true
    } else if (params.impersonateAs == ImpersonationType.Default && relationship == RelationshipType.AGENT && !myUserIsAgent) {
      shouldHideListingsBarIfEmpty = true
      shouldFetchListings = false
      // viewing an agent when not an agent
      needToFetchProperties =
          (showFavorites || showRecentlyViewed || showMyListings)
      showFavoriteProperties = showFavorites
      showRecentlyViewedProperties = showRecentlyViewed
      showMyListingProperties = showMyListings
    } else if (params.impersonateAs == ImpersonationType.Default && relationship == RelationshipType.CLIENT && myUserIsAgent) {
      shouldFetchListings = true
      needToFetchProperties = true
      shouldHideListingsBarIfEmpty = true
    } else if (params.impersonateAs == ImpersonationType.Default && myUserIsAgent && !userManager.myUserDetails.delegate().isAgent) {
      shouldFetchListings = true
      needToFetchProperties = true
      shouldHideListingsBarIfEmpty = true
    }


    if (viewingMyListings) {

      val impersonateId = impersonationPrefRepository.getImpersonateId()

      userIdForProfile = (impersonateId?.toInt() ?: 0)


    }

    if (needToFetchProperties) {
      fetchAllProperties(
          delegate,
          shouldHideListingsBarIfEmpty,
          shouldFetchListings,
          showFavoriteProperties,
          showRecentlyViewedProperties,
          showMyListingProperties,
          userIdForProfile,
          entityType = params.entityType,
          entityId = params.entityId,
      )
      // Don't flash loading if data is already visible
      if (_profileProperties.value !is ProfilePropertiesVisible) {
        _profileProperties.value = ProfilePropertiesLoading
      }
    } else {
      _profileProperties.value = ProfilePropertiesGone
    }
  }

  private fun emitProfileStories(
      userId: Int,
      facebookId: Long?,
      twitterId: Long?,
      hasPhoto: Boolean,
      isAgent: Boolean,
      displayName: String
  ) {
    val imageUrl = profileUseCase.mapToProfilePhotoUrl(
        userId,
        facebookUserId = facebookId,
        twitterUserId = twitterId,
        profilePhotoHash = hasPhoto,
        imageSize = ImageSize.MEDIUM
    )
    if (isAgent) {
      if (_profileStories.value !is ProfileStoriesVisible) {
        _profileStories.value = ProfileStoriesLoading
      }
      fetchUserStories(userId, displayName, imageUrl, _isViewingMyProfile.value)
    } else {
      _profileStories.value = ProfileStoriesGone
    }
  }

  private fun fetchUserStories(
      userId: Int,
      userName: String,
      userProfileImageUrl: String,
      isMyUser: Boolean = false
  ) {
    viewModelScope.launch(mainDispatcher) {
      val stories = storiesRepository.getStoriesForUser(userId, isMyUser)
      _profileStories.value =
          if (stories.isEmpty()) ProfileStoriesGone
          else
              ProfileStoriesVisible(
                  emitterId = userId,
                  isMyUser = isMyUser,
                  userName = userName,
                  userProfileImageUrl = userProfileImageUrl,
                  stories = stories)
    }
  }

  private fun fetchAllProperties(
      delegate: HsUserDetailsDelegate,
      hideBarIfEmptyResults: Boolean,
      fetchListings: Boolean,
      fetchFavorites: Boolean,
      fetchRecentlyViewed: Boolean,
      fetchMyListings: Boolean,
      userId: Int,
      entityType: Byte?,
      entityId: Int?,
      role: Byte = 1,
      listingsStatus: Int = 0,
      daysAgo: Int = 730,
      includeAgo: Boolean = true
  ) {
    viewModelScope.launch(mainDispatcher) {
      val favoritesListeningAsync = viewModelScope.async(mainDispatcher) {
        getFavoriteProperties(fetchFavorites, userId)
      }
      val myListingsAsync = viewModelScope.async(mainDispatcher) {
        getMyListingProperties(
            fetchListings,
            userId,
            entityType,
            entityId,
            role,
            listingsStatus,
            daysAgo,
            includeAgo
        )
      }
      val recentlyViewedListeningAsync = viewModelScope.async(mainDispatcher) {
        getRecentlyViewedProperties(fetchRecentlyViewed, userId)
      }
      val snapsListeningAsync = viewModelScope.async(mainDispatcher) {
        getSnapsProperties(fetchMyListings, userId)
      }

      val myListings = myListingsAsync.await()
      val recentlyViewed = recentlyViewedListeningAsync.await()
      val snaps = snapsListeningAsync.await()
      val favorites = favoritesListeningAsync.await()
      _profileProperties.value =
          if (hideBarIfEmptyResults &&
              myListings.isEmpty() &&
              recentlyViewed.isEmpty() &&
              snaps.isEmpty() &&
              favorites.isEmpty()) {
            ProfilePropertiesGone
          } else {
            ProfilePropertiesVisible(
                allProperties =
                AllProperties(
                RecentlyViewedProperties(recentlyViewed),
                FavoriteProperties(favorites),
                MyListingProperties(myListings),
                SnapProperties(snaps)),
            hsUserDetails = delegate)

          }
    }
  }

}
