/*
 * Drives the showing report screen for one listing read from saved state. Each report section is
 * an Lce stream that merges data from ShowingReportUseCase with local edits written to the actions
 * flow, and combine folds all eight streams into one StateFlow. UI input arrives through
 * performAction, which runs reduce against the current combined state and stores the result in
 * actions, where the section flows pick it up again. One-shot navigation, messaging, call and
 * toast requests go out on a channel exposed as effects. Loading starts in init with a use-case
 * refresh followed by ShowingReportLoader, and for agents the listing-views graph, pending
 * feedback and activity log start as Loading rather than null.
 */
package com.zenribex.showings.listings.reporting

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.listingads3.data.CampaignConfigUseCase
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.ordersummary.promoBuilder
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.core.api.UrlBuilder
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.placard.SimplePlacardViewState
import com.zenribex.showings.listings.settings.toSimplePlacardViewState
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.reporting.models.ActivityLogState
import com.zenribex.showings.listings.reporting.models.ContactType
import com.zenribex.showings.listings.reporting.usecase.ShowingReportUseCase
import com.zenribex.showings.listings.reporting.view.ListingViewUserType
import com.zenribex.showings.listings.reporting.view.ListingViewsGraphState
import com.zenribex.showings.listings.reporting.view.ReportFeedbackState
import com.zenribex.showings.listings.reporting.view.ShowingSnapshotSectionState
import com.zenribex.showings.listings.reporting.view.ShowingSummaryState
import com.zenribex.showings.listings.reporting.view.ShowingsOverTimeGraphState
import com.zenribex.showings.listings.reporting.view.TourTypeGraphLine
import com.zenribex.showings.listings.reporting.view.UpcomingShowingsSectionState
import com.zenribex.showings.ui.FeedbackPendingState
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.UserManager
import com.zenribex.util.Literal
import com.zenribex.util.StringConcatenation
import com.zenribex.util.StringResData
import com.zenribex.util.StringResId
import com.zenribex.util.UtmMedium
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.UUID

/**
 * Injected dependencies are internal, so they are visible across the module, including to the
 * mapper and loader that receive this instance; savedStateHandle is read only at construction, to
 * get the listing.
 */
class ShowingReportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val useCase: ShowingReportUseCase,
    internal val campaignConfigUseCase: CampaignConfigUseCase,
    internal val picasso: Picasso,
    internal val urlBuilder: UrlBuilder,
    internal val userManager: UserManager,
    @UtmMedium internal val utmMedium: String,
    internal val context: Context
) : ViewModel() {

    /**
     * Sections that default to Loading start loading for every user. listingViewsGraphState,
     * feedbackState and activityLogState have no default and take the isAgent-based initial values
     * below, where null replaces Loading for non-agents.
     */
    data class State(
        val listingInfoSectionState: Lce<SimplePlacardViewState> = Lce.Loading,
        val upcomingShowingsSectionState: Lce<UpcomingShowingsSectionState> = Lce.Loading,
        val showingSnapshotSectionState: Lce<ShowingSnapshotSectionState> = Lce.Loading,
        val showingsOverTimeGraphState: Lce<ShowingsOverTimeGraphState> = Lce.Loading,
        val listingViewsGraphState: Lce<ListingViewsGraphState>?,
        val showingSummaryState: Lce<ShowingSummaryState> = Lce.Loading,
        val feedbackState: ReportFeedbackState,
        val activityLogState: Lce<ActivityLogState>?
    )

    /**
     * One-shot requests sent through _effects instead of being held in State, so each one is
     * received once rather than kept as a current value.
     */
    sealed class Effect {
        object NavigateBack : Effect()
        data class NavigateToWhosViewedMyListing(
            val listing: PropertyAddressItemDelegate,
            val promoParams: HsPromoParams
        ) : Effect()
        data class NavigateToCampaignPOS(
            val listing: PropertyAddressItemDelegate,
            val promoParams: HsPromoParams
        ) : Effect()
        /**
         * In this class features only ever carries WHO_VIEWED.
         */
        data class NavigateToGmbPOS(
            val features: ArrayList<HsSubscriptionProPlusFeatureEnum>,
            val promoParams: HsPromoParams
        ) : Effect()
        data class NavigateToShowingDetails(
            val reservationId: UUID,
            val listing: PropertyAddressItemDelegate
        ) : Effect()
        data class NavigateToDeclineShowing(
            val reservationId: UUID,
            val listing: PropertyAddressItemDelegate,
            val startDateTime: DateTime
        ) : Effect()
        data class SendZenribexMessage(val draftTextResData: StringResData) : Effect()
        data class SendEmail(val email: String) : Effect()
        data class CallPhoneNumber(val number: String) : Effect()
        data class NavigateToConversation(
            val conversationItem: HsConversationItem,
            val isNew: Boolean,
            val viewSource: ConversationTracking.ConversationViewSource
        ) : Effect()
        data class ShowToast(val text: String) : Effect()
    }

    /**
     * Input routed through performAction. Each variant either emits an Effect, calls the use case,
     * or returns a state with a local change such as a loading-more flag or a toggled graph line.
     */
    sealed class Action {
        object SelectTab : Action()
        data class TrackScreenView(val source: ShowingsSourceType?) : Action()
        object ClickShareWithSeller : Action()
        object ClickWhosViewed : Action()
        object ClickPromoteListing : Action()
        data class ToggleTourTypeGraphLine(val tourTypeGraphLine: TourTypeGraphLine) : Action()
        data class ToggleUserTypeGraphLine(val userType: ListingViewUserType) : Action()
        object ClickViewMoreUpcomingShowings : Action()
        data class ClickConfirmShowing(val reservationId: UUID) : Action()
        data class ClickSeeShowingDetails(val reservationId: UUID) : Action()
        /**
         * Only navigates to the decline screen; the row itself is removed by
         * DeclineUpcomingShowing.
         */
        data class ClickDeclineShowing(val reservationId: UUID, val startDateTime: DateTime) : Action()
        data class DeclineUpcomingShowing(val reservationId: UUID) : Action()
        data class ToggleShareFeedback(val feedbackId: UUID, val shouldShare: Boolean) : Action()
        data class ClickViewMoreFeedbackResponse(val cursor: String?) : Action()
        object ClickViewLessFeedbackResponse : Action()
        data class ClickViewMorePendingFeedback(val cursor: String?) : Action()
        object ClickViewLessPendingFeedback : Action()
        /**
         * index points into the rowStates of the pending feedback in the current state.
         */
        data class ClickContact(val index: Int, val contactMethod: FeedbackPendingState.RowState.ContactMethod) : Action()
        object ClickRetryLoadingFeedbackResponse : Action()
        object ClickRetryLoadingPendingFeedback : Action()
        data class ClickViewMoreActivityLog(val cursor: String?) : Action()
        object ClickViewLessActivityLog : Action()
        /**
         * index points into the rowStates of the loaded activity log.
         */
        data class ClickContactType(val index: Int, val contactType: ContactType) : Action()
    }

    /**
     * Makes TrackScreenView report once per ViewModel instance; once it is true, later requests
     * are ignored.
     */
    private var hasTrackedScreenView = false

    internal val resources: Resources = context.resources

    /**
     * Read once from the saved state; construction fails with IllegalArgumentException when the
     * key is absent, so the screen must be opened with a listing.
     */
    internal val listing: PropertyAddressItemDelegate =
        savedStateHandle.get<PropertyAddressItemDelegate>("selected_listing")
            ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Evaluated once at construction, so a later change to the user's agent details does not
     * switch the section states chosen below.
     */
    private val isAgent = userManager.myUserDetails.agentDetails != null

    private val initialListingViewsGraphState: Lce<ListingViewsGraphState>? =
        if (isAgent) Lce.Loading else null

    /**
     * Only pending is set here; the other ReportFeedbackState fields keep whatever defaults that
     * class declares.
     */
    private val initialFeedbackState = ReportFeedbackState(
        pending = if (isAgent) Lce.Loading else null
    )

    private val initialActivityLogState: Lce<ActivityLogState>? =
        if (isAgent) Lce.Loading else null

    // Holds the state produced by reduce; each section flow below follows the use case data
    // with the local changes coming from here.
    internal val actions = MutableStateFlow(
        State(
            listingViewsGraphState = initialListingViewsGraphState,
            feedbackState = initialFeedbackState,
            activityLogState = initialActivityLogState,
        )
    )

    /**
     * flattenConcat collects useCase.snapshotStats to completion before it starts on the
     * actions-derived flow, so local values for this section appear only after the use-case flow
     * ends. In the actions part, distinctUntilChanged passes only changes to this one section, and
     * filterNot drops the Loading default so it cannot overwrite loaded data.
     */
    private val showingSnapshotSectionStateFlow: Flow<Lce<ShowingSnapshotSectionState>> =
        flowOf(
            useCase.snapshotStats,
            actions.map { it.showingSnapshotSectionState }
                .distinctUntilChanged()
                .filterNot { it is Lce.Loading },
        ).flattenConcat()

    /**
     * flattenMerge collects both sides at once, and the latest emission from either wins. A new
     * use-case value replaces local edits, and a reduce result, such as a hidden confirm button or
     * isLoadingMore, replaces the last use-case value until the next one arrives. Each use-case
     * value is mapped through an UpcomingShowingsSectionMapper that is built with this ViewModel.
     */
    private val upcomingShowingsSectionStateFlow: Flow<Lce<UpcomingShowingsSectionState>> =
        flowOf(
            useCase.upcomingShowings.map { upcomingShowings ->
                upcomingShowings.map(UpcomingShowingsSectionMapper(this@ShowingReportViewModel))
            },
            actions.map { it.upcomingShowingsSectionState }
                .distinctUntilChanged()
                .filterNot { it is Lce.Loading },
        ).flattenMerge()

    /**
     * Same merge pattern. reduce writes here when a tour-type line is toggled, and that edit
     * stands until the use case emits again.
     */
    private val showingsOverTimeGraphStateFlow: Flow<Lce<ShowingsOverTimeGraphState>> =
        flowOf(
            useCase.showingsOverTime,
            actions.map { it.showingsOverTimeGraphState }
                .distinctUntilChanged()
                .filterNot { it is Lce.Loading },
        ).flattenMerge()

    /**
     * Non-agents get a single null and a flow that completes at once; combine keeps that last
     * value, so the section stays null. A null listingId is passed as 0.
     */
    private val listingViewsGraphStateFlow: Flow<Lce<ListingViewsGraphState>?> =
        if (isAgent) {
            flowOf(
                useCase.getListingViewsOverTime(listing.listingId ?: 0L),
                actions.map { it.listingViewsGraphState }
                    .distinctUntilChanged()
                    .filterNot { it is Lce.Loading },
            ).flattenMerge()
        } else {
            flowOf(null)
        }

    /**
     * Uses flattenConcat like the snapshot section, so the actions side is collected only after
     * useCase.showingsSummary completes.
     */
    private val showingSummaryStateFlow: Flow<Lce<ShowingSummaryState>> =
        flowOf(
            useCase.showingsSummary,
            actions.map { it.showingSummaryState }
                .distinctUntilChanged()
                .filterNot { it is Lce.Loading },
        ).flattenConcat()

    /**
     * Unlike the Lce sections, nothing is filtered or deduplicated here. The initialFeedbackState
     * in actions is emitted at once, and each new actions value re-emits its feedbackState, which
     * reduce took from state.value. That repeats the last combined value unless reduce changed it.
     */
    private val feedbackStateFlow: Flow<ReportFeedbackState> = run {
        flowOf(
            useCase.feedbackStateFlow,
            actions.map { it.feedbackState },
        ).flattenMerge()
    }

    /**
     * Not gated by isAgent, so the use-case logs are merged for every user. A null state from
     * actions passes filterNot, so non-agents start with null.
     */
    private val activityLogsStateFlow: Flow<Lce<ActivityLogState>?> =
        flowOf(
            useCase.activityLogs,
            actions.map { it.activityLogState }
                .distinctUntilChanged()
                .filterNot { it is Lce.Loading },
        ).flattenMerge()

    /**
     * A single emission built from the listing that then completes; combine keeps it as the header
     * value.
     */
    private val listingHeaderImageFlow: Flow<Lce<SimplePlacardViewState>> = flow {
        emit(Lce.Content(listing.toSimplePlacardViewState(context, picasso, urlBuilder)))
    }

    /**
     * combine emits only after each of the eight flows has emitted at least once; until then
     * initialValue below is the state. The vararg form passes the lambda an untyped array, so
     * states[i] must follow the order in which the flows are listed, and a flow added or moved
     * without matching indexes is cast to the wrong section. Eagerly starts collecting in
     * viewModelScope at construction, and StateFlow skips a State equal to the previous one.
     */
    val state: StateFlow<State> =
        combine(
            listingHeaderImageFlow,
            showingSnapshotSectionStateFlow,
            upcomingShowingsSectionStateFlow,
            showingsOverTimeGraphStateFlow,
            listingViewsGraphStateFlow,
            showingSummaryStateFlow,
            feedbackStateFlow,
            activityLogsStateFlow,
        ) { states ->
            @Suppress("UNCHECKED_CAST")
            State(
                listingInfoSectionState = states[0] as Lce<SimplePlacardViewState>,
                showingSnapshotSectionState = states[1] as Lce<ShowingSnapshotSectionState>,
                upcomingShowingsSectionState = states[2] as Lce<UpcomingShowingsSectionState>,
                showingsOverTimeGraphState = states[3] as Lce<ShowingsOverTimeGraphState>,
                listingViewsGraphState = states[4] as Lce<ListingViewsGraphState>?,
                showingSummaryState = states[5] as Lce<ShowingSummaryState>,
                feedbackState = states[6] as ReportFeedbackState,
                activityLogState = states[7] as Lce<ActivityLogState>?
            )
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = State(
                    listingViewsGraphState = initialListingViewsGraphState,
                    feedbackState = initialFeedbackState,
                    activityLogState = initialActivityLogState,
                )
            )

    /**
     * The default Channel capacity is rendezvous, so send suspends until the UI collects the
     * effect. reduce branches that send directly therefore finish, and update actions, only after
     * delivery. receiveAsFlow gives each effect to one collector only.
     */
    internal val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    init {
        // refreshData runs before the loader in the same coroutine, so load starts only after it
        // returns. A null listingId is passed as 0.
        viewModelScope.launch {
            useCase.refreshData(listing.listingId ?: 0L)
            ShowingReportLoader(this@ShowingReportViewModel).load()
        }
    }

    /**
     * Each action gets its own coroutine. reduce works from state.value, the combined state, not
     * from actions.value, and its result replaces actions wholesale. With two actions in flight,
     * the one that finishes last decides actions, and a reduce that suspends on an effect or a
     * use-case call delays its assignment.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            actions.value = reduce(action, state.value)
        }
    }

    /**
     * Returns the next local State. Branches that only trigger effects or use-case work return
     * currentState unchanged, and that value is stored in actions as well.
     */
    internal suspend fun reduce(action: Action, currentState: State): State {
        return when (action) {
            is Action.SelectTab -> {
                // Reloads data each time the tab is selected; new data arrives through the
                // use-case flows, so the state is returned as is.
                useCase.refreshData(listing.listingId ?: 0L)
                currentState
            }

            is Action.TrackScreenView -> {
                // The first TrackScreenView sends the page view with its source; any later one is
                // dropped whatever its source, because the flag stays true.
                if (!hasTrackedScreenView) {
                    useCase.trackPageViewed(
                        listing.listingId ?: 0L,
                        HsPromoParameters(resources)
                            .campaignType(HsProPlusCampaignType.Showings)
                            .sourceType(action.source)
                    )
                    // Set only after the call returns, so if trackPageViewed throws, the flag
                    // stays false and the next request tries again.
                    hasTrackedScreenView = true
                }
                currentState
            }

            is Action.ClickShareWithSeller -> {
                // The message is the resource string filled with the listing header title (empty
                // when null), then a space, then the showing report URL built from the listing.
                _effects.send(
                    Effect.SendZenribexMessage(
                        StringConcatenation(
                            StringResId(
                                R.string.see_showing_activity_report_for_x_colon,
                                Literal(listing.headerTitleString ?: "")
                            ),
                            Literal.space(),
                            Literal(urlBuilder.buildShowingReportUrl(listing))
                        )
                    )
                )
                currentState
            }

            is Action.ClickWhosViewed -> {
                // Subscribers go straight to the feature with promo params built here. Others get
                // promo params from the campaign config in a separate coroutine, and no effect is
                // sent when that returns null. In both cases the state returns at once, without
                // waiting for the lookup.
                if (userManager.myUserDetails.hasRunningProPlusSubscription()) {
                    _effects.send(
                        Effect.NavigateToWhosViewedMyListing(
                            listing,
                            promoBuilder()
                                .sourceType(HsProPlusSourceType.ShowingReport)
                                .campaignType(HsProPlusCampaignType.ProPlus)
                                .medium(utmMedium)
                                .build()
                        )
                    )
                } else {
                    viewModelScope.launch {
                        campaignConfigUseCase.getPromoParams(
                            utmMedium,
                            HsProPlusSourceType.ShowingReport,
                            HsProPlusCampaignType.ProPlus
                        )?.let {
                            _effects.send(
                                Effect.NavigateToGmbPOS(
                                    arrayListOf(HsSubscriptionProPlusFeatureEnum.WHO_VIEWED),
                                    promoParams = it
                                )
                            )
                        }
                    }
                }
                currentState
            }

            is Action.ClickPromoteListing -> {
                // Same lookup as the non-subscriber Who's Viewed path, but for the ListingAds
                // campaign; a null result sends nothing.
                viewModelScope.launch {
                    campaignConfigUseCase.getPromoParams(
                        utmMedium,
                        HsProPlusSourceType.ShowingReport,
                        HsProPlusCampaignType.ListingAds
                    )?.let {
                        _effects.send(Effect.NavigateToCampaignPOS(listing, it))
                    }
                }

                currentState
            }

            is Action.ToggleTourTypeGraphLine -> {
                (currentState.showingsOverTimeGraphState as Lce.Content).data.let { data ->
                    currentState.copy(
                        showingsOverTimeGraphState = Lce.Content(
                            data.copy(
                                disabledTourTypes =
                                if (action.tourTypeGraphLine in data.disabledTourTypes) {
                                    // Toggles membership of the line: with disabled {A}, toggling
                                    // A gives {} and toggling B gives {A, B}. The section is read
                                    // as Lce.Content, which the graph is expected to be in when
                                    // this action arrives.
                                    data.disabledTourTypes - action.tourTypeGraphLine
                                } else {
                                    data.disabledTourTypes + action.tourTypeGraphLine
                                }
                            )
                        )
                    )
                }
            }

            is Action.ToggleUserTypeGraphLine -> {
                (currentState.listingViewsGraphState as Lce.Content).data.let { data ->
                    currentState.copy(
                        listingViewsGraphState = Lce.Content(
                            data.copy(
                                disabledUserTypes = if (action.userType in data.disabledUserTypes) {
                                    // Same membership toggle, applied to user types in the
                                    // listing-views graph.
                                    data.disabledUserTypes - action.userType
                                } else {
                                    data.disabledUserTypes + action.userType
                                }
                            )
                        )
                    )
                }
            }

            is Action.ClickViewMoreUpcomingShowings -> {
                // With no loaded content there is no cursor to continue from, so nothing is
                // requested and the state is unchanged.
                val data = (currentState.upcomingShowingsSectionState as? Lce.Content)?.data
                    ?: return currentState
                val rowStates = data.rowStates
                // The load runs in its own coroutine, so isLoadingMore shows at once; the next
                // page arrives through useCase.upcomingShowings and replaces this local state.
                viewModelScope.launch {
                    useCase.loadUpcomingReservations(rowStates.lastCursor)
                }

                currentState.copy(
                    upcomingShowingsSectionState = Lce.Content(
                        data.copy(isLoadingMore = true)
                    )
                )
            }

            is Action.ClickConfirmShowing -> {
                // The approval is launched before the content check, so it is sent even when the
                // section is not Content; only the local update is skipped then.
                viewModelScope.launch {
                    useCase.approveShowing(
                        action.reservationId,
                        HsPromoParameters(resources).campaignType(HsProPlusCampaignType.Showings)
                    )
                }
                val data = (currentState.upcomingShowingsSectionState as? Lce.Content)?.data
                    ?: return currentState

                val rowStates = data.rowStates

                // Hides the confirm action on the row with the matching id at once, without
                // waiting for the approval. Other rows are kept as they are, and hasMore and
                // lastCursor are copied so paging continues from the same place.
                currentState.copy(
                    upcomingShowingsSectionState = Lce.Content(
                        data.copy(
                            rowStates = HasMoreList(
                                rowStates.map {
                                    if (it.id == action.reservationId) {
                                        it.copy(shouldShowConfirmationAction = false)
                                    } else {
                                        it
                                    }
                                },
                                rowStates.hasMore,
                                rowStates.lastCursor
                            )
                        )
                    )
                )
            }

            is Action.ClickSeeShowingDetails -> {
                _effects.send(
                    Effect.NavigateToShowingDetails(
                        action.reservationId,
                        listing
                    )
                )
                currentState
            }

            is Action.ClickDeclineShowing -> {
                _effects.send(
                    Effect.NavigateToDeclineShowing(
                        reservationId = action.reservationId,
                        listing = listing,
                        startDateTime = action.startDateTime
                    )
                )
                currentState
            }

            is Action.DeclineUpcomingShowing -> {
                // Returns before touching the use case when there is no content, so nothing is
                // removed or refreshed. Otherwise removal and refresh run in that order inside
                // reduce, before the local update.
                val data = (currentState.upcomingShowingsSectionState as? Lce.Content)?.data
                    ?: return currentState

                useCase.removeUpcomingShowing(action.reservationId)
                useCase.refreshData(listing.listingId ?: 0L)

                val rowStates = data.rowStates

                // Drops the declined row locally and keeps paging: rows [a, b, c] with b declined
                // become [a, c], with the same hasMore and lastCursor.
                currentState.copy(
                    upcomingShowingsSectionState = Lce.Content(
                        data.copy(
                            rowStates = HasMoreList(
                                rowStates.filterNot {
                                    it.id == action.reservationId
                                },
                                rowStates.hasMore,
                                rowStates.lastCursor
                            )
                        )
                    )
                )
            }

            is Action.ToggleShareFeedback -> {
                // Sharing goes to the use case and any change comes back through its feedback
                // flow, so there is no local change.
                useCase.toggleShareFeedback(action.shouldShare, action.feedbackId)
                currentState
            }

            is Action.ClickViewMoreFeedbackResponse -> {
                // Requests responses from the given cursor, then marks the response list as
                // loading more.
                useCase.getFeedbackResponses(action.cursor)
                setFeedbackLoadingState(false, currentState)
            }

            is Action.ClickViewLessFeedbackResponse -> {
                // viewLess goes to the use case, and the response list is marked as loading until
                // the use case emits.
                useCase.getFeedbackResponses(viewLess = true)
                setFeedbackLoadingState(false, currentState)
            }

            is Action.ClickViewMorePendingFeedback -> {
                // Same as the response paging, applied to the pending-feedback list.
                useCase.getFeedbackRequests(action.cursor)
                setFeedbackLoadingState(isPending = true, currentState = currentState)
            }

            is Action.ClickViewLessPendingFeedback -> {
                useCase.getFeedbackRequests(viewLess = true)
                setFeedbackLoadingState(isPending = true, currentState = currentState)
            }

            is Action.ClickContact -> {
                // Contact targets come from the pending-feedback rows, and the click does nothing
                // while they are not loaded.
                val data = (currentState.feedbackState.pending as? Lce.Content)
                    ?.data ?: return currentState
                val rowState = data.rowStates[action.index]

                when (action.contactMethod) {
                    FeedbackPendingState.RowState.ContactMethod.Email -> {
                        // A null email shows a toast instead of opening email.
                        rowState.agent.email?.let {
                            _effects.send(
                                Effect.SendEmail(it)
                            )
                        } ?: _effects.send(Effect.ShowToast("Unable to Send Email"))
                    }

                    FeedbackPendingState.RowState.ContactMethod.MessageInApp -> {
                        // The result of startConversation is handled through map with a success
                        // and a failure branch. Each branch sends its effect from a new coroutine
                        // in viewModelScope, so reduce returns without waiting for the effect to
                        // be received.
                        useCase.startConversation(rowState.agent).map(
                            { conversation ->
                                viewModelScope.launch {
                                    _effects.send(
                                        Effect.NavigateToConversation(
                                            conversation.conversationItem,
                                            isNew = true,
                                            viewSource = ConversationTracking.ConversationViewSource.ActivityReport
                                        )
                                    )
                                }
                            },
                            {
                                viewModelScope.launch {
                                    _effects.send(Effect.ShowToast("Unable to Start Conversation"))
                                }
                            }
                        )
                    }

                    FeedbackPendingState.RowState.ContactMethod.Call -> {
                        // The phone is converted with toDialerNumber; when the phone or the
                        // converted value is null, nothing is sent.
                        rowState.agent.phone?.toDialerNumber()?.let {
                            _effects.send(Effect.CallPhoneNumber(it))
                        }
                    }
                }

                currentState
            }

            is Action.ClickRetryLoadingFeedbackResponse -> {
                // Retry asks for the responses again without a cursor and leaves the state as is;
                // the result comes through the use-case feedback flow.
                useCase.getFeedbackResponses()
                currentState
            }

            is Action.ClickRetryLoadingPendingFeedback -> {
                useCase.getFeedbackRequests()
                currentState
            }

            is Action.ClickViewMoreActivityLog -> {
                // The fetch starts before the content check, so it runs even when the log is not
                // Content; isLoadingMore is set only on loaded data.
                useCase.getActivityLogs(action.cursor)
                val data = (currentState.activityLogState as? Lce.Content)?.data
                    ?: return currentState
                currentState.copy(
                    activityLogState = (currentState.activityLogState as Lce.Content)
                        .copy(data.copy(isLoadingMore = true))
                )
            }

            is Action.ClickViewLessActivityLog -> {
                // View less also sets isLoadingMore until the use case emits the shortened list.
                useCase.getActivityLogs(viewLess = true)
                val data = (currentState.activityLogState as? Lce.Content)?.data
                    ?: return currentState
                currentState.copy(
                    activityLogState = (currentState.activityLogState as Lce.Content)
                        .copy(data.copy(isLoadingMore = true))
                )
            }

            is Action.ClickContactType -> {
                // Reads the tapped row from the loaded activity log; nothing happens while the log
                // is not loaded.
                val data = (currentState.activityLogState as? Lce.Content)?.data
                    ?: return currentState
                val rowState = data.rowStates[action.index]

                when(action.contactType) {
                    ContactType.Message -> {
                        // Without agent info there is no one to message, so the state returns with
                        // no effect.
                        val agent = rowState.agentInfo ?: return currentState
                        useCase.startConversation(agent).map(
                            { conversation ->
                                viewModelScope.launch {
                                    _effects.send(
                                        Effect.NavigateToConversation(
                                            conversation.conversationItem,
                                            isNew = true,
                                            viewSource = ConversationTracking.ConversationViewSource.ActivityReport
                                        )
                                    )
                                }
                            },
                            {
                                viewModelScope.launch {
                                    _effects.send(Effect.ShowToast("Unable to Start Conversation"))
                                }
                            }
                        )
                    }
                    ContactType.Email -> {
                        // Uses the email from the row's userState, not from agentInfo.
                        _effects.send(Effect.SendEmail(
                            rowState.userState.email
                        ))
                    }
                    ContactType.Call -> {
                        // A null phone sends nothing; the number is passed as stored, without
                        // toDialerNumber.
                        rowState.userState.phone?.let { _effects.send(Effect.CallPhoneNumber(it)) }
                    }
                }
                currentState
            }
        }
    }

    /**
     * Sets isLoadingMore on the pending list when isPending is true and on the response list when
     * it is false, leaving the other part as it was. The state is returned unchanged when the
     * chosen part is not Content.
     */
    private fun setFeedbackLoadingState(
        isPending: Boolean,
        currentState: State
    ): State {
        if (isPending) {
            val data = (currentState.feedbackState.pending as? Lce.Content)?.data ?: return currentState
            return currentState.copy(
                feedbackState = currentState.feedbackState.copy(
                    pending = Lce.Content(data.copy(isLoadingMore = true))
                )
            )
        } else {
            val data = (currentState.feedbackState.response as? Lce.Content)?.data ?: return currentState
            return currentState.copy(
                feedbackState = currentState.feedbackState.copy(
                    response = Lce.Content(data.copy(isLoadingMore = true))
                )
            )
        }
    }
}
