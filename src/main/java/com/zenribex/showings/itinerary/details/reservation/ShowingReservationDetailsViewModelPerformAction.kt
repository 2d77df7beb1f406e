/*
 * Applies each screen action to the showing reservation details view model by replacing the
 * immutable `_state` snapshot or sending one-shot events over `_effect`. Most branches act only
 * when `showingDetails` is `Lce.Content`. They copy its data with one field changed and wrap it
 * again in `Lce.Content`; any other `Lce` state is ignored without a message. Branches that
 * suspend on `useCase` or `itineraryDetailsUseCase` write back from a snapshot read before the
 * call. Navigation, dialogs and toasts are only ever sent as effects and never stored in state.
 */
package com.zenribex.showings.itinerary.details.reservation

import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.common.models.TimeOfDay
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.contentOrNull
import com.zenribex.messaging.ConversationTracking
import com.zenribex.network.core.ApiResult
import com.zenribex.shared_res.R
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TourType
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel.Action
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel.Effect
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel.TimeState
import com.zenribex.showings.itinerary.models.ReschedulingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import java.util.UUID

/**
 * Single suspending dispatcher for every `Action`. Each branch either rewrites `showingDetails`
 * inside `_state` or sends effects. `AddTime` re-enters through `performAction` to reload after a
 * successful save.
 */
