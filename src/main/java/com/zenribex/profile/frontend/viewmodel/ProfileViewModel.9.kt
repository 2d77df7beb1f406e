package com.zenribex.profile.frontend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.ordersummary.promoBuilder
import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.analytics.CommonAnalyticsEvent
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventData
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.common.NonNullMutableLiveData
import com.zenribex.core.event.Event
import com.zenribex.listingmedia.view.ListingMediaContentType
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationCreateResult
import com.zenribex.network.core.ApiResult
import com.zenribex.profile.backend.repositories.ImpersonationPreferencesRepository
import com.zenribex.profile.backend.repositories.ProfileRepository
import com.zenribex.profile.frontend.models.CheckInDetails
import com.zenribex.profile.frontend.models.RelationshipType
import com.zenribex.profile.frontend.views.FindSocialMediaState
import com.zenribex.profile.frontend.views.ProfileAboutData
import com.zenribex.profile.frontend.views.ProfileAboutViewState
import com.zenribex.profile.frontend.views.ProfileButtonAction
import com.zenribex.profile.frontend.views.ProfileDistressTimerGone
import com.zenribex.profile.frontend.views.ProfileDistressTimerViewState
import com.zenribex.profile.frontend.views.ProfileDistressTimerVisible
import com.zenribex.profile.frontend.views.ProfileFragmentParams
import com.zenribex.profile.frontend.views.ProfileHeaderViewState
import com.zenribex.profile.frontend.views.ProfileHeaderVisible
import com.zenribex.profile.frontend.views.ProfilePropertiesViewState
import com.zenribex.profile.frontend.views.ProfilePropertiesVisible
import com.zenribex.shared_res.R
import com.zenribex.user.LoggedOutActivity
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsContactMethodEnum
import com.zenribex.user.api.model.HsConversationCreateEntity
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.zenribex.util.EasyTrackerUtil
import com.zenribex.video.model.HsEntityId
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class ProfileViewModel : ViewModel() {
    // region Dependencies
    private lateinit var params: ProfileFragmentParams
    private lateinit var userManager: UserManager
    private lateinit var analyticsRepository: AnalyticsRepository
    private lateinit var profileRepository: ProfileRepository
    private lateinit var impersonationPrefRepository: ImpersonationPreferencesRepository
    private lateinit var analyticsUtil: AnalyticsUtil
    private lateinit var utmMedium: String

    private lateinit var mainDispatcher: CoroutineDispatcher
    // endregion

    private lateinit var _profileHeader: NonNullMutableLiveData<ProfileHeaderViewState>
    private lateinit var _profileDistressTimer: NonNullMutableLiveData<ProfileDistressTimerViewState>
    private lateinit var _profileProperties: NonNullMutableLiveData<ProfilePropertiesViewState>
    private lateinit var _profileAbout: NonNullMutableLiveData<ProfileAboutViewState>
    private lateinit var _isViewingMyProfile: NonNullMutableLiveData<Boolean>
    private lateinit var _sideEffect: MutableLiveData<Event<ProfileSideEffect>>

    @Suppress("ComplexMethod")
    fun handleAction(action: ProfileAction) {
        when (action) {
            is ShowRecentReviewDialogAction -> {
                _sideEffect.value = Event(ShowRecentReviewDialog(action.recentReview))
            }
            is ImpersonateUserAction -> {
                impersonationPrefRepository.startImpersonating(action.userId)

                (_profileHeader.value as? ProfileHeaderVisible)?.let { currentState ->
                    currentState.rightButtonViewConfig?.actions?.let { actions ->
                        val newActions = actions.filter { it != ProfileButtonAction.IMPERSONATE_USER }.toMutableList()
                        newActions.add(ProfileButtonAction.STOP_IMPERSONATING)
                        val newConfig = currentState.rightButtonViewConfig?.copy(
                            actions = newActions,
                            impersonateUserId = action.userId
                        )
                        _profileHeader.value = currentState.copy(rightButtonViewConfig = newConfig)
                    }
                }
            }
            StopImpersonatingAction -> {
                impersonationPrefRepository.stopImpersonating()

                (_profileHeader.value as? ProfileHeaderVisible)?.let { currentState ->
                    currentState.rightButtonViewConfig?.actions?.let { actions ->
                        val newActions = actions.filter { it != ProfileButtonAction.STOP_IMPERSONATING }.toMutableList()
                        if (!_isViewingMyProfile.value) {
                            newActions.add(ProfileButtonAction.IMPERSONATE_USER)
                        }
                        val newConfig = currentState.rightButtonViewConfig?.copy(
                            actions = newActions
                        )
                        _profileHeader.value = currentState.copy(rightButtonViewConfig = newConfig)
                    }
                }
            }
            is RemoveRelationshipAction -> {
                viewModelScope.launch(mainDispatcher) {
                    if (profileRepository.removeRelationship(action.userId)) {
                        loadProfile()
                        userManager.refreshData()
                    }
                }
            }
            is IgnoreRelationshipAction -> {
                viewModelScope.launch(mainDispatcher) {
                    if (profileRepository.ignoreRelationship(action.userId)) {
                        loadProfile()
                        userManager.refreshData()
                    }
                }
            }
            is GmbPostAction -> {
                _sideEffect.value = Event(
                    if (action.link.contains("zenribex", true)) {
                        NavigateToListing(action.link)
                    } else {
                        LaunchGmbPost(action.link)
                    }
                )
            }
            is AcceptRelationshipAction -> {
                viewModelScope.launch(mainDispatcher) {
                    if (profileRepository.acceptRelationship(action.userId)) {
                        loadProfile()
                        userManager.refreshData()
                    }
                }
            }
            LockedProPlusSectionAction -> {
                _sideEffect.value = Event(OpenGmbPosForEAP)
            }
            is CreateRelationshipAction -> {
                if (!userManager.isVerified) {
                    when (action.type) {
                        RelationshipType.CLIENT -> {
                            handleAction(StartLoggedOutActivityAction(LoggedOutActivity.Reason.AddAgent))
                        }
                        RelationshipType.FRIEND -> {
                            handleAction(StartLoggedOutActivityAction(LoggedOutActivity.Reason.AddFriend))
                            return
                        }
                        else -> {}
                    }
                } else {
                    viewModelScope.launch(mainDispatcher) {
                        if (profileRepository.createRelationship(action.userId, action.type)) {
                            loadProfile()
                            userManager.refreshData()
                        }
                    }
                }
            }
            is ViewRecentPhotoAction -> {
                _sideEffect.value = Event(ViewRecentPhoto(action.link))
            }
            is StartConversationAction -> {
                if (!userManager.isVerified) {
                    handleAction(StartLoggedOutActivityAction(LoggedOutActivity.Reason.Message))
                } else {
                    val participants = ArrayList<HsConversationCreateEntity>()
                    val participant = HsConversationCreateEntity()
                    participant.entityID = action.entityId
                    participant.entityType = action.entityType
                    participants.add(participant)

                    viewModelScope.launch(mainDispatcher) {
                        val response = profileRepository.createConversation(participants)

                        (response as? ApiResult.Success<HsConversationCreateResult?>)?.data?.let { conversationResult ->
                            if (conversationResult.errorCode == 0) {
                                EasyTrackerUtil.sendAction(
                                    EasyTrackerUtil.ActionLabel.CONVERSATION_CREATED,
                                    arrayOf(ConversationTracking.ConversationCreateSource.UserEndpoint.sourceName),
                                    analyticsUtil
                                )
                                handleAction(
                                    ShowActivityMessagesAction(
                                        conversationItem = conversationResult.conversationItem,
                                        isNew = conversationResult.isNew,
                                        viewSource = ConversationTracking.ConversationViewSource.UserEndpoint
                                    )
                                )
                            } else {
                                conversationResult.errorText?.let {
                                    handleAction(ShowToastAction(toast = it))
                                }
                            }
                        }
                    }
                }
            }
            is FavoriteAction -> {
                viewModelScope.launch(mainDispatcher) {
                    if (profileRepository.favoriteUser(
                            params = promoBuilder().medium(utmMedium).build(),
                            entityId = action.entityId,
                            entityType = action.entityType,
                            entityGuid = action.entityGuid
                        )
                    ) {
                        loadProfile()
                        userManager.refreshData()
                    }
                }
            }
            is UnFavoriteAction -> {
                viewModelScope.launch(mainDispatcher) {
                    if (profileRepository.unfavoriteUser(
                            params = promoBuilder().medium(utmMedium).build(),
                            entityId = action.entityId,
                            entityType = action.entityType,
                            entityGuid = action.entityGuid
                        )
                    ) {
                        loadProfile()
                        userManager.refreshData()
                    }
                }
            }
            SelectWallpaperAction -> _sideEffect.value = Event(SelectWallpaper)
            ManageMlsIdentitiesAction -> _sideEffect.value = Event(ManageMlsIdentities)
            ViewSavedSearchesAction -> _sideEffect.value = Event(ViewSavedSearches)
            ViewWhoseViewedMyProfileAction -> _sideEffect.value = Event(ViewWhoseViewedMyProfile(screenType = "me-tab"))
            ClaimMlsAction -> _sideEffect.value = Event(ClaimMls)
            NewTeaserAction -> _sideEffect.value = Event(
                ShowNewTeaser(
                    isForProfile = true,
                    promoSource = getPromoSource(),
                    contentType = ListingMediaContentType.CIRCLE
                )
            )
            EditProfileAction -> _sideEffect.value = Event(EditProfile)
            OpenMortgageCalculatorAction -> _sideEffect.value = Event(OpenMortgageCalculator(screenType = "me-tab"))
            OpenAffordabilityCalculatorAction -> _sideEffect.value = Event(OpenAffordabilityCalculator(screenType = "me-tab"))
            OpenNetSheetCalculatorAction -> {
                _sideEffect.value = Event(OpenNetSheetCalculator(screenType = "me-tab"))
            }
            InviteFriendAction -> _sideEffect.value = Event(InviteFriend)
            InviteClientsAction -> _sideEffect.value = Event(InviteClients)
            SendProfileErrorAction -> {
                _sideEffect.value = Event(SendProfileError)
            }
            is AddStoryAction -> {
                _sideEffect.value = Event(
                    AddProfileStory(
                        entityId = HsEntityId(
                            entityType = UserManager.EntityTypeEnum.USER,
                            entityId = userManager.myUserId()
                        ),
                        hsPromoParams = HsPromoParams(
                            "",
                            promoSource = getPromoSource(),
                            promoMedium = action.utmMedium,
                            subQuery = "Profile Story"
                        )
                    )
                )
            }
            is ViewProfileStoriesAction -> {
                _sideEffect.value = Event(
                    ViewProfileStories(
                        storiesList = action.stories,
                        promoSource = getPromoSource(),
                        contentType = ListingMediaContentType.PROFILE_STORY
                    )
                )
            }
            is ViewListingStoriesAction -> {
                _sideEffect.value = Event(
                    ViewListingStories(
                        storiesList = action.stories,
                        promoSource = getPromoSource(),
                        contentType = ListingMediaContentType.LISTING_STORY,
                        listingHeader = action.delegate
                    )
                )
            }
            is ViewAllFavoritesAction -> {
                _sideEffect.value = Event(
                    ViewAllFavorites(
                        userDelegate = action.delegate,
                        isViewingMyAgentsAsClient = action.delegate.isAgent && action.delegate.isMe
                    )
                )
            }
            is ViewAllMyListingsAction -> {
                val listings = (_profileProperties.value as? ProfilePropertiesVisible)?.allProperties?.myListingProperties?.properties
                _sideEffect.value = Event(ViewAllListings(listingList = listings ?: emptyList(), userDelegate = action.delegate))
            }
            is ViewAllSnapsAction -> {
                _sideEffect.value = Event(ViewAllSnaps(userDelegate = action.delegate))
            }
            is ViewAllRecentlyViewedAction -> {
                _sideEffect.value = Event(ViewAllRecentlyViewed(userDelegate = action.delegate))
            }
            is ViewListingAction -> {
                val screenType: String

                if (action.delegate == null || !userManager.isMe(action.delegate.userID, action.delegate.entityID, action.delegate.entityType)) {
                    screenType = "client-profile"
                } else {
                    screenType = "me-tab"
                }

                action.item.apply {
                    promoParams = HsPromoParams(
                        promoSource = screenType,
                        promoMedium = utmMedium,
                        lastDateDisplayed = SimpleDateFormat(
                            "MM/dd/yy", Locale.US
                        ).format(DateTime().toDate())
                    )
                }

                _sideEffect.value = Event(
                    ViewListing(action.item)
                )
            }
            is SeeMoreConversationsAction -> {
                _sideEffect.value = Event(
                    SeeMoreConversations(
                        userId = action.userId,
                        entityType = action.entityType,
                        firstName = action.firstName
                    )
                )
            }
            is OpenConversationAction -> _sideEffect.value = Event(
                OpenConversation(
                    conversation = action.item,
                    viewSource = action.viewSource
                )
            )
            is HelpAndFeedbackAction -> _sideEffect.value = Event(HelpAndFeedback(link = action.link))
            is ViewMyOfficeAction -> _sideEffect.value = Event(ViewMyOffice(action.office))
            is MyPublicProfileAction -> {
                _sideEffect.value = Event(
                    MyPublicProfile(
                        userId = action.userId,
                        impersonationType = action.impersonationType,
                        hsPromoParams = HsPromoParams(
                            "",
                            promoSource = "agent-public-profile",
                            promoMedium = utmMedium,
                            subQuery = "Agent Public Profile(me-tab)"
                        )
                    )
                )
            }
            is MyAgentOnlyProfileAction -> {
                _sideEffect.value = Event(
                    MyAgentOnlyProfile(
                        userId = action.userId,
                        impersonationType = action.impersonationType,
                        hsPromoParams = HsPromoParams(
                            "",
                            promoSource = "agent-only-profile",
                            promoMedium = utmMedium,
                            subQuery = "Agent Only Profile(me-tab)"
                        )
                    )
                )
            }
            is ProfileImageAction -> {
                _sideEffect.value = Event(
                    ChangeProfileImage(action.delegate, action.canEditSelf)
                )
            }
            is SendProfileAction -> {
                _sideEffect.value = Event(SendProfile(action.isAgent, action.userItem))
            }
            is ViewFavoritesAction -> {
                _sideEffect.value = Event(ViewFavorites(action.delegate, action.showToast))
            }
            is ViewFriendsAction -> {
                _sideEffect.value = Event(ViewFriends(action.delegate, action.showToast))
            }
            is ViewClientsAction -> {
                _sideEffect.value = Event(ViewClients(action.showToast))
            }
            is ShowToastAction -> {
                _sideEffect.value = Event(ShowToast(toast = action.toast))
            }
            is StartLoggedOutActivityAction -> {
                _sideEffect.value = Event(StartLoggedOutActivity(action.reason))
            }
            is ViewAdminPanelAction -> {
                _sideEffect.value = Event(ViewAdminPanel(action.adminState, action.delegate))
            }
            is ViewMoreMenuAction -> {
                _sideEffect.value = Event(ViewMoreMenu(action.actions, action.delegate))
            }
            is ShowRemoveRelationshipDialogAction -> {
                _sideEffect.value = Event(
                    ShowRemoveRelationshipDialog(
                        userId = action.userId,
                        displayName = action.displayName,
                        actionMsg = action.actionMsg,
                        positiveButtonText = action.positiveButtonText
                    )
                )
            }
            is ShowActivityMessagesAction -> {
                _sideEffect.value = Event(
                    ShowActivityMessages(
                        conversationItem = action.conversationItem,
                        isNew = action.isNew,
                        viewSource = action.viewSource
                    )
                )
            }
            EndCheckInAction -> {
                viewModelScope.launch(mainDispatcher) {
                    val response = profileRepository.endCheckIn()

                    when (response) {
                        is ApiResult.Success -> {
                            _profileDistressTimer.value =
                                ProfileDistressTimerGone(
                                    checkInResults = response.data
                                )
                        }
                        is ApiResult.Error -> {
                            _sideEffect.value = Event(ShowToast(toastMsgResId = R.string.unable_to_stop_timer))
                        }
                    }
                }
            }
            is ShowStopTimerDialogAction -> {
                _sideEffect.value = Event(ShowStopTimerDialog)
            }
            AlertTimerFinishedAction -> {
                _profileDistressTimer.value =
                    ProfileDistressTimerGone()
            }
            SendAlertAction -> {
                viewModelScope.launch(mainDispatcher) {
                    when (val response = profileRepository.sendAlert()) {
                        is ApiResult.Success -> {
                            _profileDistressTimer.value =
                                ProfileDistressTimerGone(
                                    response.data
                                )
                        }
                        is ApiResult.Error -> {}
                    }
                }
            }
            is ExtendCheckInAction -> {
                viewModelScope.launch(mainDispatcher) {
                    val response = profileRepository.extendCheckIn(action.minutes)

                    (response as? CheckInDetails)?.let {
                        _profileDistressTimer.value =
                            ProfileDistressTimerVisible(
                                checkInDetails = it
                            )
                    }
                }
            }
            is GmbOrderSummaryAction -> {
                _sideEffect.value = Event(
                    GmbOrderSummary(action.term, action.source, action.content, action.features)
                )
            }
            is FindSocialMediaAction -> {
                (_profileAbout.value as? ProfileAboutData)?.let { currentState ->
                    _profileAbout.value = currentState.copy(profileSocialMedia = FindSocialMediaState(isEnabled = true, descResId = R.string.scanning, isActionVisible = true))
                }

                params.entityType ?: return

                viewModelScope.launch(mainDispatcher) {
                    val res = profileRepository.getSocialMediaAccounts(params.entityType!!, params.entityId, params.entityGuid)

                    when (res) {
                        is ApiResult.Success -> {
                            handleSocialMediaResponse(res.data, action.name)
                        }
                        is ApiResult.Error -> {}
                    }
                }
            }
            is SocialMediaButtonAction -> {
                onViewProfileClicked(action.link, action.platform, action.platformSubIndex, action.name)
            }
            is LaunchSocialMediaLinkAction -> {
                _sideEffect.value = Event(LaunchSocialMediaLink(action.link))
            }
            is AddContactAction -> {
                viewModelScope.launch(mainDispatcher) {
                    analyticsRepository.trackEvent(
                        TrackEventData.AddToAddressBook(
                            params.entityGuid,
                            params.entityType?.let { UserManager.EntityTypeEnum.fromByte(it) },
                            params.entityId,
                            params.hsPromoParams?.toHsPromoParameters() ?: HsPromoParameters()
                        )
                    )
                }
                _sideEffect.value = Event(LaunchNewContactIntent(action.delegate))
            }
            is CallOwnerAction -> {
                viewModelScope.launch(mainDispatcher) {
                    profileRepository.trackUserEvent(
                        HsUserTrackUserEventTypeEnum.PhoneClicked,
                        HsContactMethodEnum.PhoneCall,
                        params.entityGuid ?: "",
                        params.hsPromoParams
                    )
                }
                _sideEffect.value = Event(CallNumber(action.phone))
            }
            is MessageOwnerAction -> {
                viewModelScope.launch(mainDispatcher) {
                    profileRepository.trackUserEvent(
                        HsUserTrackUserEventTypeEnum.PhoneClicked,
                        HsContactMethodEnum.PhoneText,
                        params.entityGuid ?: "",
                        params.hsPromoParams
                    )
                }
                _sideEffect.value = Event(MessageNumber(action.phone))
            }
            is ShowPhoneDialogAction -> {
                _sideEffect.value = Event(ShowPhoneDialog(action.phone))
            }
            is PhoneContactMethodAction -> {
                viewModelScope.launch(mainDispatcher) {
                    profileRepository.trackUserEvent(
                        HsUserTrackUserEventTypeEnum.PhoneClicked,
                        action.contactMethod,
                        params.entityGuid ?: "",
                        params.hsPromoParams
                    )
                }
            }
            is EmailAction -> {
                viewModelScope.launch(mainDispatcher) {
                    profileRepository.trackUserEvent(
                        HsUserTrackUserEventTypeEnum.EmailClicked,
                        null,
                        params.entityGuid ?: "",
                        params.hsPromoParams
                    )
                }
                _sideEffect.value = Event(Email(action.emailAddress))
            }
            MoreInfoAction -> {
                _sideEffect.value = Event(MoreInfo)
            }
            is ProfilePropertyListAction -> {
                _sideEffect.value = Event(LaunchActivityEndpoint(action.delegate))
            }
            is ViewAgentOnGoogleAction -> {
                _sideEffect.value = Event(ViewAgentOnGoogle(action.link))
            }
            is ViewAgentOnGoogleMapsAction -> {
                _sideEffect.value = Event(ViewAgentOnGoogleMaps(action.link))
            }
            is CallAgentAction -> {
                analyticsUtil.logEvent(CommonAnalyticsEvent.ProfileLeadGenPhoneClick)
                _sideEffect.value = Event(CallNumber(action.phone))
            }
            ShowSettingsScreenAction -> {
                _sideEffect.value = Event(NavigateToSettings)
            }
        }
    }
}
