package com.zenribex.showings.listings.reporting.usecase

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
import com.zenribex.showings.ui.FeedbackPendingState
import com.zenribex.showings.ui.FeedbackResponseState
import com.zenribex.showings.ui.FeedbackResponseUiState
import com.zenribex.showings.ui.ShowingsUserProfileState
import com.zenribex.user.api.model.HsUserItemDelegate
import com.zenribex.util.Literal
import com.zenribex.util.StringResId

private fun ListingUpdateCategory.toListingUpdateType(): ListingUpdateType? = when (this) {
	ListingUpdateCategory.None -> null
	ListingUpdateCategory.ComingSoon -> ListingUpdateType.ComingSoon
	ListingUpdateCategory.OnMarket -> ListingUpdateType.ForSale
	ListingUpdateCategory.PriceChange -> ListingUpdateType.PriceChange
	ListingUpdateCategory.Contract -> ListingUpdateType.Contract
	ListingUpdateCategory.Sold -> ListingUpdateType.Sold
	ListingUpdateCategory.OffMarket -> ListingUpdateType.Sold
}

private fun <T : StandardFeedbackRating> FeedbackMetricsBreakdown<T>.toShowingSummaryItem(): ShowingsSummaryItem {
	val weightedScore = breakdowns.sumOf { it.category.position * it.count }
	val perRatingPercentages = when {
		count == 0 -> emptyList()
		else -> breakdowns.map { it.count.toFloat() / count * 100 }
	}
	val ratingPosition = when {
		count == 0 -> 0f
		else -> (weightedScore / count.toFloat())
	}
	// The description is taken from the category matching the integer average position
	val ratingDescription = when {
		count == 0 -> categories.first().descriptionRes
		else -> categories.first { it.position == weightedScore / count }.descriptionRes
	}
	val tooltipMaxValue = count
	val tooltipCategoryDescriptions = breakdowns
		.filter { it.category.position != 0 }
		.map { it.category.descriptionRes }
	return ShowingsSummaryItem(
		ratingPositionValue = ratingPosition,
		ratingCategoryDescription = ratingDescription,
		perRatingCategoryPercentages = perRatingPercentages,
		categoryDescriptions = tooltipCategoryDescriptions,
		maxValue = tooltipMaxValue,
	)
}

private fun FeedbackMetricsModel.toFeedbackMetricsObject(): FeedbackMetricsObject = FeedbackMetricsObject(
	clientInterestRatings = FeedbackMetricsBreakdown(
		count = clientInterest.count,
		categories = clientInterest.categories.map { it.toClientInterestRating() },
		breakdowns = clientInterest.breakdowns.map {
			BreakdownCountMetric(
				category = it.category.toClientInterestRating(),
				count = it.count,
			)
		},
	),
	experienceRatings = FeedbackMetricsBreakdown(
		count = experience.count,
		categories = experience.categories.map { it.toExperienceRating() },
		breakdowns = experience.breakdowns.map {
			BreakdownCountMetric(
				category = it.category.toExperienceRating(),
				count = it.count,
			)
		},
	),
	listingRatings = FeedbackMetricsBreakdown(
		count = listing.count,
		categories = listing.categories.map { it.toListingRating() },
		breakdowns = listing.breakdowns.map {
			BreakdownCountMetric(
				category = it.category.toListingRating(),
				count = it.count,
			)
		},
	),
	priceRatings = FeedbackMetricsBreakdown(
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

private fun FeedbackResponseModel.toRowState(
	agent: HsUserItemDelegate?,
): FeedbackResponseState.RowState = FeedbackResponseState.RowState(
	profileState = ShowingsUserProfileState(
		profile = if (agent != null) {
			UserProfileState(
				imageUrl = agent.getImageUrl(ImageSize.MEDIUM),
				initials = agent.initials ?: "",
				name = Literal(agent.displayName ?: ""),
				subtitle = agent.agentDetails?.officeName ?: "",
			)
		} else {
			UserProfileState(
				imageUrl = null,
				initials = "",
				name = StringResId(R.string.buyers_agent),
				subtitle = "",
			)
		},
		showingDate = toDayString(appointment.date),
		showingTimeRange = "${appointment.start.amPmString} - ${appointment.end.amPmString}",
	),
	feedback = FeedbackResponseUiState(
		id = id,
		clientInterestQuestion = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.clientInterest?.question?.text ?: "",
			answer = feedback.standard?.clientInterest?.answer?.value?.toClientInterestRating() ?: ClientInterestRating.None,
		),
		listingFeedbackQuestion = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.listing?.question?.text ?: "",
			answer = feedback.standard?.listing?.answer?.value?.toListingRating() ?: ListingRating.None,
		),
		experienceFeedbackQuestion = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.experience?.question?.text ?: "",
			answer = feedback.standard?.experience?.answer?.value?.toExperienceRating() ?: ExperienceRating.None,
		),
		priceFeedbackQuestion = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.price?.question?.text ?: "",
			answer = feedback.standard?.price?.answer?.value?.toPriceRating() ?: PriceRating.None,
		),
		commentsQuestion = FeedbackResponseUiState.QuestionAnswer(
			question = feedback.standard?.comments?.question?.text ?: "",
			answer = feedback.standard?.comments?.answer?.label ?: "",
		),
		sharedWithBuyer = sharing?.isShared ?: false,
		canUpdateSharingSetting = permissions == FeedbackManagementPermissions.ShareWithClient,
	),
)

fun List<NotificationMethod>.toContactMethods(
	agent: HsUserItemDelegate,
): List<FeedbackPendingState.RowState.ContactMethod> = this.mapNotNull {
	when (it) {
		NotificationMethod.ZenribexConversations -> FeedbackPendingState.RowState.ContactMethod.MessageInApp
		NotificationMethod.PhoneCall -> FeedbackPendingState.RowState.ContactMethod.Call.takeIf { agent.phone?.toDialerNumber()?.isNotBlank() == true }
		NotificationMethod.Email -> FeedbackPendingState.RowState.ContactMethod.Email.takeIf { agent.email?.isNotBlank() == true }
		else -> null
	}
}
