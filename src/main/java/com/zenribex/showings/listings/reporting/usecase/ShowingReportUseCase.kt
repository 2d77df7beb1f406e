/*
 * Gathers the data behind a listing's showing activity report and exposes it as flows of Lce
 * states for the screen to observe. Loading starts from the showing settings: loadData requests
 * them first, then runs the loaders for upcoming reservations, feedback responses and, for agents
 * only, feedback requests and activity logs. Each loader reads the showing id from the loaded
 * showingConfig, returns without emitting when none is loaded, and replaces its MutableStateFlow
 * with the mapped result or an Lce.Error. Top-level extensions turn backend feedback metrics,
 * responses and notification methods into the summary, row and contact-method states the UI draws.
 */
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
import com.zenribex.backendmodels.showings.FeedbackManagementPermissions
import com.zenribex.backendmodels.showings.FeedbackResponseModel
import com.zenribex.backendmodels.showings.NotificationMethod
import com.zenribex.common.ui.compose.UserProfileState
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.toDayString
import com.zenribex.shared_res.R
import com.zenribex.showings.backend.models.details.ListingUpdateCategory
import com.zenribex.showings.backend.models.reporting.FeedbackMetricsModel
import com.zenribex.showings.listings.reporting.models.BreakdownCountMetric
import com.zenribex.showings.listings.reporting.models.ClientInterestRating
import com.zenribex.showings.listings.reporting.models.ExperienceRating
import com.zenribex.showings.listings.reporting.models.FeedbackMetricsBreakdown
import com.zenribex.showings.listings.reporting.models.FeedbackMetricsObject
import com.zenribex.showings.listings.reporting.models.ListingRating
import com.zenribex.showings.listings.reporting.models.ListingUpdateType
import com.zenribex.showings.listings.reporting.models.PriceRating
import com.zenribex.showings.listings.reporting.models.ShowingsSummaryItem
import com.zenribex.showings.listings.reporting.models.StandardFeedbackRating
import com.zenribex.showings.mapping.toClientInterestRating
import com.zenribex.showings.mapping.toExperienceRating
import com.zenribex.showings.mapping.toListingRating
import com.zenribex.showings.mapping.toPriceRating
import com.zenribex.showings.ui.FeedbackResponseUiState
import com.zenribex.showings.ui.ShowingsUserProfileState
import com.zenribex.util.Literal
import com.zenribex.util.StringResId

/**
 * The mapper and handler objects used below are constructed with this use case itself, and the
 * settings repository, user manager and state flows are internal, so those objects can reach them.
 */
