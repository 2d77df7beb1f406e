package com.zenribex.profile.frontend.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.network.core.ApiResult
import com.zenribex.people.api.PeopleIntelligenceService
import com.zenribex.profile.backend.repositories.ProfileRepository
import com.zenribex.profile.dealflow.ProfileDealFlowGone
import com.zenribex.profile.dealflow.ProfileDealFlowVisible
import com.zenribex.profile.frontend.models.UserDetails
import com.zenribex.profile.frontend.models.delegates.EnhancedAgentSectionsDelegate
import com.zenribex.profile.frontend.views.FindSocialMediaState
import com.zenribex.profile.frontend.views.GmbPost
import com.zenribex.profile.frontend.views.GoogleReviews
import com.zenribex.profile.frontend.views.ProfileAboutData
import com.zenribex.profile.frontend.views.ProfileAboutGone
import com.zenribex.profile.frontend.views.ProfileFragmentParams
import com.zenribex.profile.frontend.views.ProfileHeaderVisible
import com.zenribex.profile.frontend.views.RecentPhotoLinks
import com.zenribex.profile.frontend.views.RecentPhotosGone
import com.zenribex.profile.frontend.views.RecentPhotosUnlocked
import com.zenribex.profile.frontend.views.RecentReview
import com.zenribex.profile.frontend.views.RecentReviewsGone
import com.zenribex.profile.frontend.views.RecentReviewsUnlocked
import com.zenribex.profile.frontend.views.SocialMediaAccountsState
import com.zenribex.profile.frontend.views.WhatsNewGone
import com.zenribex.profile.frontend.views.WhatsNewUnlocked
import com.zenribex.shared_res.R as SharedR
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

