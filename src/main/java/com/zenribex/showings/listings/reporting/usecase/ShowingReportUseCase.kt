package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventData
import com.zenribex.backend.repository.SubscriptionProPlusRepository
import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.api.CreateConversationRequest
import com.zenribex.messaging.model.HsConversationCreateResult
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.HsThrowable
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.listings.reporting.ShowingReportError
import com.zenribex.showings.listings.reporting.backend.ShowingsReportingRepository
import com.zenribex.showings.listings.reporting.models.ActivityLogState
import com.zenribex.showings.listings.reporting.models.UpcomingShowingReservationDetails
import com.zenribex.showings.listings.reporting.view.ListingViewsGraphState
import com.zenribex.showings.listings.reporting.view.ReportFeedbackState
import com.zenribex.showings.listings.reporting.view.ShowingSnapshotSectionState
import com.zenribex.showings.listings.reporting.view.ShowingSummaryState
import com.zenribex.showings.listings.reporting.view.ShowingsOverTimeGraphState
import com.zenribex.showings.ui.FeedbackPendingState
import com.zenribex.showings.ui.FeedbackResponseState
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsConversationCreateEntity
import com.zenribex.user.api.model.HsUserItemDelegate
import com.zenribex.user.whoviewed.usecase.EntityProfileRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ShowingReportUseCase @Inject constructor(
    private val showingsSettingsRepository: ShowingsSettingsRepository,
    private val entityProfileRepository: EntityProfileRepository,
    private val reportingRepository: ShowingsReportingRepository,
    private val reservationsRepository: ShowingsReservationsRepository,
    private val subscriptionProPlusRepository: SubscriptionProPlusRepository,
    private val userManager: UserManager
) {

    data class ConversationRequest(
        val conversationItem: HsConversationItem,
        val isNew: Boolean,
        val viewSource: ConversationTracking.ConversationViewSource
    )

    private val isAgent = userManager.myUserDetails.agentDetails != null

    val snapshotStats: Flow<Lce<ShowingSnapshotSectionState>> = showingsSettingsRepository.showingConfig
        .map { config ->
            ShowingSnapshotMapper(
                showingSettings = config,
                userManager = userManager,
            )()
        }

    val showingsOverTime: Flow<Lce<ShowingsOverTimeGraphState>> = showingsSettingsRepository.showingConfig
        .map { config ->
            ShowingsOverTimeMapper(
                showingSettings = config,
                userManager = userManager,
            )()
        }

    val showingsSummary: Flow<Lce<ShowingSummaryState>> = showingsSettingsRepository.showingConfig
        .map { config ->
            ShowingSummaryMapper(
                showingSettings = config,
            )()
        }

    private val _upcomingShowings = MutableStateFlow<Lce<HasMoreList<UpcomingShowingReservationDetails>>>(Lce.Loading)
    val upcomingShowings: Flow<Lce<HasMoreList<UpcomingShowingReservationDetails>>> = _upcomingShowings

    private val _feedbackResponses = MutableStateFlow<Lce<FeedbackResponseState>>(Lce.Loading)
    private val _feedbackRequests: MutableStateFlow<Lce<FeedbackPendingState>?> =
        MutableStateFlow(if (isAgent) Lce.Loading else null)
    val feedbackStateFlow: Flow<ReportFeedbackState> =
        _feedbackResponses.combine(_feedbackRequests) { responses, requests ->
            ReportFeedbackState(responses, requests)
        }

    private val _errorResponse = MutableStateFlow<ShowingReportError>(ShowingReportError.None)
    val errorResponse: Flow<ShowingReportError> = _errorResponse

    private val _activityLogs: MutableStateFlow<Lce<ActivityLogState>?> =
        MutableStateFlow(if (isAgent) Lce.Loading else null)
    val activityLogs: Flow<Lce<ActivityLogState>?> = _activityLogs

    fun getListingViewsOverTime(listingId: Long): Flow<Lce<ListingViewsGraphState>> =
        flow {
            val result = entityProfileRepository
                .getListingAnalyticStats(listingId)
                .mapToValue(ListingViewsMapper(this@ShowingReportUseCase))

            emit(result ?: Lce.Loading)
        }

    suspend fun loadData(listingId: Long) {
        showingsSettingsRepository.getShowingSettings(listingId) {
            showingsSettings = it
        }?.let {
            _errorResponse.emit(
                ShowingReportError.FailedToFetch((it.throwable as? HsThrowable)?.errorText ?: "Failed to fetch")
            )
        }

        loadUpcomingReservations()
        getFeedbackResponses()
        if (isAgent) {
            getFeedbackRequests()
            getActivityLogs()
        }
    }

    suspend fun refreshData(listingId: Long) {
        showingsSettingsRepository.getShowingSettings(listingId) {
            showingSettings = it.showingSettings
        }
    }

    suspend fun loadUpcomingReservations(lastCursor: String? = null) {
        // Nothing is emitted while the showing config is not loaded yet
        val showingId =
            showingsSettingsRepository.showingConfig.value?.model?.id ?: return

        _upcomingShowings.emit(
            reportingRepository
                .getUpcomingReservations(showingId, lastCursor)
                .map(
                    UpcomingReservationsMapper(this@ShowingReportUseCase),
                    UpcomingReservationsErrorMapper
                )
                ?: Lce.Error(
                    message = "Failed to fetch upcoming reservations",
                    throwable = IllegalStateException()
                )
        )
    }

    suspend fun removeUpcomingShowing(reservationId: UUID) {
        _upcomingShowings.emit(_upcomingShowings.value.map(RemoveUpcomingShowingMapper(reservationId)))
    }

    suspend fun getFeedbackResponses(lastCursor: String? = null, viewLess: Boolean = false) {
        val showingId = showingsSettingsRepository.showingConfig.value?.model?.id ?: return

        _feedbackResponses.emit(
            reportingRepository
                .getFeedbackResponses(showingId, lastCursor)
                .map(FeedbackResponsesMapper(viewLess, this), FeedbackResponsesErrorMapper)
                ?: Lce.Error(
                    message = "Failed to fetch feedback responses",
                    throwable = IllegalStateException()
                )
        )
    }

    // Returns the mapped share result, or Unit after reporting the failure
    suspend fun toggleShareFeedback(shouldShare: Boolean, feedbackId: UUID): Any =
        reportingRepository
            .toggleShareFeedback(shouldShare, feedbackId)
            .map(
                ToggleShareSuccessMapper(this, shouldShare, feedbackId),
                ToggleShareErrorMapper(this, shouldShare)
            )
            ?: _errorResponse.emit(ShowingReportError.ToggleShareFeedback(shouldShare))

    suspend fun approveShowing(
        reservationId: UUID,
        promoParameters: HsPromoParameters
    ) {
        reservationsRepository.approveShowing(
            reservationId, promoParameters
        ).mapToValue(
            ApproveShowingMapper(this, reservationId)
        )?.let { _upcomingShowings.emit(it) }
    }

    suspend fun getFeedbackRequests(lastCursor: String? = null, viewLess: Boolean = false) {
        val showingId = showingsSettingsRepository.showingConfig.value?.model?.id ?: return

        _feedbackRequests.emit(
            reportingRepository
                .getFeedbackRequests(showingId, lastCursor)
                .map(
                    FeedbackRequestsMapper(viewLess, this@ShowingReportUseCase),
                    FeedbackRequestsErrorMapper
                )
                ?: Lce.Error(
                    message = "Failed to fetch feedback responses",
                    throwable = IllegalStateException()
                )
        )
    }

    suspend fun startConversation(
        agent: HsUserItemDelegate,
    ): ApiResult<HsConversationCreateResult> =
        reportingRepository.startConversation(
            CreateConversationRequest(
                listOf(
                    HsConversationCreateEntity().also {
                        it.setEntityID(agent.entityID)
                        it.setEntityType(agent.entityType)
                    }
                )
            )
        )

    suspend fun hasProPlusConfig(): Boolean = when (subscriptionProPlusRepository.getConfig()) {
        is ApiResult.Error -> false
        is ApiResult.Success -> true
    }

    suspend fun trackPageViewed(listingId: Long, promoParameters: HsPromoParameters) {
        reportingRepository.trackEvent(
            TrackEventData.ShowingsActivityReportPageViewed(
                promoParameters = promoParameters, listingId = listingId.toString(),
            )
        )
    }

    suspend fun getActivityLogs(
        lastCursor: String? = null,
        viewLess: Boolean = false,
    ) {
        val showingId =
            showingsSettingsRepository.showingConfig.value?.model?.id ?: return

        _activityLogs.emit(
            reportingRepository.getActivityLog(showingId, lastCursor)
                .map(
                    ActivityLogsMapper(viewLess, this@ShowingReportUseCase),
                    ActivityLogsErrorMapper
                )
                ?: Lce.Error(
                    "Failed to fetch activity logs",
                    IllegalStateException()
                )
        )
    }
}