class ShowingReportUseCase @Inject constructor(
    internal val showingsSettingsRepository: ShowingsSettingsRepository,
    private val entityProfileRepository: EntityProfileRepository,
    private val reportingRepository: ShowingsReportingRepository,
    private val reservationsRepository: ShowingsReservationsRepository,
    private val subscriptionProPlusRepository: SubscriptionProPlusRepository,
    internal val userManager: UserManager
) {

    /**
     * Groups a conversation item with whether it was newly created and the view source to record
     * for it.
     */
    data class ConversationRequest(
        val conversationItem: HsConversationItem,
        val isNew: Boolean,
        val viewSource: ConversationTracking.ConversationViewSource
    )

    /**
     * Read once at construction from the current user's details, so later changes to those details
     * are not reflected; it also fixes the initial values of the agent-only flows below.
     */
    internal val isAgent = userManager.myUserDetails.agentDetails != null

    /**
     * Derived from showingConfig, so it updates whenever the settings are loaded or refreshed,
     * with no explicit call from this class.
     */
    val snapshotStats: Flow<Lce<ShowingSnapshotSectionState>> =
        ShowingSnapshotFlow(showingsSettingsRepository.showingConfig, this)

    val showingsOverTime: Flow<Lce<ShowingsOverTimeGraphState>> =
        ShowingReportMappedFlow(showingsSettingsRepository.showingConfig, this)

    val showingsSummary: Flow<Lce<ShowingSummaryState>> =
        ShowingSummaryMappedFlow(showingsSettingsRepository.showingConfig)

    /**
     * Starts as Loading and is replaced as a whole by each load, approval or removal; there is no
     * separate append step here.
     */
    internal val _upcomingShowings = MutableStateFlow<Lce<HasMoreList<UpcomingShowingReservationDetails>>>(Lce.Loading)
    val upcomingShowings: Flow<Lce<HasMoreList<UpcomingShowingReservationDetails>>> = _upcomingShowings

    internal val _feedbackResponses = MutableStateFlow<Lce<FeedbackResponseState>>(Lce.Loading)
    /**
     * Non-agents get null rather than Loading, so the screen can tell the section is not
     * applicable instead of waiting on it forever.
     */
    internal val _feedbackRequests: MutableStateFlow<Lce<FeedbackPendingState>?> =
        MutableStateFlow(if (isAgent) Lce.Loading else null)
    /**
     * Both sources are StateFlows holding a value from the start, so combine emits immediately and
     * again whenever either side changes.
     */
    val feedbackStateFlow: Flow<ReportFeedbackState> =
        _feedbackResponses.combine(_feedbackRequests) { responses, requests ->
            ReportFeedbackState(responses, requests)
        }

    /**
     * None means no error to show; a new value replaces any earlier error.
     */
    internal val _errorResponse = MutableStateFlow<ShowingReportError>(ShowingReportError.None)
    val errorResponse: Flow<ShowingReportError> = _errorResponse

    internal val _activityLogs: MutableStateFlow<Lce<ActivityLogState>?> =
        MutableStateFlow(if (isAgent) Lce.Loading else null)
    val activityLogs: Flow<Lce<ActivityLogState>?> = _activityLogs

    /**
     * Cold flow: each collection issues a new stats request and emits once. A null mapped result
     * is shown as Loading, so that collector never leaves Loading.
     */
    fun getListingViewsOverTime(listingId: Long): Flow<Lce<ListingViewsGraphState>> =
        flow {
            val result = entityProfileRepository
                .getListingAnalyticStats(listingId)
                .mapToValue(ListingViewsStatsMapper(this@ShowingReportUseCase))

            // Only one value is emitted; re-collect to refetch.
            emit(result ?: Lce.Loading)
        }

    /**
     * Settings must be requested first because every loader below reads the showing id from
     * showingConfig. The extractor yields a non-null value only on failure; the message is the
     * HsThrowable error text, else "Failed to fetch".
     */
    suspend fun loadData(listingId: Long) {
        showingsSettingsRepository.getShowingSettings(listingId, modelMapper = LoadDataErrorExtractor)?.let {
            _errorResponse.emit(
                ShowingReportError.FailedToFetch((it.throwable as? HsThrowable)?.errorText ?: "Failed to fetch")
            )
        }

        // Runs even after a settings failure; in that case each loader returns early if no config
        // model is available.
        loadUpcomingReservations()
        getFeedbackResponses()
        // Feedback requests and activity logs are fetched only for agents, matching their null
        // initial state for everyone else.
        if (isAgent) {
            getFeedbackRequests()
            getActivityLogs()
        }
    }

    /**
     * Refetches only the settings; the config-derived flows update, but the lists held in the
     * state flows are left as they are.
     */
    suspend fun refreshData(listingId: Long) {
        showingsSettingsRepository.getShowingSettings(listingId, modelMapper = RefreshDataResultHandler)
    }

    /**
     * A null cursor requests the first page; a cursor from a previous page requests the next one.
     */
    suspend fun loadUpcomingReservations(lastCursor: String? = null) {
        // Nothing is emitted while the showing config is not loaded yet
        val showingId =
            showingsSettingsRepository.showingConfig.value?.model?.id ?: return

        // A null from map, meaning neither mapper produced a value, is turned into an Lce.Error
        // with a fixed message.
        _upcomingShowings.emit(
            reportingRepository
                .getUpcomingReservations(showingId, lastCursor)
                .map(
                    UpcomingReservationsMapper(this@ShowingReportUseCase),
                    UpcomingReservationsErrorMapper
                )
                ?: Lce.Error(
                    error = "Failed to fetch upcoming reservations",
                    exception = IllegalStateException()
                )
        )
    }

    /**
     * Works on the value already held, with no network call, so the removal is visible at once.
     */
    suspend fun removeUpcomingShowing(reservationId: UUID) {
        _upcomingShowings.emit(_upcomingShowings.value.map(RemoveUpcomingShowingFilter(reservationId)))
    }

    /**
     * viewLess is passed through to the mapper, which decides how the fetched rows are presented.
     */
    suspend fun getFeedbackResponses(lastCursor: String? = null, viewLess: Boolean = false) {
        val showingId = showingsSettingsRepository.showingConfig.value?.model?.id ?: return

        _feedbackResponses.emit(
            reportingRepository
                .getFeedbackResponses(showingId, lastCursor)
                .map(FeedbackResponsesMapper(viewLess, this)::invoke, FeedbackResponsesErrorMapper::invoke)
                ?: Lce.Error(
                    error = "Failed to fetch feedback responses",
                    exception = IllegalStateException()
                )
        )
    }

    // Returns the mapped share result, or Unit after reporting the failure
    suspend fun toggleShareFeedback(shouldShare: Boolean, feedbackId: UUID): Any =
        reportingRepository
            .toggleShareFeedback(shouldShare, feedbackId)
            .map(
                ToggleShareFeedbackSuccessHandler(this, shouldShare, feedbackId),
                ToggleShareFeedbackErrorHandler(this, shouldShare)
            )
            ?: _errorResponse.emit(ShowingReportError.ToggleShareFeedback(shouldShare))

    /**
     * A null mapped value emits nothing, so the upcoming list keeps its current state when the
     * approval result yields no list.
     */
    suspend fun approveShowing(
        reservationId: UUID,
        promoParameters: HsPromoParameters
    ) {
        // The mapper receives the reservation id, so the new upcoming state can be built with that
        // reservation in mind.
        reservationsRepository.approveShowing(
            reservationId, promoParameters
        ).mapToValue(
            ApproveShowingMapper(this, reservationId)::invoke
        )?.let { _upcomingShowings.emit(it) }
    }

    /**
     * Same pattern as the response loader: skipped without a config, and a null mapping becomes an
     * Lce.Error.
     */
    suspend fun getFeedbackRequests(lastCursor: String? = null, viewLess: Boolean = false) {
        val showingId = showingsSettingsRepository.showingConfig.value?.model?.id ?: return

        _feedbackRequests.emit(
            reportingRepository
                .getFeedbackRequests(showingId, lastCursor)
                .map(
                    FeedbackRequestsMapper(viewLess, this@ShowingReportUseCase)::invoke,
                    FeedbackRequestsErrorMapper::invoke
                )
                ?: Lce.Error(
                    error = "Failed to fetch feedback responses",
                    exception = IllegalStateException()
                )
        )
    }

    /**
     * Builds a request holding exactly one entity, made from the given agent's id and entity type,
     * and returns the raw API result without updating any state here.
     */
    suspend fun startConversation(
        agent: HsUserItemDelegate,
    ): ApiResult<HsConversationCreateResult> =
        reportingRepository.startConversation(
            CreateConversationRequest(
                listOf(
                    HsConversationCreateEntity().also {
                        // The agent's entity id is converted with toLong before being set on the
                        // entity.
                        it.setEntityID(agent.entityID.toLong())
                        it.setEntityType(agent.entityType)
                    }
                )
            )
        )

    /**
     * Only whether the config call succeeded matters; the returned config contents are ignored.
     */
    suspend fun hasProPlusConfig(): Boolean = when (subscriptionProPlusRepository.getConfig()) {
        is ApiResult.Error -> false
        is ApiResult.Success -> true
    }

    /**
     * The listing id is sent as its decimal string form inside the tracking event.
     */
    suspend fun trackPageViewed(listingId: Long, promoParameters: HsPromoParameters) {
        reportingRepository.trackEvent(
            TrackEventData.ShowingsActivityReportPageViewed(
                promoParams = promoParameters, listingId = listingId.toString(),
            )
        )
    }

    /**
     * Only called for agents from loadData; same early return and error fallback as the other
     * loaders.
     */
    suspend fun getActivityLogs(
        lastCursor: String? = null,
        viewLess: Boolean = false,
    ) {
        val showingId =
            showingsSettingsRepository.showingConfig.value?.model?.id ?: return

        _activityLogs.emit(
            reportingRepository.getActivityLog(showingId, lastCursor)
                .map(
                    ActivityLogsMapper(viewLess, this@ShowingReportUseCase)::invoke,
                    ActivityLogErrorMapper::invoke
                )
                ?: Lce.Error(
                    "Failed to fetch activity logs",
                    IllegalStateException()
                )
        )
    }
}

