package com.zenribex.profile.frontend.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.common.NonNullMutableLiveData
import com.zenribex.core.api.ImageSize
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.network.core.ApiResult
import com.zenribex.profile.backend.repositories.ProfileRepository
import com.zenribex.profile.frontend.models.UserDetails
import com.zenribex.profile.frontend.views.DemographicDetail
import com.zenribex.profile.frontend.views.DemographicDetailsState
import com.zenribex.profile.frontend.views.ProfileAboutData
import com.zenribex.profile.frontend.views.ProfileAboutGone
import com.zenribex.profile.frontend.views.ProfileAboutViewState
import com.zenribex.profile.frontend.views.ProfileConversationsGone
import com.zenribex.profile.frontend.views.ProfileConversationsViewState
import com.zenribex.profile.frontend.views.ProfileConversationsVisible
import com.zenribex.profile.frontend.views.ProfileFragmentParams
import com.zenribex.profile.frontend.views.ProfileHeaderViewState
import com.zenribex.profile.frontend.views.ProfileHeaderVisible
import com.zenribex.profile.frontend.views.ProfileShortcutsEdit
import com.zenribex.profile.frontend.views.ProfileShortcutsForPaidAgent
import com.zenribex.profile.frontend.views.ProfileShortcutsGone
import com.zenribex.profile.frontend.views.ProfileShortcutsMyOffice
import com.zenribex.profile.frontend.views.ProfileShortcutsViewState
import com.zenribex.profile.frontend.views.ProfileShortcutsVisible
import com.zenribex.profile.frontend.views.ProfileShortcutsWhoViewed
import com.zenribex.profile.frontend.views.ProfileTipsGone
import com.zenribex.profile.frontend.views.ProfileTipsViewState
import com.zenribex.profile.frontend.views.ProfileTipsVisible
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ImpersonationType
import com.zenribex.user.model.Phone
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ProfileViewModel constructor(
    private val profileRepository: ProfileRepository,
    private val userManager: UserManager,
    private val profileUseCase: ProfileUseCase,
    private val mainDispatcher: CoroutineDispatcher,
): ViewModel() {

    private lateinit var params: ProfileFragmentParams

    private lateinit var _profileHeader: NonNullMutableLiveData<ProfileHeaderViewState>
    private lateinit var _profileConversations: NonNullMutableLiveData<ProfileConversationsViewState>
    private lateinit var _profileTips: NonNullMutableLiveData<ProfileTipsViewState>
    private lateinit var _profileShortcuts: NonNullMutableLiveData<ProfileShortcutsViewState>
    private lateinit var _profileAbout: NonNullMutableLiveData<ProfileAboutViewState>

    private fun emitProfileHeader(userDetails: UserDetails, impersonateAs: ImpersonationType) {
        val (emailConfig, callConfig, officeConfig) = profileUseCase.mapUISectionsToProfileHeaderButtons(
            userDetails,
            impersonateAs
        )
        val name: String?
        val brokerage: String?
        val phoneNumber: Phone?

        if (impersonateAs == ImpersonationType.Me) {
            name = null
        } else {
            name = userDetails.agentDetails?.nickName
        }
        brokerage = userDetails.agentDetails?.fullName ?: userDetails.fullName ?: userDetails.displayName

        // The agent's phone is shown to clients, or to viewers who are not agents themselves
        phoneNumber = if (userDetails.agentDetails ==null || !(impersonateAs == ImpersonationType.Client || (impersonateAs != ImpersonationType.Me && userManager.myUserDetails.agentDetails == null))) { null } else userDetails.agentDetails?.displayPhone

        _profileHeader.value = ProfileHeaderVisible(
            entityId = userDetails.entityId,
            entityType = userDetails.entityType,
            userId = userDetails.userId,
            primaryName = profileUseCase.mapToPrimaryName(
                name = brokerage,
                agentNickName = name
            ),
            secondaryName = profileUseCase.mapToSecondaryName(
                name = brokerage,
                agentNickName = name
            ),
            phoneNumber = phoneNumber,
            brokerage = profileUseCase.mapToBrokerage(userDetails),
            license = userDetails.agentDetails?.license,
            agentImage = profileUseCase.mapToProfilePhotoUrl(
                userId = userDetails.userId,
                facebookId = userDetails.facebookId,
                twitterId = userDetails.twitterId,
                hasPhoto = userDetails.hasPhoto,
                imageSize = ImageSize.LARGE,
            ),
            backgroundImage = (userDetails.backgroundId ?: (if (DivergentTargetLogic.isCitysnap()) { 8 } else { 0 })),
            brandImage = profileUseCase.mapToBrandImageUrl(userDetails.brand),
            initials = userDetails.initials,
            descriptionTags = profileUseCase.mapToDescriptions(userDetails.tags),
            uiSectionEmailResId = emailConfig,
            uiSectionCallResId = callConfig,
            uiSectionOfficeResId = officeConfig,
            showHeaderUploadButton = userDetails.showHeaderUploadImage,
            demographicsDelegate = userDetails.hsUserDetailsDelegate,
            hasProProduct = userDetails.hasProPlus,
            showGoldCheckmark = userDetails.agentDetails?.showGoldCheckMark ?: false
        )
    }

    private fun emitProfileAbout(userDetails: UserDetails) {
        if (params.isWizard) return

        val firstName = userDetails.firstName.let {
            if (!it.isNullOrEmpty()) it else userDetails.displayName?.split(" ")?.get(0) ?: ""
        }

        val demographicsDelegate = userDetails.hsUserDetailsDelegate
        if (userDetails.shouldRetrieveSocialMediaAccounts && params.entityType != null) {
            viewModelScope.launch(mainDispatcher) {
                when (val result = profileRepository.getSocialMediaInitialState(
                    entityType = params.entityType!!,
                    entityId = params.entityId,
                    entityGuid = params.entityGuid
                )) {
                    is ApiResult.Success -> handleSocialMediaResponse(result.data, firstName)
                    is ApiResult.Error -> { }
                }
            }
        }

        val demos = demographicsDelegate.demographics
        val isMLS = !userDetails.isUserItemMe && !userDetails.isAgent && demos != null
        val demographicDetailsStateList = if (isMLS && demos != null) {
            val list = mutableListOf<DemographicDetail>()
            demos.age?.let {
                list.add(DemographicDetail(R.string.age, "$it"))
            }
            demos.gender?.let {
                list.add(DemographicDetail(R.string.gender, it))
            }
            demos.dob?.let {
                val myFormat = "MM/dd/yyyy"

                list.add(
                    DemographicDetail(
                        R.string.dateOfBirth,
                        SimpleDateFormat(myFormat, Locale.US).format(it)
                    )
                )
            }
            demos.education?.let {
                list.add(DemographicDetail(R.string.education, it))
            }
            demos.estimatedIncome?.let {
                list.add(DemographicDetail(R.string.estimatedIncome, it))
            }
            demos.maritalStatus?.let {
                list.add(DemographicDetail(R.string.maritalStatus, it))
            }
            demos.children?.let {
                list.add(DemographicDetail(R.string.numberOfChildren, it))
            }
            demos.childrenAge?.let {
                list.add(DemographicDetail(R.string.ageOfChildren, it))
            }
            demos.isVeteran?.let {
                list.add(DemographicDetail(R.string.isVeteran, "$it"))
            }
            list
        } else {
            listOf()
        }

        _profileAbout.value = if (isMLS && demographicDetailsStateList.isNotEmpty()) {
            val hasRunningProPlusSubscription =
                userManager.myUserDetails.hasRunningProPlusSubscription()
            val isVisible = isMLS && demographicDetailsStateList.isNotEmpty()
            val state = DemographicDetailsState(
                showProUi = hasRunningProPlusSubscription,
                showMlsUi = isVisible,
                details = demographicDetailsStateList
            )
            ProfileAboutData(firstName, state)
        } else {
            ProfileAboutGone
        }
    }

    private fun emitProfileShortcuts(
        userDetails: UserDetails,
    ) {
        if (params.isWizard) {
            _profileShortcuts.value = ProfileShortcutsGone
            return
        }

        val myProPackage = userManager.myUserDetails.hasProAvailable()

        val showMlsUpsell =
            userDetails.showActionEditMlsAgent || userDetails.showActionAddMlsAgent
        val showMlsDataPrivacy = userDetails.showActionAddMlsAgent

        val allowPhotoUpload = myProPackage && showMlsUpsell

        val editSnapItem = ProfileShortcutsEdit(
            agentImage = profileUseCase.mapToProfilePhotoUrl(
                userId = userDetails.userId,
                facebookId = userDetails.facebookId,
                twitterId = userDetails.twitterId,
                hasPhoto = userDetails.hasPhoto,
                imageSize = ImageSize.LARGE
            ),
            initials = userDetails.initials,
            userId = userDetails.userId,
            allowsPhotoUpload = allowPhotoUpload,
            showFullWidth = userDetails.isMlsAgent
        )

        if (userDetails.isAgent && userManager.isMe(
                userId = userDetails.userId,
                entityId = userDetails.entityId?.toInt(),
                entityType = userDetails.entityType
            ) && params.impersonateAs == ImpersonationType.Me) {
            viewModelScope.launch(mainDispatcher) {
                val whoViewed = if (userManager.myUserDetails.isProPlusEligible) {
                    profileRepository.getAnalyticsSummary()?.let {
                        ProfileShortcutsWhoViewed(
                            viewCount = it.viewsPast90Days,
                            viewImages = it.lastViewerPhotos
                        )
                    }
                } else {
                    null
                }

                val myOffice = if (myProPackage) {
                    userDetails.agentDetails?.officeItem?.let {
                        ProfileShortcutsMyOffice(
                            officeItem = it
                        )
                    }
                } else {
                    null
                }
                _profileShortcuts.value = ProfileShortcutsVisible(
                    paidAgentItem = ProfileShortcutsForPaidAgent(
                        whoViewed = whoViewed,
                        myOffice = myOffice
                    ),
                    editSnapItem = editSnapItem,
                    showUpsellWhenNotPaid = myProPackage,
                    showDataPrivacyItem = showMlsDataPrivacy,
                    showFullWidthEditSnap = showMlsUpsell
                )
            }
            return
        } else if ((userDetails.showActionAddMlsAgent || userDetails.showActionEditMlsAgent || userDetails.showEditProfile) && !userDetails.isPaidAgent && params.impersonateAs == ImpersonationType.Me) {
            _profileShortcuts.value = ProfileShortcutsVisible(
                paidAgentItem = null,
                editSnapItem = editSnapItem,
                showUpsellWhenNotPaid = myProPackage,
                showDataPrivacyItem = showMlsDataPrivacy,
                showFullWidthEditSnap = showMlsUpsell
            )
        } else {
            _profileShortcuts.value = ProfileShortcutsGone
        }
    }

    private fun emitProfileTips(isAgent: Boolean, isMe: Boolean, snapCount: Int, favoritesCount: Int, friendsCount: Int) {
        _profileTips.value = if (!isAgent && isMe && snapCount == 0 && favoritesCount == 0 && friendsCount == 0) {
            ProfileTipsVisible
        } else {
            ProfileTipsGone
        }
    }


    private fun emitProfileConversations(
        conversations: List<HsConversationItem>,
        userId : Int,
        facebookId: Long?,
        twitterId: Long?,
        firstName: String?,
        hasPhoto: Boolean
    ) {
        _profileConversations.value = if (conversations.isEmpty()) {
            ProfileConversationsGone
        } else {
            ProfileConversationsVisible(
                viewSource = ConversationTracking.ConversationViewSource.UserEndpoint.sourceNumber,
                userId = userId,
                firstName = firstName,
                conversations = conversations,
                userImage = profileUseCase.mapToProfilePhotoUrl(
                    userId = userId,
                    facebookId = facebookId,
                    twitterId = twitterId,
                    hasPhoto = hasPhoto,
                    imageSize = ImageSize.LARGE,
                )
            )
        }
    }

}
