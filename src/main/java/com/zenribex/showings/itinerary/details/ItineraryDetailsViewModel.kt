/*
 * Drives the itinerary details screen through one reducer. The UI sends Actions, each handled in
 * its own coroutine, and the reducer updates a single State flow and sends one-shot Effects for
 * navigation and external apps. Use-case calls return a fresh ShowingItinerary, which
 * setItineraryData turns into an ItineraryDetail with route and agenda details before recomputing
 * the waypoint flag. State derives map data and the active and cancelled list cells whenever they
 * are read. The first load runs in init, using the itinerary passed through SavedStateHandle.
 */
package com.zenribex.showings.itinerary.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.common.contactpicker.ContactPicker
import com.zenribex.common.models.TimeOfDay
import com.zenribex.common.models.today
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.itinerary.ListingCellState
import com.zenribex.showings.itinerary.ShowingService
import com.zenribex.showings.itinerary.WayPointDetails
import com.zenribex.showings.itinerary.models.ItineraryAgenda
import com.zenribex.showings.itinerary.models.ItineraryRoute
import com.zenribex.showings.itinerary.models.ReschedulingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingListStatusIconType
import com.zenribex.showings.listings.contacts.AddNewContactResult
import com.zenribex.showings.listings.contacts.AddNewContactsInput
import com.zenribex.showings.listings.settings.models.SettingsParticipant
import com.zenribex.showings.mapping.address
import com.zenribex.showings.mapping.showingDateTime
import com.zenribex.showings.mapping.toShowingStatusType
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserItem
import com.zenribex.util.UtmMedium
import com.zenribex.util.nonExhaustive
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Argument keys for SavedStateHandle. The reads below use the same strings as literals, so
 * renaming a key means changing both places.
 */
internal const val SELECTED_ITINERARY = "selected_itinerary"
internal const val SOURCE = "source"
const val IS_CANCELLED = "is_cancel"

class ItineraryDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: ItineraryDetailsUseCase,
    private val userManager: UserManager,
    @UtmMedium private val utmMedium: String
) : ViewModel() {

    /**
     * A missing entry makes requireNotNull throw when the ViewModel is created. Reloads, client
     * removal and tracking use this itinerary's guid even after the data is refreshed.
     */
    private val selectedItinerary =
        requireNotNull(savedStateHandle.get<ShowingItinerary>("selected_itinerary"))
    private val source = savedStateHandle.get<ShowingsSourceType>("source")
    /**
     * A missing flag opens the screen out of edit mode, and loadItinerary reapplies this value on
     * every reload.
     */
    private val editMode = savedStateHandle.get<Boolean>("is_cancel") ?: false

    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> get() = _state

    /**
     * Channel() is rendezvous by default, so send suspends until the UI collects; receiveAsFlow
     * hands each effect to only one collector.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> get() = _effects.receiveAsFlow()

    /**
     * Each action gets its own coroutine on viewModelScope, so a later action can run while an
     * earlier one waits on the use case. Handlers copy from state.value at the moment they write.
     */
    fun performAction(action: Action) {
        viewModelScope.launch {
            reduce(action)
        }
    }

    private suspend fun reduce(action: Action) {
        when (action) {

            is Action.ClickBack -> {
                _effects.send(Effect.NavigateBack)
            }

            is Action.ClickBookNewTime -> {
                // Nothing happens unless the cell has a listing with an id. The reschedule item
                // ties the new booking back to this itinerary and item.
                action.listingCellInfo.propertyDetails?.let { listing ->
                    listing.listingId?.let {
                        val itineraryDetail = state.value.itineraryDetail
                        val rescheduleItem = ReschedulingItineraryItem(
                            itineraryId = itineraryDetail?.id,
                            itineraryItemId = action.listingCellInfo.itinerayItem.guid,
                            showingStartDate = action.listingCellInfo.startDateTime
                        )
                        _effects.send(
                            Effect.NavigateToScheduleShowing(
                                listing,
                                rescheduleItem,
                                ShowingsSourceType.ItineraryDetails
                            )
                        )
                    }
                }
            }

            is Action.ClickBookWithShowingTime -> {
                action.listingCellInfo.propertyDetails?.let { details ->
                    details.listingId?.let {
                        // Looks up the external booking URL by the numeric listing id; the effect
                        // allows a null URL.
                        val bookingUrl = useCase.getShowingUrl(it.toInt())
                        _effects.send(Effect.BookWithShowingTime(bookingUrl))
                    }
                }
            }

            is Action.ClickShowDetails -> {
                // Both a property and a loaded itinerary are required. Stop cells have no
                // property, so they are ignored here.
                val details = action.listingCellInfo.propertyDetails ?: return
                val id = state.value.itineraryDetail?.id ?: return
                val itineraryItemId = action.listingCellInfo.itinerayItem.guid
                _effects.send(Effect.NavigateToShowingDetails(details, id, itineraryItemId, false))
            }

            is Action.ClickRemoveShowing -> {
                val itineraryDetail = state.value.itineraryDetail ?: return
                val itineraryItem = action.listingCellInfo.itinerayItem

                // Cancelled reservations are deleted at once. Live reservations and stops go to
                // the cancel screen first. Any other item is removed directly, with edit mode kept
                // on.
                if (itineraryItem is ShowingItineraryItem.Reservation) {
                    if (itineraryItem.status == BookingStatus.Cancelled) {
                        removeItineraryItem(itineraryDetail.id, itineraryItem.guid)
                    } else {
                        _effects.send(
                            Effect.NavigateToCancelShowing(
                                itineraryItem,
                                selectedItinerary
                            )
                        )
                    }
                } else if (itineraryItem is ShowingItineraryItem.Stop) {
                    _effects.send(Effect.NavigateToCancelShowing(itineraryItem, selectedItinerary))
                } else {
                    removeItineraryItem(itineraryDetail.id, itineraryItem.guid, true)
                }
            }

            is Action.ClickWatchVideo -> {
                if (state.value.playVideoOn) {
                    _state.value = state.value.copy(playVideoOn = false)
                } else {
                    _state.value = state.value.copy(playVideoOn = true)
                }
            }

            is Action.ClickOpenInMaps -> {
                // wayPointNoAddress is passed as showAgentOffice, so a lone item without an
                // address opens a Maps search for the office instead of directions.
                val itineraryDetail = state.value.itineraryDetail
                val wayPointNoAddress = state.value.wayPointNoAddress
                _effects.send(Effect.OpenInMaps(itineraryDetail, wayPointNoAddress))
            }

            is Action.SelectTime -> {
                val itineraryDetail = state.value.itineraryDetail ?: return
                // setItineraryData defaults isEdit to false, so changing a time leaves edit mode.
                val itinerary = useCase.setItineraryItemTime(
                    itineraryDetail.id,
                    action.listingCellInfo.itinerayItem.guid,
                    action.selectedTime
                )
                if (itinerary != null) setItineraryData(itinerary)
            }

            is Action.LoadItinerary -> {
                // Unlike the private loadItinerary, this path does not recompute isPastItinerary
                // or invalidate the menu.
                val itinerary = useCase.getItinerary(action.itineraryID)
                itinerary?.let {
                    setItineraryData(it, isEdit = action.isEdit)
                }
            }

            is Action.ClickAddItineraryItem -> {
                _effects.send(
                    Effect.NavigateToCreateShowing(selectedItinerary, ShowingsSourceType.ItineraryDetails)
                )
            }

            is Action.ClickShowClients -> {
                _state.value = state.value.copy(hideClientSection = action.hideClients)
            }

            is Action.AddClient -> {
                _effects.send(Effect.LaunchContactPicker)
            }

            is Action.EnableEditMode -> {
                _state.value = state.value.copy(isEditMode = true)
                _effects.send(Effect.InvalidateMenuOption)
            }

            is Action.DisableEditMode -> {
                val editedName = state.value.itineraryDetail?.editedName
                // A name that was cleared to empty is not saved
                if (editedName?.isEmpty() != true) {
                    // The server rename runs first, and setItineraryData stores the name it
                    // returns. The reset below then copies that name into editedName, or the old
                    // name when the rename was skipped or failed, so leaving edit mode drops any
                    // unsaved draft.
                    state.value.itineraryDetail?.id?.let { id ->
                        val itinerary = useCase.renameItinerary(
                            id,
                            state.value.itineraryDetail?.editedName.toString()
                        )
                        itinerary?.let { setItineraryData(it) }
                    }
                }
                _state.value = state.value.copy(
                    itineraryDetail = state.value.itineraryDetail?.copy(editedName = state.value.itineraryDetail?.name),
                    isEditMode = false
                )
                _effects.send(Effect.InvalidateMenuOption)
            }

            is Action.ConfirmationDialogToggle -> {
                // Opening the dialog records the client to remove. The same action closes it and
                // stores whatever client is passed at that time.
                _state.value = state.value.copy(
                    showConfirmationDialog = !(state.value.showConfirmationDialog),
                    clientToRemove = action.client
                )
            }

            is Action.SelectClient -> handleClientSelection(action.contactToAdd)

            is Action.ClickRemoveClient -> {
                // Removes the client recorded by ConfirmationDialogToggle from the originally
                // passed itinerary. The dialog closes only when the removal returns an itinerary.
                val itineraryItem = selectedItinerary
                state.value.clientToRemove?.let { client ->
                    useCase.removeParticipants(itineraryItem.guid, client)?.let {
                        _state.value = state.value.copy(showConfirmationDialog = false)
                        setItineraryData(it)
                    }
                }
            }

            is Action.MoveItineraryItemUp -> {
                state.value.itineraryDetail?.let {
                    // Reordering passes isEdit = true, so the screen stays in edit mode after the
                    // refresh.
                    val itinerary = useCase.moveItemUp(
                        it.id,
                        action.listingCellInfo.itinerayItem.guid
                    )
                    if (itinerary != null) setItineraryData(itinerary, isEdit = true)
                }
            }

            is Action.MoveItineraryItemDown -> {
                state.value.itineraryDetail?.let {
                    val itinerary = useCase.moveItemDown(
                        it.id,
                        action.listingCellInfo.itinerayItem.guid
                    )
                    if (itinerary != null) setItineraryData(itinerary, isEdit = true)
                }
            }

            is Action.ChangeItineraryName -> {
                // Only the local draft changes; nothing is saved until DisableEditMode.
                _state.value = state.value.copy(
                    itineraryDetail = state.value.itineraryDetail?.copy(
                        editedName = action.name
                    )
                )
            }

            is Action.ClearItineraryName -> {
                _state.value = state.value.copy(
                    itineraryDetail = state.value.itineraryDetail?.copy(
                        editedName = ""
                    )
                )
            }

            is Action.SaveNewClient -> {
                // After a new phone contact is added, the whole itinerary is fetched again through
                // loadItinerary instead of being taken from the returned result.
                when (action.result) {
                    is AddNewContactResult.AddContact -> {
                        val id = state.value.itineraryDetail?.id
                        if (id != null) {
                            val result =
                                useCase.addParticipants(
                                    itineraryID = id,
                                    newContact = action.result.settingsParticipant.newContact
                                )
                            if (result != null) {
                                loadItinerary()
                            }
                        }
                    }

                    else -> nonExhaustive()
                }
            }
        }
    }

    private suspend fun loadItinerary() {
        // A failed fetch leaves the state unchanged. isPastItinerary compares the itinerary day
        // with today, so a trip dated yesterday counts as past.
        val itinerary = useCase.getItinerary(selectedItinerary.guid) ?: return
        _state.value = _state.value.copy(isPastItinerary = itinerary.day < today())
        setItineraryData(itinerary, isEdit = editMode)
        _effects.send(Effect.InvalidateMenuOption)
    }

    private suspend fun setItineraryData(
        itineraryData: ShowingItinerary,
        clientDetails: HsUserDetails? = null,
        isEdit: Boolean = false
    ) {
        // Agenda steps become details in server order, and the first step's item supplies the
        // header date and address.
        val agendaDetails = itineraryData.agenda?.let { agenda ->
            toItineraryAgendaDetails(agenda, itineraryData) as MutableList<ItineraryAgendaDetail>
        }
        val firstItem = if (!agendaDetails.isNullOrEmpty()) agendaDetails.first().itineraryItem else null

        _state.value = _state.value.copy(
            itineraryDetail = ItineraryDetail(
                name = itineraryData.name,
                date = if (firstItem != null && firstItem.showingDateTime != null) {
                    // The !! is covered by the null check just above. Without a timed first item,
                    // the date falls back to the itinerary day and showTime is false.
                    firstItem.showingDateTime!!
                } else itineraryData.day.toDateTime(),
                address = firstItem?.address,
                id = itineraryData.guid,
                client = itineraryData.participants?.filterNot { participant ->
                    participant.userID == userManager.myUserId()
                } as MutableList<HsUserItem>? ?: mutableListOf(),
                routeDetails = itineraryData.route?.let { route ->
                    toItineraryRouteDetails(route, itineraryData) as MutableList<ItineraryRouteDetails>
                },
                agentOffice = userManager.getMyUserDetails().getDetailsAsAnAgent().office?.let {
                    "${it.fullStreetAddress},${it.city},${it.state}"
                },
                editedName = itineraryData.name,
                agendaDetails = agendaDetails,
                currentUserLocation = useCase.getUserLocation(),
                showTime = firstItem != null && firstItem.showingDateTime != null
            ),
            itineraryItems = itineraryData.items,
            isEditMode = isEdit
        )
        // Must run after the write above, because it reads the address just stored.
        setWaypointNoAddressFlag(itineraryData)
    }

    /**
     * True only when the itinerary has exactly one item and the header address is null or empty,
     * for example a single stop with no address.
     */
    private fun setWaypointNoAddressFlag(itineraryData: ShowingItinerary) {
        _state.value = state.value.copy(
            wayPointNoAddress = itineraryData.items.size == 1 &&
                state.value.itineraryDetail?.address.isNullOrEmpty()
        )
    }

    /**
     * A phone contact first opens the add-contact screen, with a fresh random UUID as showingId.
     * An app user is added to the itinerary directly, and the screen refreshes from the result.
     * Other result kinds do nothing.
     */
    private suspend fun handleClientSelection(contactToAdd: ContactPicker.Result) {
        if (contactToAdd is ContactPicker.Result.PhoneContact) {
            val newContactGuid = UUID.randomUUID()
            _effects.send(
                Effect.OpenAddEditContactScreen(
                    AddNewContactsInput(
                        showingId = newContactGuid,
                        showApprovalAuthority = false,
                        settingsParticipant = SettingsParticipant(newContact = contactToAdd.selected),
                        source = ShowingsSourceType.ItineraryDetails,
                        false
                    )
                )
            )
        } else if (contactToAdd is ContactPicker.Result.User) {
            val id = state.value.itineraryDetail?.id
            if (id != null) {
                val itinerary =
                    useCase.addParticipants(
                        itineraryID = id,
                        selectedParticipant = contactToAdd.selected as HsUserItem?
                    )
                if (itinerary != null) {
                    setItineraryData(itinerary, contactToAdd.selected as HsUserDetails?)
                }
            }
        }
    }

    private fun toItineraryRouteDetails(
        route: ItineraryRoute,
        itineraryData: ShowingItinerary
    ): List<ItineraryRouteDetails> {
        return route.routeSegmentList.map {
            // Every route segment must match an item in itineraryData.items, or first throws
            // NoSuchElementException. The matched item supplies the booking status used for marker
            // icons and map filtering.
            val itineraryItem = itineraryData.items.first { item ->
                item.guid == it.itineraryItemId
            }
            ItineraryRouteDetails(
                it.itineraryItemId,
                it.number,
                getLatLng(it.address.latitude, it.address.longitude),
                it.address.streetAddress,
                it.address.latitude,
                it.address.longitude,
                itineraryItem.status
            )
        }
    }

    private fun toItineraryAgendaDetails(
        agenda: ItineraryAgenda,
        itineraryData: ShowingItinerary
    ): List<ItineraryAgendaDetail> {
        return agenda.agendaStepList.map {
            // A step with no item reference, or whose item is not found, keeps a null
            // itineraryItem.
            val itineraryItem = it.itineraryItem?.let { item ->
                itineraryData.items.find { stopItem ->
                    stopItem.guid == item.id
                }
            }
            ItineraryAgendaDetail(
                isNotWaypoint = it.metaData.isStop,
                itineraryItem = itineraryItem,
                number = it.metaData.number,
                isRoutable = it.metaData.isRoutable,
                kind = it.kind,
                actions = it.actions
            )
        }
    }

    /**
     * Returns a point only when both coordinates exist, widening the floats to doubles.
     */
    private fun getLatLng(lat: Float?, lng: Float?): LatLng? {
        if (lat != null && lng != null) {
            return LatLng(lat.toDouble(), lng.toDouble())
        }
        return null
    }

    private suspend fun removeItineraryItem(
        itineraryId: UUID?,
        itineraryItemId: UUID?,
        isEdit: Boolean = false
    ) {
        // Returns without doing anything when either id is null.
        val itinerary = useCase.removeItineraryItem(itineraryId ?: return, itineraryItemId ?: return)
        if (itinerary != null) {
            setItineraryData(itinerary, isEdit = isEdit)
        }
    }


    sealed class Action {
        object ClickBack : Action()
        object ClickAddItineraryItem : Action()
        data class LoadItinerary(val itineraryID: UUID, val isEdit: Boolean) : Action()
        data class ClickShowDetails(val listingCellInfo: ListingCellState) : Action()
        data class ClickShowClients(val hideClients: Boolean) : Action()
        data class ClickRemoveShowing(val listingCellInfo: ListingCellState) : Action()
        data class ClickBookNewTime(val listingCellInfo: ListingCellState) : Action()
        data class ClickBookWithShowingTime(val listingCellInfo: ListingCellState) : Action()
        data class SelectTime(val selectedTime: TimeOfDay, val listingCellInfo: ListingCellState) :
            Action()

        object ClickWatchVideo : Action()
        object ClickOpenInMaps : Action()
        object EnableEditMode : Action()
        object DisableEditMode : Action()
        data class ChangeItineraryName(val name: String) : Action()
        object ClearItineraryName : Action()
        data class MoveItineraryItemUp(val listingCellInfo: ListingCellState) : Action()
        data class MoveItineraryItemDown(val listingCellInfo: ListingCellState) : Action()
        object AddClient : Action()
        data class SelectClient(val contactToAdd: ContactPicker.Result) : Action()
        data class ClickRemoveClient(val client: HsUserItem) : Action()
        data class ConfirmationDialogToggle(val client: HsUserItem?) : Action()
        data class SaveNewClient(val result: AddNewContactResult) : Action()
    }

    /**
     * Immutable snapshot of the screen; every update replaces it through copy.
     */
    data class State(
        val itineraryDetail: ItineraryDetail? = null,
        val listingCellState: ListingCellState? = null,
        val itineraryItems: List<ShowingItineraryItem> = emptyList(),
        val playVideoOn: Boolean = false,
        val wayPointNoAddress: Boolean = false,
        val isEditMode: Boolean = false,
        val hideClientSection: Boolean = true,
        val showConfirmationDialog: Boolean = false,
        val clientToRemove: HsUserItem? = null,
        val isPastItinerary: Boolean = false
    ) {

        /**
         * Recomputed on every read. Keeps, in route order, the stops that are not cancelled and
         * have coordinates; the list is null when there is no route.
         */
        val routeMapData: RouteMapData get() = generateRouteMapData()

        private fun generateRouteMapData(): RouteMapData {
            return RouteMapData(itineraryDetail?.routeDetails?.filter {
                it.bookingStatus != BookingStatus.Cancelled
            }?.mapNotNull {
                it.latLng
            })
        }

        /**
         * Built from the agenda steps on every read, in agenda order; empty when nothing is
         * loaded.
         */
        val activeListingCellStates: List<ListingCellState> get() = itineraryDetail?.agendaDetails?.map { agendaDetail -> agendaDetail.toListingCell() } ?: listOf()

        /**
         * returns the route number for this itineraryItem if it is to be shown in the route,
         * or null otherwise.
         */
        private fun getRouteNumber(itineraryItemID: UUID): Int? {
            return itineraryDetail?.routeDetails?.find {
                it.itineraryItemId == itineraryItemID
            }?.number
        }

        /**
         * Builds cells for cancelled items, which come from itineraryItems instead of the agenda.
         * Route numbers are looked up in routeDetails, so items that are not on the route get
         * null.
         */
        private fun toListingCell(itineraryItem: ShowingItineraryItem): ListingCellState {
            return when (itineraryItem) {
                is ShowingItineraryItem.Stop -> ListingCellState(
                    itinerayItem = itineraryItem,
                    status = itineraryItem.status,
                    startDateTime = itineraryItem.showingDateTime,
                    showingServices = ShowingService.Waypoint,
                    propertyDetails = null,
                    showingListStatusIcon = ShowingListStatusIconType.None,
                    wayPointDetails = WayPointDetails(itineraryItem.type, itineraryItem.address),
                    cancelReason = null,
                    routeNumber = null
                )

                is ShowingItineraryItem.Reservation -> {
                    ListingCellState(
                        itinerayItem = itineraryItem,
                        status = itineraryItem.status,
                        startDateTime = itineraryItem.showingDateTime,
                        showingServices = ShowingService.Zenribex,
                        propertyDetails = itineraryItem.listings.first(),
                        showingListStatusIcon = itineraryItem.status.toShowingStatusType(),
                        wayPointDetails = null,
                        cancelReason = itineraryItem.cancelReason,
                        routeNumber = getRouteNumber(itineraryItem.guid),
                        canBeRescheduled = itineraryItem.canBeRescheduled
                    )
                }

                is ShowingItineraryItem.Listing -> ListingCellState(
                    itinerayItem = itineraryItem,
                    status = itineraryItem.status,
                    startDateTime = itineraryItem.showingDateTime,
                    showingServices = itineraryItem.service,
                    propertyDetails = itineraryItem.listing,
                    showingListStatusIcon = if (itineraryItem.service == ShowingService.ShowingTime) {
                        itineraryItem.status.toShowingStatusType()
                    } else ShowingListStatusIconType.Other,
                    wayPointDetails = null,
                    cancelReason = null,
                    routeNumber = getRouteNumber(itineraryItem.guid)
                )
            }
        }

        /**
         * Keeps the items with Cancelled status, in item order, and maps each one through
         * toListingCell.
         */
        val cancelledListingCellStates: List<ListingCellState>
            get() = itineraryItems.filter { item ->
                item.status == BookingStatus.Cancelled
            }.map { toListingCell(it) }
    }

    /**
     * One-shot events sent through the effects channel; each one reaches a single collector.
     */
    sealed class Effect {
        object NavigateBack : Effect()
        object InvalidateMenuOption : Effect()
        data class BookWithShowingTime(val bookingUrl: String?) : Effect()
        /**
         * showAgentOffice makes getRouteUrl build a place search instead of directions.
         */
        data class OpenInMaps(
            val itineraryDetail: ItineraryDetail?,
            val showAgentOffice: Boolean
        ) : Effect()

        data class NavigateToCreateShowing(
            val itinerary: ShowingItinerary,
            val promoSource: ShowingsSourceType
        ) : Effect()

        data class NavigateToShowingDetails(
            val listing: PropertyAddressItemDelegate,
            val itineraryId: UUID,
            val itineraryItemId: UUID,
            val isProvideFeedback: Boolean
        ) : Effect()

        data class NavigateToScheduleShowing(
            val listing: PropertyAddressItemDelegate?,
            val rescheduleItinerary: ReschedulingItineraryItem,
            val promoSource: ShowingsSourceType
        ) : Effect()

        data class NavigateToCancelShowing(
            val itineraryItem: ShowingItineraryItem,
            val itinerary: ShowingItinerary
        ) : Effect()

        object LaunchContactPicker : Effect()
        data class OpenAddEditContactScreen(val input: AddNewContactsInput) : Effect()
    }

    /**
     * Placed after the property declarations, so _state and _effects are initialized before
     * loadItinerary runs. The screen view is tracked only after the first load finishes.
     */
    init {
        viewModelScope.launch {
            loadItinerary()
            val param =
                HsPromoParameters(HsProPlusCampaignType.Showings, source, utmMedium)
            useCase.trackScreenView(selectedItinerary.guid, param)
        }
    }
}