/**
 * None yields null, meaning no update type to show; OffMarket and Sold both map to Sold.
 */
internal fun ListingUpdateCategory.toListingUpdateType(): ListingUpdateType? = when (this) {
	ListingUpdateCategory.None -> null
	ListingUpdateCategory.ComingSoon -> ListingUpdateType.ComingSoon
	ListingUpdateCategory.OnMarket -> ListingUpdateType.ForSale
	ListingUpdateCategory.PriceChange -> ListingUpdateType.PriceChange
	ListingUpdateCategory.Contract -> ListingUpdateType.Contract
	ListingUpdateCategory.Sold -> ListingUpdateType.Sold
	ListingUpdateCategory.OffMarket -> ListingUpdateType.Sold
}

/**
 * Builds the summary for one rating question from per-category counts. Example: categories at
 * positions 1, 2 and 3 with counts 2, 1 and 1 and a total count of 4 give a weighted score of 7,
 * an average of 1.75, percentages 50, 25 and 25, and the description of position 1.
 */
internal fun <T : StandardFeedbackRating> FeedbackMetricsBreakdown<T>.toShowingSummaryItem(): ShowingsSummaryItem {
	// Sum of position times count across all breakdowns; Int arithmetic.
	val weightedScore = breakdowns.sumOf { it.category.position * it.count }
	// Percentages divide by the total count, not by the sum of breakdown counts, so they add up to
	// 100 only when the two agree.
	val perRatingPercentages = when {
		count == 0 -> emptyList()
		else -> breakdowns.map { it.count.toFloat() / count * 100 }
	}
	// Float average of positions; a zero count gives 0 and avoids dividing by zero.
	val ratingPosition = when {
		count == 0 -> 0f
		else -> (weightedScore / count.toFloat())
	}
	// The description is taken from the category matching the integer average position
	val ratingDescription = when {
		// Both branches throw NoSuchElementException: first() on an empty category list, and first
		// with a predicate when no category sits at the integer-truncated average (7 / 4 is 1).
		count == 0 -> categories.first().descriptionRes
		else -> categories.first { it.position == weightedScore / count }.descriptionRes
	}
	// The total response count is used as the tooltip's maximum.
	val tooltipMaxValue = count
	// Breakdowns at position 0 are left out of the titles, while percentages above still include
	// them, so the two lists can differ in length.
	val tooltipCategoryDescriptions = breakdowns
		.filter { it.category.position != 0 }
		.map { it.category.descriptionRes }
	// The average is the Float value, while the category name follows the truncated integer
	// average.
	return ShowingsSummaryItem(
		averageScore = ratingPosition,
		averageCategoryName = ratingDescription,
		percentages = perRatingPercentages,
		titles = tooltipCategoryDescriptions,
		total = tooltipMaxValue,
	)
}