// Pushes the profile sections (Google reviews, recent reviews, posts, recent photos,
// social media and deal flow) into their live data, fetching review, post and photo
// data in coroutines.
class ProfileViewModel(
    private val appContext: Context,
    private val params: ProfileFragmentParams,
    private val profileRepository: ProfileRepository,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private fun emitGoogleReviews(
        enhancedAgentSectionsDelegate: EnhancedAgentSectionsDelegate,
        averageRating: Double?,
        totalReviews: Int?,
    ) {
        val headerViewState = _profileHeader.value
        if (headerViewState is ProfileHeaderVisible) {
            _profileHeader.value =
                if (enhancedAgentSectionsDelegate.showReviews) {
                    headerViewState.copy(
                        googleReviews =
                            GoogleReviews(
                                averageRating = averageRating ?: 0.0,
                                isGreyedOut = enhancedAgentSectionsDelegate.isReviewsGreyedOut,
                                totalReviews = totalReviews ?: 0,
                            ),
                    )
                } else {
                    headerViewState.copy(
                        googleReviews = null,
                    )
                }
        }
    }

    private fun emitRecentReviews(
        enhancedAgentSectionsDelegate: EnhancedAgentSectionsDelegate,
        entityId: Long,
        entityType: Byte,
    ) {
        viewModelScope.launch(mainDispatcher) {
            when (val apiResult = profileRepository.listReviewsForEntity(entityType, entityId.toInt())) {
                is ApiResult.Success -> {
                    val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
                    _profileRecentReviews.value =
                        if (apiResult.data.isEmpty()) {
                            RecentReviewsGone
                        } else {
                            RecentReviewsUnlocked(
                                availableForProPlus = enhancedAgentSectionsDelegate.showProPlusBadge,
                                reviews =
                                    apiResult.data.map {
                                        RecentReview(
                                            it.id,
                                            it.reviewer,
                                            it.starRating,
                                            dateFormat.format(it.createTime),
                                            it.comment ?: appContext.getString(SharedR.string.no_feedback),
                                        )
                                    },
                            )
                        }
                }
                is ApiResult.Error -> {
                    Timber.e("Error occurred fetching listReviews. code: ${apiResult.throwable}")
                    _profileRecentReviews.value = RecentReviewsGone
                }
            }
        }
    }

    private fun emitProfilePosts(
        enhancedAgentSectionsDelegate: EnhancedAgentSectionsDelegate,
        entityId: Long,
        entityType: Byte,
    ) {
        viewModelScope.launch(mainDispatcher) {
            when (val apiResult = profileRepository.listLocalPostsForEntity(entityType, entityId.toInt())) {
                is ApiResult.Success -> {
                    _profileWhatsNew.value =
                        if (apiResult.data.isEmpty()) {
                            WhatsNewGone
                        } else {
                            WhatsNewUnlocked(
                                availableForProPlus = enhancedAgentSectionsDelegate.showProPlusBadge,
                                posts =
                                    apiResult.data.map {
                                        GmbPost(
                                            id = it.id,
                                            summary = it.summary ?: "",
                                            imageUrl = it.imageUrl,
                                            url = it.actionUrl ?: it.url,
                                        )
                                    },
                            )
                        }
                }
                is ApiResult.Error -> {
                    Timber.e("Error occurred fetching listLocalPosts. code: ${apiResult.throwable}")
                    _profileWhatsNew.value = WhatsNewGone
                }
            }
        }
    }

    private fun emitProfileRecentPhotos(
        enhancedAgentSectionsDelegate: EnhancedAgentSectionsDelegate,
        entityId: Long,
        entityType: Byte,
    ) {
        viewModelScope.launch(mainDispatcher) {
            when (val apiResult = profileRepository.listMediaItemsForEntity(entityType, entityId.toInt())) {
                is ApiResult.Success -> {
                    // Only media items that have a thumbnail can be shown
                    val mediaItems = apiResult.data.filter { it.thumbnailUrl != null }
                    _profileRecentPhotos.value =
                        if (mediaItems.isEmpty()) {
                            RecentPhotosGone
                        } else {
                            RecentPhotosUnlocked(
                                availableForProPlus = enhancedAgentSectionsDelegate.showProPlusBadge,
                                photos = mediaItems.map { RecentPhotoLinks(it.id, it.thumbnailUrl!!, it.googleUrl) },
                            )
                        }
                }
                is ApiResult.Error -> {
                    Timber.e("Err occurred fetching listMediaItemForEntity. code: ${apiResult.throwable}")
                    _profileRecentPhotos.value = RecentPhotosGone
                }
            }
        }
    }

    private fun handleSocialMediaResponse(
        socialMediaResponse: PeopleIntelligenceService.SocialMediaResponse,
        name: String,
    ) {
        val socialMediaAccounts = socialMediaResponse.accounts
        when {
            !socialMediaAccounts.isNullOrEmpty() ->
                _profileAbout.value =
                    when (val currentState = _profileAbout.value) {
                        is ProfileAboutData ->
                            currentState.copy(
                                name = name,
                                socialMediaAccounts = SocialMediaAccountsState(socialMediaAccounts),
                            )
                        ProfileAboutGone ->
                            ProfileAboutData(
                                name = name,
                                socialMediaAccounts = SocialMediaAccountsState(socialMediaAccounts),
                            )
                    }
            socialMediaResponse.showButton ->
                _profileAbout.value =
                    when (val currentState = _profileAbout.value) {
                        is ProfileAboutData ->
                            currentState.copy(
                                name = name,
                                findSocialMedia =
                                    FindSocialMediaState(
                                        isFindable = true,
                                        findSocialMediaTextRes = SharedR.string.find_on_social_media,
                                    ),
                            )
                        ProfileAboutGone ->
                            ProfileAboutData(
                                name = name,
                                findSocialMedia =
                                    FindSocialMediaState(
                                        isFindable = true,
                                        findSocialMediaTextRes = SharedR.string.find_on_social_media,
                                    ),
                            )
                    }
            else ->
                _profileAbout.value =
                    when (val currentState = _profileAbout.value) {
                        is ProfileAboutData ->
                            currentState.copy(
                                name = name,
                                findSocialMedia = FindSocialMediaState(isFindable = false),
                            )
                        ProfileAboutGone -> ProfileAboutData(name = name, findSocialMedia = FindSocialMediaState(isFindable = false))
                    }
        }
    }

    private fun emitProfileDealFlow(userDetails: UserDetails) {
        if (params.isWizard) return
        _profileDealFlow.value =
            when {
                userDetails.isMlsAgent -> {
                    ProfileDealFlowVisible(
                        dealFlowDelegate = userDetails.hsUserDetailsDelegate,
                    )
                }
                else -> {
                    ProfileDealFlowGone
                }
            }
    }
}
