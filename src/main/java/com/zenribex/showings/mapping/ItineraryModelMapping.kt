/*
 * Builds the client ShowingItinerary from a backend ItineraryModel and its lookup tables, which
 * resolve participant and listing ids to full objects. Items are converted one by one and dropped
 * when their kind is None or their listing cannot be resolved. Each item's time is anchored to the
 * itinerary's own day. A listing lookup miss is logged through Timber rather than thrown.
 */
package com.zenribex.showings.mapping

import com.zenribex.common.models.TimeOfDay
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.ShowingEntityLookups
import com.zenribex.showings.backend.models.itinerary.ItineraryItemKind
import com.zenribex.showings.backend.models.itinerary.ItineraryItemModel
import com.zenribex.showings.backend.models.itinerary.ItineraryModel
import com.zenribex.showings.backend.models.itinerary.ItineraryParticipantModel
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TourType
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingSimpleAddress
import com.zenribex.showings.itinerary.models.toShowingSimpleAddress
import com.zenribex.user.api.model.HsUserItem

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Null items become an empty list, and owner and agenda stay null when absent, while participants
 * and route are always converted.
 */
fun LookupModel<ItineraryModel>.toShowingItinerary(): ShowingItinerary =
    with (model) {
        ShowingItinerary(
            guid = id,
            name = name,
            day = day.toDay(),
            participants = participants.toHsUserDetails(lookups),
            items = items?.toShowingItineraryItems(model, lookups) ?: emptyList(),
            route = route.toItineraryRoute(),
            owner = owner?.toParticipant(),
            agenda = agenda?.toItineraryAgenda())
    }

/**
 * Participants whose id has no entry in lookups.participants are skipped without logging, so the
 * result can be shorter than the input but keeps its order.
 */
fun List<ItineraryParticipantModel>.toHsUserDetails(lookups: ShowingEntityLookups): List<HsUserItem> =
    mapNotNull { lookups.participants[it.participant.id] }

/**
 * The whole ItineraryModel is passed in so each item's hour and minute can be joined with
 * model.day into a full DateTime.
 */
fun List<ItineraryItemModel>.toShowingItineraryItems(model: ItineraryModel,
                                                     lookups: ShowingEntityLookups): List<ShowingItineraryItem> =
    mapNotNull {
        when (it.kind) {
            ItineraryItemKind.None -> null
            ItineraryItemKind.Reservation -> {
                // Throws if an item of kind Reservation has no reservation payload.
                with(it.reservation!!) {
                    // The date comes from the itinerary day, the hour and minute from the
                    // reservation start and the seconds from the item's whenVisit, so a start of
                    // 14:30 gives 14:30 on the itinerary's day. Unresolved listings are logged and
                    // removed but the reservation is kept, and an unknown method or reason falls
                    // back to InPerson or FirstShowing.
                    ShowingItineraryItem.Reservation(
                        guid = it.id,
                        status = it.status.toBookingStatus(),
                        showingDateTime = DateTime(
                            model.day.year,
                            model.day.month,
                            model.day.day,
                            this.start.hour,
                            this.start.minute,
                            it.whenVisit.second),
                        notes = it.notes,
                        listings = listings.map { lookups.listings[it.id.toInt()]?.delegate().also { d ->
                            if (d == null) {
                                // Here it is the reservation's listing entry, not the itinerary
                                // item, because the map lambda shadows it.
                                Timber.e("Could not find listing id " + it.id + " for Reservation in lookups")
                            }
                        }}.filterNotNull(),
                        showingId = this.id,
                        endTime = TimeOfDay(
                            hour = this.end.hour,
                            minute = this.end.minute
                        ),
                        tourType = this.method.toTourType() ?: TourType.InPerson,
                        showingType = this.reason.toShowingType() ?: ShowingType.FirstShowing,
                        cancelReason = this.cancellation?.toReservationCancellationDetails(),
                        canBeRescheduled = this.canBeRescheduled)
                }
            }
            ItineraryItemKind.Waypoint -> {
                // Throws if a Waypoint item has no waypoint payload. The Stop is built with
                // positional arguments, so their order must match its constructor.
                with (it.waypoint!!) {
                    // The time is null when whenVisit is null, and a missing address becomes an
                    // empty ShowingSimpleAddress.
                    ShowingItineraryItem.Stop(
                        it.id,
                        it.status.toBookingStatus(),
                        if (it.whenVisit != null) DateTime(
                            model.day.year,
                            model.day.month,
                            model.day.day,
                            it.whenVisit.hour,
                            it.whenVisit.minute,
                            it.whenVisit.second) else null,
                        it.notes,
                        kind.toStopType(),
                        this.address?.toShowingSimpleAddress() ?: ShowingSimpleAddress()
                    )
                }
            }
            ItineraryItemKind.Listing -> {
                with(it.listing!!) {
                    // The listing must resolve in lookups by its id converted with toInt().
                    // Otherwise the run block logs the miss and the item is dropped, unlike a
                    // reservation, which survives missing listings.
                    lookups.listings[this.listing.id.toInt()]?.delegate()?.let { delegate ->
                        ShowingItineraryItem.Listing(
                            guid = it.id,
                            status = it.status.toBookingStatus(),
                            showingDateTime = it.whenVisit?.let {
                                // Inside this let, it is the whenVisit value. The notes below are
                                // read outside the let and come from the item.
                                DateTime(
                                    model.day.year,
                                    model.day.month,
                                    model.day.day,
                                    it.hour,
                                    it.minute,
                                    it.second)
                            },
                            notes = it.notes,
                            service = service.toShowingService(),
                            listing = delegate)

                    } ?: run {
                        Timber.e("Could not find listing id " + this.listing.id + " for Listing in lookups")
                        null
                    }
                }
            }
        }
    }
