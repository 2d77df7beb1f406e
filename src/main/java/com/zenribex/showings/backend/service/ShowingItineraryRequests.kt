/*
 * Defines immutable request value types for itinerary operations, nested in an otherwise empty
 * class so they are referenced as ShowingItineraryRequests.GetItinerary and so on. Each data class
 * only bundles identifiers, argument objects and optional promo parameters, with no behavior
 * beyond generated equality, hashing, toString and copy.
 */
package com.zenribex.showings.backend.service

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryCancellationArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryParticipantArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ShowingItineraryItemArgs
import com.zenribex.showings.backend.models.details.arguments.TimeInput
import java.util.UUID

class ShowingItineraryRequests {

  data class GetItinerary(val id: UUID)

  /**
   * Defaults let callers pass only state, so ListItineraries(1) equals ListItineraries(1, 10,
   * null).
   */
  data class ListItineraries(val state: Int, val limit: Int = 10, val after: String? = null)

  /**
   * The promo parameters default to null, so callers without them can omit the argument.
   */
  data class CreateItinerarySettings(
    val args: ItineraryArgs,
    val promo: HsPromoParameters? = null,
  )

  data class RenameItinerary(val id: UUID, val name: String)

  data class ItineraryParticipant(val itineraryId: UUID, val args: ItineraryParticipantArgs)

  data class CancelItinerary(
    val id: UUID,
    val args: ItineraryCancellationArgs,
    val promo: HsPromoParameters? = null,
  )

  data class AddItemToItinerary(
    val itineraryId: UUID,
    val args: ShowingItineraryItemArgs,
    val promo: HsPromoParameters? = null,
  )

  data class RemoveItineraryItem(val itineraryId: UUID, val itemId: UUID)

  data class MoveItineraryItem(val itineraryId: UUID, val itemId: UUID)

  /**
   * Notes default to null, so SetItemNotes(a, b) carries no notes value.
   */
  data class SetItemNotes(val itineraryId: UUID, val itemId: UUID, val notes: String? = null)

  data class SetItemTime(val itineraryId: UUID, val itemId: UUID, val time: TimeInput)
}
