package com.zenribex.profile.frontend.viewmodel

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.backend.repository.ListingsRepository
import com.zenribex.backend.repository.SnapRepository
import com.zenribex.common.NonNullMutableLiveData
import com.zenribex.core.event.Event
import com.zenribex.profile.analyzesides.ProfileRecentSidesGone
import com.zenribex.profile.analyzesides.ProfileRecentSidesViewState
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository
import com.zenribex.profile.backend.repositories.ProfileRepository
import com.zenribex.profile.dealflow.ProfileDealFlowGone
import com.zenribex.profile.dealflow.ProfileDealFlowViewState
import com.zenribex.profile.frontend.views.BusinessDescriptionGone
import com.zenribex.profile.frontend.views.BusinessDescriptionViewState
import com.zenribex.profile.frontend.views.BusinessHoursGone
import com.zenribex.profile.frontend.views.BusinessHoursViewState
import com.zenribex.profile.frontend.views.Flipper
import com.zenribex.profile.frontend.views.ProfileAboutGone
import com.zenribex.profile.frontend.views.ProfileAboutViewState
import com.zenribex.profile.frontend.views.ProfileContactGone
import com.zenribex.profile.frontend.views.ProfileContactViewState
import com.zenribex.profile.frontend.views.ProfileConversationsLoading
import com.zenribex.profile.frontend.views.ProfileConversationsViewState
import com.zenribex.profile.frontend.views.ProfileDistressTimerLoading
import com.zenribex.profile.frontend.views.ProfileDistressTimerViewState
import com.zenribex.profile.frontend.views.ProfileFragmentParams
import com.zenribex.profile.frontend.views.ProfileHeaderLoading
import com.zenribex.profile.frontend.views.ProfileHeaderViewState
import com.zenribex.profile.frontend.views.ProfileImpersonationGone
import com.zenribex.profile.frontend.views.ProfileImpersonationViewState
import com.zenribex.profile.frontend.views.ProfileImpersonationVisible
import com.zenribex.profile.frontend.views.ProfileProductionGraphGone
import com.zenribex.profile.frontend.views.ProfileProductionGraphViewState
import com.zenribex.profile.frontend.views.ProfilePropertiesLoading
import com.zenribex.profile.frontend.views.ProfilePropertiesViewState
import com.zenribex.profile.frontend.views.ProfileRelatedHomesGone
import com.zenribex.profile.frontend.views.ProfileRelatedHomesViewState
import com.zenribex.profile.frontend.views.ProfileShortcutsLoading
import com.zenribex.profile.frontend.views.ProfileShortcutsViewState
import com.zenribex.profile.frontend.views.ProfileStoriesLoading
import com.zenribex.profile.frontend.views.ProfileStoriesViewState
import com.zenribex.profile.frontend.views.ProfileTipsLoading
import com.zenribex.profile.frontend.views.ProfileTipsViewState
import com.zenribex.profile.frontend.views.RecentPhotosGone
import com.zenribex.profile.frontend.views.RecentPhotosViewState
import com.zenribex.profile.frontend.views.RecentReviewsGone
import com.zenribex.profile.frontend.views.RecentReviewsViewState
import com.zenribex.profile.frontend.views.SuggestAnEditViewState
import com.zenribex.profile.frontend.views.WhatsNewGone
import com.zenribex.profile.frontend.views.WhatsNewViewState
import com.zenribex.snap.api.PropertyAddressesRepository
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ImpersonationType
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher

class ProfileViewModel(
    private val appContext: Context,
    private val params: ProfileFragmentParams,
    private val userManager: UserManager,
    private val analyticsRepository: AnalyticsRepository,
    private val propertyAddressesRepository: PropertyAddressesRepository,
    private val listingsRepository: ListingsRepository,
    private val snapRepository: SnapRepository,
    private val profileRepository: ProfileRepository,
    private val profileUseCase: ProfileUseCase,
    private val impersonationPrefRepository: ImpersonationPreferencesRepository,
    private val storiesRepository: StoriesRepository,
    private val analyticsUtil: AnalyticsUtil,
    private val utmMedium: String,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    // View States
    private val _flipperView = NonNullMutableLiveData(Flipper.PROFILE)
    val flipperView: LiveData<Flipper> = _flipperView.distinctUntilChanged()

    val profileImpersonation: LiveData<ProfileImpersonationViewState> =
        impersonationPrefRepository.isImpersonating().map { isImpersonating ->
            when (isImpersonating && params.impersonateAs == ImpersonationType.Me) {
                true -> ProfileImpersonationVisible
                false -> ProfileImpersonationGone
            }
        }

    private val _profileHeader = NonNullMutableLiveData<ProfileHeaderViewState>(ProfileHeaderLoading)
    val profileHeader: LiveData<ProfileHeaderViewState> = _profileHeader.distinctUntilChanged()

    private val _profileStories =
        NonNullMutableLiveData<ProfileStoriesViewState>(ProfileStoriesLoading)
    val profileStories: LiveData<ProfileStoriesViewState> = _profileStories.distinctUntilChanged()

    private val _profileDistressTimer =
        NonNullMutableLiveData<ProfileDistressTimerViewState>(ProfileDistressTimerLoading)
    val profileDistressTimer: LiveData<ProfileDistressTimerViewState> =
        _profileDistressTimer.distinctUntilChanged()

    private val _profileProperties =
        NonNullMutableLiveData<ProfilePropertiesViewState>(ProfilePropertiesLoading)
    val profileProperties: LiveData<ProfilePropertiesViewState> =
        _profileProperties.distinctUntilChanged()

    private val _profileConversations =
        NonNullMutableLiveData<ProfileConversationsViewState>(ProfileConversationsLoading)
    val profileConversations: LiveData<ProfileConversationsViewState> =
        _profileConversations.distinctUntilChanged()

    private val _profileTips = NonNullMutableLiveData<ProfileTipsViewState>(ProfileTipsLoading)
    val profileTips: LiveData<ProfileTipsViewState> = _profileTips.distinctUntilChanged()

    private val _profileShortcuts =
        NonNullMutableLiveData<ProfileShortcutsViewState>(ProfileShortcutsLoading)
    val profileShortcuts: LiveData<ProfileShortcutsViewState> =
        _profileShortcuts.distinctUntilChanged()

    private val _profileAbout = NonNullMutableLiveData<ProfileAboutViewState>(ProfileAboutGone)
    val profileAbout: LiveData<ProfileAboutViewState> = _profileAbout.distinctUntilChanged()

    private val _profileContact =
        NonNullMutableLiveData<ProfileContactViewState>(ProfileContactGone)
    val profileContact: LiveData<ProfileContactViewState> = _profileContact.distinctUntilChanged()

    private val _profileDealFlow =
        NonNullMutableLiveData<ProfileDealFlowViewState>(ProfileDealFlowGone)
    val profileDealFlow: LiveData<ProfileDealFlowViewState> = _profileDealFlow.distinctUntilChanged()

    private val _profileRecentSides =
        NonNullMutableLiveData<ProfileRecentSidesViewState>(ProfileRecentSidesGone)
    val profileRecentSides: LiveData<ProfileRecentSidesViewState> =
        _profileRecentSides.distinctUntilChanged()

    private val _profileProductionGraph =
        NonNullMutableLiveData<ProfileProductionGraphViewState>(ProfileProductionGraphGone)
    val profileProductionGraph: LiveData<ProfileProductionGraphViewState> =
        _profileProductionGraph.distinctUntilChanged()

    private val _profileRelatedHomes =
        NonNullMutableLiveData<ProfileRelatedHomesViewState>(ProfileRelatedHomesGone)
    val profileRelatedHomes: LiveData<ProfileRelatedHomesViewState> =
        _profileRelatedHomes.distinctUntilChanged()

    private val _profileSuggestAnEdit = MutableLiveData<Event<SuggestAnEditViewState>>()
    val profileSuggestAnEdit: LiveData<Event<SuggestAnEditViewState>> = _profileSuggestAnEdit

    private val _profileBusinessDesc =
        NonNullMutableLiveData<BusinessDescriptionViewState>(BusinessDescriptionGone)
    val profileBusinessDesc: LiveData<BusinessDescriptionViewState> =
        _profileBusinessDesc.distinctUntilChanged()

    private val _profileBusinessHours =
        NonNullMutableLiveData<BusinessHoursViewState>(BusinessHoursGone)
    val profileBusinessHours: LiveData<BusinessHoursViewState> =
        _profileBusinessHours.distinctUntilChanged()

    private val _profileRecentPhotos =
        NonNullMutableLiveData<RecentPhotosViewState>(RecentPhotosGone)
    val profileRecentPhotos: LiveData<RecentPhotosViewState> =
        _profileRecentPhotos.distinctUntilChanged()

    private val _profileProPlusAdUnitFooter = NonNullMutableLiveData(View.GONE)
    val profileProPlusAdUnitFooter: LiveData<Int> =
        _profileProPlusAdUnitFooter.distinctUntilChanged()

    private val _profileWhatsNew = NonNullMutableLiveData<WhatsNewViewState>(WhatsNewGone)
    val profileWhatsNew: LiveData<WhatsNewViewState> = _profileWhatsNew.distinctUntilChanged()

    private val _profileRecentReviews =
        NonNullMutableLiveData<RecentReviewsViewState>(RecentReviewsGone)
    val profileRecentReviews: LiveData<RecentReviewsViewState> =
        _profileRecentReviews.distinctUntilChanged()

    private val _profileProPlusAdUnitHeader = NonNullMutableLiveData(View.GONE)
    val profileProPlusAdUnitHeader: LiveData<Int> =
        _profileProPlusAdUnitHeader.distinctUntilChanged()

    private val _isViewingMyProfile = NonNullMutableLiveData(false)
    val isViewingMyProfile: LiveData<Boolean> = _isViewingMyProfile.distinctUntilChanged()

    private val _hideSwipeProgress = MutableLiveData<Event<Unit>>()
    val hideSwipeProgress: LiveData<Event<Unit>> = _hideSwipeProgress

    private val _sideEffect = MutableLiveData<Event<ProfileSideEffect>>()
    val sideEffect: LiveData<Event<ProfileSideEffect>> = _sideEffect
}
