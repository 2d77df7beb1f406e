package com.zenribex.profile.frontend.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventData
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.backend.repository.ListingsRepository
import com.zenribex.backend.repository.SnapRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.people.model.SocialMediaAccount
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository
import com.zenribex.profile.backend.repositories.ProfileRepository
import com.zenribex.profile.frontend.views.ProfileFragmentParams
import com.zenribex.snap.api.PropertyAddressesRepository
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.user.UserManager
import com.zenribex.util.MainCoroutineDispatcher
import com.zenribex.util.UtmMedium
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val appContext: Context,
    private val params: ProfileFragmentParams,
    private val userManager: UserManager,
    private val analyticsRepository: AnalyticsRepository,
    private val propertyAddressesRepository: PropertyAddressesRepository,
    private val listingsRepository: ListingsRepository,
    private val snapRepository: SnapRepository,
    val profileRepository: ProfileRepository,
    private val profileUseCase: ProfileUseCase,
    private val impersonationPrefRepository: ImpersonationPreferencesRepository,
    private val storiesRepository: StoriesRepository,
    private val analyticsUtil: AnalyticsUtil,
    @UtmMedium private val utmMedium: String,
    @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    private fun getSocialMediaLinksAndGoToClicked(platform: SocialMediaAccount.Network, platformSubIndex: Int, name: String) {
        val entityType = params.entityType ?: return
        viewModelScope.launch(mainDispatcher) {
            when (val response = profileRepository.getSocialMediaLinks(entityType, params.entityId, params.entityGuid)) {
                is ApiResult.Success -> {
                    handleSocialMediaResponse(response.data, name)
                    val validAccount = response.data.accounts
                        ?.filter { account -> account.platform == platform }
                        ?.map(SocialMediaAccount::link)
                        ?.takeIf(List<*>::isNotEmpty)
                    if (validAccount != null && validAccount.size > platformSubIndex) {
                        val url = validAccount[platformSubIndex]
                        if (!url.isNullOrEmpty()) {
                            onViewProfileClicked(
                                url,
                                platform,
                                platformSubIndex,
                                name
                            )
                        }
                    }
                }
                is ApiResult.Error -> {}
            }
        }
    }

    private fun onViewProfileClicked(link: String?, platform: SocialMediaAccount.Network, platformSubIndex: Int, name: String) {
        if (userManager.myUserDetails.hasRunningProPlusSubscription) {
            // Handle case where user has proplus subscription.
            if (link.isNullOrEmpty()) getSocialMediaLinksAndGoToClicked(platform, platformSubIndex, name)
            else {
                viewModelScope.launch(mainDispatcher) {
                    val trackData = TrackEventData.SocialMediaItemClicked(
                        agentGuid = params.entityGuid,
                        socialMediaType = platform.label,
                        hsPromoParameters = params.hsPromoParams?.toHsPromoParameters() ?: HsPromoParameters()
                    )
                    analyticsRepository.trackEvent(trackData)
                }
                handleAction(ProfileAction.LaunchSocialMediaLinkAction(link))
            }
        } else {
            handleAction(
                ProfileAction.GmbOrderSummaryAction(
                    gmbProductType = HsProPlusTermType.HomeownerProfile.term,
                    gmbTitle = "Enhanced Consumer Profile",
                    gmbDescription = "social-media",
                    listOf(
                        HsSubscriptionProPlusFeatureEnum.ENHANCED_HOMEOWNER_INFO,
                        HsSubscriptionProPlusFeatureEnum.ALL
                    )
                )
            )
        }
    }

    /**
     * Factory to create the viewmodel
     */
    class Factory @Inject constructor(
        private val appContext: Context,
        private val profileRepository: ProfileRepository,
        private val userManager: UserManager,
        private val analyticsRepository: AnalyticsRepository,
        private val propertyAddressesRepository: PropertyAddressesRepository,
        private val listingsRepository: ListingsRepository,
        private val snapRepository: SnapRepository,
        private val profileUseCase: ProfileUseCase,
        private val impersonationPrefRepository: ImpersonationPreferencesRepository,
        private val storiesRepository: StoriesRepository,
        private val analyticsUtil: AnalyticsUtil,
        @UtmMedium private val utmMedium: String,
        @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher
    ) : ViewModelProvider.Factory {

        lateinit var params: ProfileFragmentParams

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProfileViewModel(
                appContext, params,
                userManager, analyticsRepository, propertyAddressesRepository, listingsRepository, snapRepository, profileRepository,
                profileUseCase, impersonationPrefRepository, storiesRepository, analyticsUtil, utmMedium, mainDispatcher
            ) as T
        }
    }

}