/**
 * Converts each of the four backend metric groups into a breakdown, keeping the counts as they are
 * and mapping every category and breakdown entry through the matching rating converter.
 */
internal fun FeedbackMetricsModel.toFeedbackMetricsObject(): FeedbackMetricsObject = FeedbackMetricsObject(
	clientInterest = FeedbackMetricsBreakdown(
		count = clientInterest.count,
		categories = clientInterest.categories.map { it.toClientInterestRating() },
		breakdowns = clientInterest.breakdowns.map {
			BreakdownCountMetric(
				category = it.category.toClientInterestRating(),
				count = it.count,
			)
		},
	),
	experience = FeedbackMetricsBreakdown(
		count = experience.count,
		categories = experience.categories.map { it.toExperienceRating() },
		breakdowns = experience.breakdowns.map {
			BreakdownCountMetric(
				category = it.category.toExperienceRating(),
				count = it.count,
			)
		},
	),
	listing = FeedbackMetricsBreakdown(
		count = listing.count,
		categories = listing.categories.map { it.toListingRating() },
		breakdowns = listing.breakdowns.map {
			BreakdownCountMetric(
				category = it.category.toListingRating(),
				count = it.count,
			)
		},
	),
	price = FeedbackMetricsBreakdown(
		count = price.count,
		categories = price.categories.map { it.toPriceRating() },
		breakdowns = price.breakdowns.map {
			BreakdownCountMetric(
				category = it.category.toPriceRating(),
				count = it.count,
			)
		},
	),
)