@Suppress("LongMethod")
internal suspend fun ShowingReservationDetailsViewModel.performActionBody(action: Action) {
    when (action) {
        is Action.Load -> {
            // Overwrites `showingDetails` with whatever `Lce` value `getAppointmentDetails`
            // returns, whether or not it is content, so the current content is replaced rather
            // than merged.
            _state.value =
                _state.value.copy(
                    showingDetails =
                        useCase.getAppointmentDetails(
                            reservationId = reservationId,
                            itineraryId = itineraryId,
                            itineraryItemId = itineraryItemId,
                        ),
                )
        }

        // Builds a `Reservation` itinerary item from the loaded details and hands it to the cancel
        // flow. The guid falls back to a fresh random UUID when `itineraryItemId` is null. The
        // date comes from the reservation start or the listing time. `requireNotNull` throws
        // `IllegalArgumentException` if the listing time or `reservationId` is null. Fields the
        // details do not carry get fixed values: empty notes, `TimeOfDay(0, 0)`, in-person, first
        // showing, no cancel reason.
        Action.CancelClicked -> {
            (_state.value.showingDetails as? Lce.Content)
                ?.data
                ?.let { details ->
                    _effect.send(
                        Effect.OpenCancel(
                            showingItinerary =
                                ShowingItineraryItem.Reservation(
                                    guid = itineraryItemId ?: UUID.randomUUID(),
                                    status = BookingStatus.None,
                                    showingDateTime =
                                        when (val time = details.infoSection.time) {
                                            is TimeState.ReservationTime -> time.time.start
                                            is TimeState.ListingTime -> requireNotNull(time.time)
                                        },
                                    notes = "",
                                    listings = listOf(property),
                                    showingId = requireNotNull(details.reservationId),
                                    endTime = TimeOfDay(0, 0),
                                    tourType = TourType.InPerson,
                                    showingType = ShowingType.FirstShowing,
                                    cancelReason = null,
                                ),
                        ),
                    )
                }
        }

        is Action.SendMessage -> {
            (_state.value.showingDetails as? Lce.Content)?.data?.let { details ->
                details.contactSectionState
                    ?.getContactFromState(action.contact)
                    ?.user
                    ?.let { selectedUser ->
                        _state.value =
                            _state.value.copy(
                                showingDetails =
                                    Lce.Content(
                                        details.copy(isLoading = true),
                                    ),
                            )

                        // Before this call the branch sets `isLoading` to true. Afterwards
                        // `isLoading` is reset to false whatever the result. The reset rebuilds
                        // from the `details` snapshot taken before the suspension, so other edits
                        // made to the details during the call are replaced.
                        val result = useCase.createConversation(selectedUser)
                        _state.value =
                            _state.value.copy(
                                showingDetails =
                                    Lce.Content(
                                        details.copy(isLoading = false),
                                    ),
                            )
                        // An error result and a success with a nonzero `errorCode` show the same
                        // toast. Only a success with `errorCode` 0 navigates. If no contact or
                        // user matches `action.contact`, nothing at all is sent.
                        if (result is ApiResult.Error) {
                            _effect.send(Effect.ShowToast(R.string.unable_to_start_conversation))
                        } else if (result is ApiResult.Success) {
                            // The code treats only `errorCode == 0` as a usable conversation. Any
                            // other code, even inside a `Success`, falls to the toast below.
                            if (result.data.errorCode == 0) {
                                // Passes the conversation item and its `isNew` flag through
                                // unchanged, tagged with the `UserEndpoint` view source.
                                _effect.send(
                                    Effect.NavigateToConversation(
                                        result.data.conversationItem,
                                        result.data.isNew,
                                        ConversationTracking.ConversationViewSource.UserEndpoint,
                                    ),
                                )
                            } else {
                                _effect.send(Effect.ShowToast(R.string.unable_to_start_conversation))
                            }
                        }
                    }
            }
        }

        is Action.EditNotes -> {
            // Switches notes into editing mode. If `notes` is null it stays null, so the screen
            // gets new content but no editing state.
            _state.value.let {
                if (it.showingDetails is Lce.Content) {
                    val details = it.showingDetails.data

                    _state.value =
                        it.copy(
                            showingDetails =
                                Lce.Content(
                                    details.copy(notes = details.notes?.copy(isEditing = true)),
                                ),
                        )
                }
            }
        }

        is Action.UpdateNotes -> {
            // Replaces the note text in state only. Nothing is persisted until `SaveNotes`.
            _state.value.let {
                if (it.showingDetails is Lce.Content) {
                    val details = it.showingDetails.data

                    _state.value =
                        it.copy(
                            showingDetails =
                                Lce.Content(
                                    details.copy(
                                        notes =
                                            details.notes
                                                ?.copy(notes = action.notes),
                                    ),
                                ),
                        )
                }
            }
        }

        is Action.SaveNotes -> {
            _state.value.let {
                if (it.showingDetails is Lce.Content) {
                    val details = it.showingDetails.data
                    // Saving needs both itinerary ids and a non-null notes section; otherwise the
                    // action does nothing.
                    if (itineraryId != null && itineraryItemId != null) {
                        if (details.notes != null) {
                            // `setItemNotes` reports success as a Boolean. On false the state is
                            // left unchanged, editing stays on, and no message is shown.
                            if (
                                useCase.setItemNotes(
                                    details.notes.notes,
                                    itineraryId,
                                    itineraryItemId,
                                )
                            ) {
                                // Uses `it`, the state read before `setItemNotes` suspended, so
                                // state changes made during the save are replaced here.
                                _state.value =
                                    it.copy(
                                        showingDetails =
                                            Lce.Content(
                                                details.copy(
                                                    notes = details.notes.copy(isEditing = false),
                                                ),
                                            ),
                                    )
                            }
                        }
                    }
                }
            }
        }

        is Action.ListingInterestChanged -> {
            // Interest is selected by position. With `selectedIndex` 2 over four inputs, only
            // index 2 becomes selected and the rest are cleared. An index outside the list clears
            // every input. If `feedbackState` is null, the details are rewritten with it still
            // null.
            _state.value.let { it1 ->
                if (it1.showingDetails is Lce.Content) {
                    val data = it1.showingDetails.data

                    val model =
                        data.feedbackState?.let { feedbackState ->
                            feedbackState.copy(
                                interest =
                                    feedbackState.interest.copy(
                                        input = feedbackState.interest.input.copy(
                                            inputs = feedbackState.interest.input.inputs.mapIndexed(
                                                transform = { index, input ->
                                                    input.copy(
                                                        isSelected = action.selectedIndex == index
                                                    )
                                                }
                                            )
                                        )
                                    )
                            )
                        }

                    _state.value =
                        it1.copy(
                            showingDetails =
                                Lce.Content(data.copy(feedbackState = model))
                        )
                }
            }
        }

        is Action.ListingRatingChanged -> {
            _state.value.let { it1 ->
                if (it1.showingDetails is Lce.Content) {
                    val data = it1.showingDetails.data

                    // Rating is selected by value rather than position. Every input whose `value`
                    // equals the chosen one is marked selected. If none match, all are cleared.
                    val model =
                        data.feedbackState?.let { feedbackState ->
                            feedbackState.copy(
                                listing =
                                    feedbackState.listing.copy(
                                        input = feedbackState.listing.input.copy(
                                            inputs = feedbackState.listing.input.inputs.map(
                                                transform = { input ->
                                                    input.copy(
                                                        isSelected = input.value == action.questionInput.value
                                                    )
                                                }
                                            )
                                        )
                                    )
                            )
                        }

                    _state.value =
                        it1.copy(
                            showingDetails =
                                Lce.Content(data.copy(feedbackState = model)),
                        )
                }
            }
        }

        is Action.ListingPriceChanged -> {
            _state.value.let { it1 ->
                if (it1.showingDetails is Lce.Content) {
                    val data = it1.showingDetails.data

                    // Price uses the same value-matching rule as the rating: equal values are
                    // selected and the rest cleared.
                    val model =
                        data.feedbackState?.let { feedbackState ->
                            feedbackState.copy(
                                price =
                                    feedbackState.price.copy(
                                        input = feedbackState.price.input.copy(
                                            inputs = feedbackState.price.input.inputs.map(
                                                transform = { input ->
                                                    input.copy(
                                                        isSelected = input.value == action.questionInput.value
                                                    )
                                                }
                                            )
                                        )
                                    )
                            )
                        }

                    _state.value =
                        it1.copy(
                            showingDetails =
                                Lce.Content(data.copy(feedbackState = model)),
                        )
                }
            }
        }

        is Action.ShowingExperienceChanged -> {
            _state.value.let { it1 ->
                if (it1.showingDetails is Lce.Content) {
                    val data = it1.showingDetails.data

                    // Experience follows the same value-matching rule, so duplicate values would
                    // all be selected together.
                    val model =
                        data.feedbackState?.let { feedbackState ->
                            feedbackState.copy(
                                experience =
                                    feedbackState.experience.copy(
                                        input = feedbackState.experience.input.copy(
                                            inputs = feedbackState.experience.input.inputs.map(
                                                transform = { input ->
                                                    input.copy(
                                                        isSelected = input.value == action.questionInput.value
                                                    )
                                                }
                                            )
                                        )
                                    )
                            )
                        }

                    _state.value =
                        it1.copy(
                            showingDetails = Lce.Content(
                                data.copy(feedbackState = model)
                            ),
                        )
                }
            }
        }

        is Action.CommentChanged -> {
            _state.value.let { it1 ->
                if (it1.showingDetails is Lce.Content) {
                    val data = it1.showingDetails.data

                    // Casts the comments input to `Question.Comment` and throws
                    // `ClassCastException` if it holds another question type. Only the text
                    // `value` is replaced.
                    val model =
                        data.feedbackState?.let { feedbackState ->
                            feedbackState.copy(
                                comments =
                                    feedbackState.comments.copy(
                                        input = (feedbackState.comments.input as Question.Comment)
                                            .copy(value = action.comment)
                                    )
                            )
                        }

                    _state.value =
                        it1.copy(
                            showingDetails =
                                Lce.Content(data.copy(feedbackState = model))
                        )
                }
            }
        }

        is Action.SubmitFeedback -> {
            _state.value.let {
                if (it.showingDetails is Lce.Content) {
                    val details = it.showingDetails.data
                    // With no `feedbackState` nothing happens. With one, all four answers must be
                    // selected before anything is saved; otherwise the branch falls through to the
                    // "please answer" toast.
                    details.feedbackState?.let { feedbackState ->
                        if (feedbackState.selectedInterest != null &&
                            feedbackState.selectedListing != null &&
                            feedbackState.selectedExperience != null &&
                            feedbackState.selectedPrice != null
                        ) {
                            // A missing reservation id on the loaded details ends the action with
                            // no save and no message.
                            val reservationId = details.reservationId ?: return
                            val interest = feedbackState.selectedInterest.value
                            val experience = feedbackState.selectedExperience.value
                            val listing = feedbackState.selectedListing.value
                            val price = feedbackState.selectedPrice.value
                            // Reads the comment text through the same `Question.Comment` cast used
                            // by `CommentChanged`, with the same throwing behaviour.
                            val comment = (feedbackState.comments.input as Question.Comment).value

                            // Promo parameters carry the view model's `source` and `utmMedium`,
                            // tagged with the `Showings` campaign type, and are sent along with
                            // the feedback.
                            val parameters = HsPromoParameters(
                                source = source,
                                medium = utmMedium
                            ).campaignType(HsProPlusCampaignType.Showings)


                            // `saveFeedback` returns a Boolean. On true the whole details screen
                            // is reloaded so it reflects the submitted feedback; on false a toast
                            // is shown and the state is kept.
                            if (useCase.saveFeedback(
                                    reservationId = reservationId,
                                    clientInterestValue = interest,
                                    experienceValue = experience,
                                    listingValue = listing,
                                    priceValue = price,
                                    comments = comment,
                                    promoParams = parameters
                                )
                            ) {
                                // The reload uses the view model's own `reservationId`, qualified
                                // with `this@performActionBody` because a local `reservationId`
                                // taken from the details shadows it here.
                                _state.value =
                                    _state.value.copy(
                                        showingDetails =
                                            useCase.getAppointmentDetails(
                                                reservationId = this@performActionBody.reservationId,
                                                itineraryId = itineraryId,
                                                itineraryItemId = itineraryItemId
                                            )
                                    )
                            } else {
                                _effect.send(Effect.ShowToast(R.string.problem_saving_feedback))
                            }
                            // This return is what keeps a completed submission, saved or failed,
                            // from also reaching the "please answer" toast below.
                            return
                        }
                        _effect.send(Effect.ShowToast(R.string.please_answer_questions))
                    }
                }
            }
        }

        is Action.ShareLink -> {
            // Sharing happens only when content is loaded and the info section has a non-null
            // `shareLink`; otherwise no effect is sent.
            _state.value.let { it1 ->
                if (it1.showingDetails !is Lce.Content) {
                    return
                }

                (it1.showingDetails.data.infoSection.shareLink)?.let {
                    _effect.send(Effect.ShareLink(it))
                }
            }
        }

        is Action.RescheduleClicked -> {
            // Leaves early unless content is loaded. The safe cast on the next line is then
            // certain to succeed.
            if (_state.value.showingDetails !is Lce.Content) return

            (_state.value.showingDetails as? Lce.Content)?.data?.let { details ->
                itineraryDetailsUseCase.getShowingInfo(property.listingId?.toInt() ?: 0)?.let { showingInfo ->
                    _effect.send(
                        Effect.OpenReschedule(
                            listing = property,
                            reschedulingItineraryItem = ReschedulingItineraryItem(
                                itineraryId = itineraryId,
                                itineraryItemId = requireNotNull(details.reservationId),
                                showingStartDate = _state.value.showingDetails.contentOrNull()?.infoSection?.date?.toDateTime(),
                            ),
                            showingInfo = showingInfo
                        )
                    )
                }
            }
        }

        // Contact support and the add-time dialog only emit effects. They neither read nor change
        // state.
        Action.ClickContactSupport -> {
            _effect.send(Effect.NavigatePhoneCall)
        }

        is Action.AddTimeClicked -> {
            _effect.send(Effect.ShowAddTimeDialog)
        }

        is Action.AddTime -> {
            // Saving a time needs both itinerary ids. When the returned itinerary is null, nothing
            // is reloaded and no message is shown.
            if (itineraryId != null && itineraryItemId != null) {
                val itinerary: ShowingItinerary? =
                    itineraryDetailsUseCase.setItineraryItemTime(
                        itineraryID = itineraryId,
                        itineraryItemID = itineraryItemId,
                        timeInput = action.time
                    )
                // Reload the details once the new time has been saved
                if (itinerary != null) {
                    // Dispatches `Load` back through `performAction`, so the refreshed details
                    // arrive through the same `Load` branch as the initial fetch.
                    performAction(Action.Load)
                }
            }
        }

        is Action.BackPressed -> {
            // Back navigation passes `itineraryId` as it is, which may be null.
            _effect.send(Effect.NavigateBack(itineraryId))
        }

        is Action.AgentPhoneClicked -> {
            // The agent phone is turned into a dialer number through `toDialerNumber()` before
            // navigation. The email on the next branch is passed through unchanged.
            _effect.send(
                Effect.NavigateAgentPhoneCall(action.phone.toDialerNumber())
            )
        }

        is Action.AgentEmailClicked -> {
            _effect.send(Effect.NavigateAgentEmail(action.email))
        }
    }
}