/**
 * Builds one feedback row; any missing standard question or answer falls back to empty text or
 * that rating's None value, so partial feedback still produces a full row.
 */
internal fun FeedbackResponseModel.toRowState(
	agent: HsUserItemDelegate?,
): FeedbackResponseState.RowState = FeedbackResponseState.RowState(
	profileState = ShowingsUserProfileState(
		userState = if (agent != null) {
			// Missing initials, name or office name become empty strings.
			UserProfileState(
				imageUrl = agent.getImageUrl(ImageSize.MEDIUM),
				initials = agent.initials ?: "",
				nameResData = Literal(agent.displayName ?: ""),
				officeName = agent.agentDetails?.officeName ?: "",
			)
		} else {
			// With no agent, the row shows a generic buyer's agent label and no image.
			UserProfileState(
				imageUrl = null,
				initials = "",
				nameResData = StringResId(R.string.buyers_agent),
				officeName = "",
			)
		},
		date = appointment.date.toDayString(),
		timeRange = "${appointment.start.amPmString} - ${appointment.end.amPmString}",
	),
	feedbackState = FeedbackResponseUiState(
		id = id,
		interest = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.clientInterest?.question?.text ?: "",
			answer = feedback.standard?.clientInterest?.answer?.value?.toClientInterestRating() ?: ClientInterestRating.None,
		),
		rating = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.listing?.question?.text ?: "",
			answer = feedback.standard?.listing?.answer?.value?.toListingRating() ?: ListingRating.None,
		),
		experience = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.experience?.question?.text ?: "",
			answer = feedback.standard?.experience?.answer?.value?.toExperienceRating() ?: ExperienceRating.None,
		),
		price = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.price?.question?.text ?: "",
			answer = feedback.standard?.price?.answer?.value?.toPriceRating() ?: PriceRating.None,
		),
		comments = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.comments?.question?.text ?: "",
			answer = feedback.standard?.comments?.answer?.label ?: "",
		),
		isAvailableToSeller = sharing?.isShared ?: false,
		canShare = permissions == FeedbackManagementPermissions.ShareWithClient,
	),
)

/**
 * Keeps the input order and any duplicates; methods other than the three handled here are dropped.
 */
fun List<NotificationMethod>.toContactMethods(
	agent: HsUserItemDelegate,
): List<FeedbackPendingState.RowState.ContactMethod> = this.mapNotNull {
	when (it) {
		// In-app messaging is always offered when listed, with no check on the agent.
		NotificationMethod.ZenribexConversations -> FeedbackPendingState.RowState.ContactMethod.MessageInApp
		// Call is offered only when the agent's phone converts to a non-blank dialer number.
		NotificationMethod.PhoneCall -> FeedbackPendingState.RowState.ContactMethod.Call.takeIf { agent.phone?.toDialerNumber()?.isNotBlank() == true }
		// Email is offered only when the agent has a non-blank email address.
		NotificationMethod.Email -> FeedbackPendingState.RowState.ContactMethod.Email.takeIf { agent.email?.isNotBlank() == true }
		else -> null
	}
}
