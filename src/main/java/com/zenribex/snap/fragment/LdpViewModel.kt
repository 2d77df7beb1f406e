/*
 * Backs a property detail screen for one of three endpoint types (listing, off-market property or
 * building address), taken from the item delegate in the SavedStateHandle. At construction it
 * registers on the event buses, hands the delegate to the matching store and registers a typed
 * callback on that type's watcher. Each watcher update is posted as a WatcherEffect and passed to
 * updateAllTheThings, which rebuilds the delegate for that type and starts the media, likelihood,
 * TenX footer, showing and related-people requests. Results reach the screen through LiveData. Rx
 * work collects in compositeDisposable, and it is released together with the bus registrations in
 * onCleared.
 */
package com.zenribex.snap.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.api.model.HsAgentRequestResult
import com.zenribex.agent.event.HsAgentRequestEvent
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.core.event.Event
import com.zenribex.listingmedia.ListingMediaUseCase
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.listingmedia.view.ListingMediaState
import com.zenribex.people.api.OwnershipRepository
import com.zenribex.people.model.RelatedPersonDelegate
import com.zenribex.pointofinterest.model.HsPointOfInterest
import com.zenribex.pointofinterest.repositories.PointOfInterestRepository
import com.zenribex.searchbycommute.HsCommuteTime
import com.zenribex.searchbycommute.HsLocation
import com.zenribex.showings.itinerary.ShowingService
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.showings.usecase.ScheduleShowingUseCase
import com.zenribex.snap.CommuteEndpointUseCase
import com.zenribex.snap.TenXDisclaimerFooterUseCase
import com.zenribex.snap.api.AgentActionInfo
import com.zenribex.snap.api.AgentActionsUseCase
import com.zenribex.snap.api.event.ListingDetailResultEvent
import com.zenribex.snap.api.event.SnapInstanceUpdatedEvent
import com.zenribex.snap.api.model.HasCmaDetails
import com.zenribex.snap.api.model.HsListingDetail
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.api.model.MediaSize
import com.zenribex.snap.api.model.PropertyAddressDetail
import com.zenribex.snap.api.model.PropertyAddressDetailDelegate
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.api.model.PropertyDetail
import com.zenribex.snap.api.model.PropertyDetailDelegate
import com.zenribex.snap.cache.ListingDetailStore
import com.zenribex.snap.cache.util.AbstractItemWatcher
import com.zenribex.snap.cache.util.ListingDetailWatcher
import com.zenribex.snap.cache.util.PropertyAddressDetailsWatcher
import com.zenribex.snap.cache.util.PropertyDetailsWatcher
import com.zenribex.snap.event.PropertyAddressDetailEvent
import com.zenribex.snap.event.PropertyDetailEvent
import com.zenribex.snap.likelihood.api.LikelihoodToListService
import com.zenribex.snap.likelihood.api.LikelihoodUseCase
import com.zenribex.snap.model.HasId
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.HsPropertyTrackUserEventTypeEnum
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions
import com.zenribex.user.UserManager
import com.zenribex.user.api.event.UserManagerMyUserDetailsUpdatedResult
import com.zenribex.user.api.model.HsContactMethodEnum
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import com.zenribex.util.BusDriver
import com.zenribex.util.nonExhaustive
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Key under which the saved state holds the item id; init falls back to 0 when it is absent.
 */
private const val ITEM_ID_KEY = "FragmentEndpointAbstractITEM_ID_KEY"
/**
 * Public id value 0L, the same value init uses when no item id was saved.
 */
const val NULL_ID = 0L

/**
 * Construction throws unless the SavedStateHandle holds a PropertyAddressItemDelegate under
 * PROPERTY_ITEM_ADDRESS_TAG.
 */
class LdpViewModel @Inject constructor(
    private val pointOfInterestRepository: PointOfInterestRepository,
    private val agentActionsUseCase: AgentActionsUseCase,
    private val commuteEndpointUseCase: CommuteEndpointUseCase,
    private val listingMediaUseCase: ListingMediaUseCase,
    private val staticImageUseCase: StaticImageUseCase,
    private val likelihoodUseCase: LikelihoodUseCase,
    private val scheduleShowingUseCase: ScheduleShowingUseCase,
    private val apiFacade: APIFacade,
    private val urlBuilder: UrlBuilder,
    private val busDriver: BusDriver,
    val listingDetailStore: ListingDetailStore,
    private val listingWatcher: ListingDetailWatcher,
    private val buildingWatcher: PropertyAddressDetailsWatcher,
    private val offMarketPropertyWatcher: PropertyDetailsWatcher,
    private val tenXDisclaimerFooterUseCase: TenXDisclaimerFooterUseCase,
    savedStateHandle: SavedStateHandle,
    private val ownershipRepository: OwnershipRepository,
    private val userManager: UserManager,
    val bus: Bus
) : ViewModel() {

    /**
     * Every Rx request below is added here. After onCleared disposes it, RxJava disposes any
     * disposable added later straight away.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Only the delegate matching the current item's type is assigned, in setDelegate;
     * getListingMediaUrls also assigns buildingDetailDelegate. Reading one that was never assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var buildingDetailDelegate: PropertyAddressDetailDelegate
    lateinit var offMarketPropertyDetailDelegate: PropertyDetailDelegate
    lateinit var listingDetailDelegate: ListingDetailDelegate
    /**
     * Passed to the watcher's registerCallback; 0 when the saved state had no id.
     */
    private val itemId: Long
    private val hasHeaderListingInfo: HasListingHeaderInfo?

    private val propertyAddressItemDelegate: PropertyAddressItemDelegate

    private val _commuteSearchTimesLiveData = MutableLiveData<Event<List<HsCommuteTime>>>()
    val commuteSearchTimesLiveData: LiveData<Event<List<HsCommuteTime>>> = _commuteSearchTimesLiveData

    private val _massTransitLiveData = MutableLiveData<Event<List<HsPointOfInterest>>>()
    val massTransitLiveData: LiveData<Event<List<HsPointOfInterest>>> = _massTransitLiveData

    private val _agentActionLiveData = MutableLiveData<Event<ViewEndpointAgentActions.State>>()
    val agentActionLiveData: LiveData<Event<ViewEndpointAgentActions.State>> = _agentActionLiveData

    private val _historicalListingBusEffects = MutableLiveData<Event<HistoricalListingBusEffect>>()
    val historicalListingBusEffects: LiveData<Event<HistoricalListingBusEffect>> = _historicalListingBusEffects

    private val _listingMediaState = MutableLiveData<Event<List<ListingMediaState>>>()
    val listingMediaState: LiveData<Event<List<ListingMediaState>>> = _listingMediaState

    /**
     * Lists the ListingMediaItemEnum values that the last media request did not emit.
     */
    private val _absentListingMedia = MutableLiveData<Event<ArrayList<ListingMediaItemEnum>>>()
    val absentListingMedia: LiveData<Event<ArrayList<ListingMediaItemEnum>>> = _absentListingMedia

    private val _watcherEffects = MutableLiveData<Event<WatcherEffect>>()
    val watcherEffects: LiveData<Event<WatcherEffect>> = _watcherEffects

    /**
     * Set only when the showing info has non-null availability and its service is
     * ShowingService.Zenribex.
     */
    private val _showingInfoLiveData = MutableLiveData<ShowingInfo>()
    val showingInfoLiveData: LiveData<ShowingInfo> = _showingInfoLiveData

    /**
     * Empty lists are never posted, so observers keep the last non-empty list.
     */
    private val _relatedPeopleLiveData = MutableLiveData<List<RelatedPersonDelegate>>()
    val relatedPeopleLiveData: LiveData<List<RelatedPersonDelegate>> = _relatedPeopleLiveData

    /**
     * Pairs the score with the property id it was requested for.
     */
    private val _likelihoodLiveData = MutableLiveData<Pair<LikelihoodToListService.LikelihoodToListResult, Long>>()
    val likelihoodLiveData: LiveData<Pair<LikelihoodToListService.LikelihoodToListResult, Long>> = _likelihoodLiveData

    private val _showTenXDisclaimer = MutableLiveData<Boolean>()
    val showTenXDisclaimer: LiveData<Boolean> = _showTenXDisclaimer

    @JvmField
    var hasSeenListingMedia = false

    /**
     * Passed to both media option requests in doListingMediaCall.
     */
    @JvmField
    var isCreatingStory = false

    var hasLaunchedListingMediaCenter = false

    /**
     * The three callbacks differ only in item type. An update posts OnItemUpdated even for a null
     * item, while updateAllTheThings ignores null. postValue lets the watcher call in from any
     * thread.
     */
    private val listingWatcherCallback =
        object : AbstractItemWatcher.Callback<HsListingDetail> {
            override fun itemUpdated(item: HsListingDetail?) {
                _watcherEffects.postValue(Event(WatcherEffect.OnItemUpdated(item)))
                updateAllTheThings(item)
            }

            override fun setIsNycMode(isNycMode: Boolean) {
                _watcherEffects.postValue(Event(WatcherEffect.SetIsNYCMode(isNycMode)))
            }
        }

    private val buildingWatcherCallback =
        object : AbstractItemWatcher.Callback<PropertyAddressDetail> {
            override fun itemUpdated(item: PropertyAddressDetail?) {
                _watcherEffects.postValue(Event(WatcherEffect.OnItemUpdated(item)))
                updateAllTheThings(item)
            }

            override fun setIsNycMode(isNycMode: Boolean) {
                _watcherEffects.postValue(Event(WatcherEffect.SetIsNYCMode(isNycMode)))
            }
        }

    private val offMarketPropertyWatcherCallback =
        object : AbstractItemWatcher.Callback<PropertyDetail> {
            override fun itemUpdated(item: PropertyDetail?) {
                _watcherEffects.postValue(Event(WatcherEffect.OnItemUpdated(item)))
                updateAllTheThings(item)
            }

            override fun setIsNycMode(isNycMode: Boolean) {
                _watcherEffects.postValue(Event(WatcherEffect.SetIsNYCMode(isNycMode)))
            }
        }

    /**
     * propertyAddressItemDelegate is assigned first because storeDelegate, watcherRegisterCallback
     * and any later callback branch on it. The stores receive the delegate before the watcher
     * callback is registered.
     */
    init {
        // A missing delegate throws IllegalArgumentException, so the ViewModel cannot be created
        // without one.
        propertyAddressItemDelegate = savedStateHandle.get<PropertyAddressItemDelegate>(FragmentEndpointAbstract.PROPERTY_ITEM_ADDRESS_TAG)
            ?: throw IllegalArgumentException("LdpViewModel propertyAddressItemDelegate is null")
        itemId = savedStateHandle.get<Long>(ITEM_ID_KEY) ?: 0L
        hasHeaderListingInfo = savedStateHandle.get<HasListingHeaderInfo>(FragmentEndpointAbstract.LISTING_ITEM_PARCEL_KEY)
        busDriver.register()
        // Puts this object on the Otto bus so the @Subscribe methods below receive events;
        // onCleared undoes this.
        BusDriver.tryBusRegister("", bus, this)
        // listingDetailStore gets the delegate for every endpoint type; storeDelegate then adds
        // the type-specific store.
        listingDetailStore.setListingDelegate(propertyAddressItemDelegate)
        storeDelegate()
        watcherRegisterCallback()
        Timber.d("watwat item endpoint type: ${propertyAddressItemDelegate.endpointType}")
    }


    /**
     * Null items are ignored. setDelegate must run before updateListingMedia, because the latter
     * reads the delegate fields it assigns.
     */
    fun <T : HasId> updateAllTheThings(item: T?) {
        if (item != null) {
            setDelegate(item)
            updateListingMedia(item)
            updateLikelihood()
            checkForTenXFooter()
            updateShowingSchedule()
            updateRelatedPeople()
        }
    }

    /**
     * Wraps the raw model in its delegate; an item of any other type leaves all three delegate
     * fields unchanged.
     */
    private fun setDelegate(item: HasId) {
        when (item) {
            is HsListingDetail -> listingDetailDelegate = ListingDetailDelegate(item)
            is ListingMediaState -> listingDetailDelegate = item as ListingDetailDelegate
            is PropertyDetail -> offMarketPropertyDetailDelegate = PropertyDetailDelegate(item)
            is PropertyAddressDetail -> buildingDetailDelegate = PropertyAddressDetailDelegate(item)
        }
    }

    /**
     * Runs on the io scheduler using the delegate's coordinates. Errors are only logged, so the
     * LiveData keeps its previous value.
     */
    fun updateCommuteSearchView() {
        val hsLocation =
            HsLocation(propertyAddressItemDelegate.latitude, propertyAddressItemDelegate.longitude)
        compositeDisposable.add(
            commuteEndpointUseCase.listCommuteTimes(hsLocation)
                .subscribeOn(Schedulers.io())
                .subscribe({ times ->
                    _commuteSearchTimesLiveData.postValue(Event(times))
                }, { error ->
                    Timber.e("error getting commute times: ${error.message}")
                })
        )
    }

    /**
     * Skipped when the delegate has no property address id; the id is narrowed to Int for the
     * repository, and no scheduler is set here.
     */
    fun updateMassTransitView() {
        val propertyAddressId = propertyAddressItemDelegate.propertyAddressId
        if(propertyAddressId != null){
            compositeDisposable.add(
                pointOfInterestRepository.list(propertyAddressId.toInt())
                    .subscribe({ points ->
                        _massTransitLiveData.postValue(Event(points))
                    }) { error ->
                        Timber.e("error getting mass transit data: ${error.message}")
                    }
            )
        }
    }

    /**
     * Errors are only logged and leave the last posted state in place.
     */
    fun updateAgentActions(cmaDetails: HasCmaDetails, agentActionInfo: AgentActionInfo) {
        compositeDisposable.addAll(
            agentActionsUseCase.getActions(cmaDetails, agentActionInfo)
                .subscribeOn(Schedulers.io())
                .subscribe({ actionsState ->
                    _agentActionLiveData.postValue(Event(actionsState))
                }, { error ->
                    Timber.e("error getting agent actions: ${error.message}")
                })
        )
    }

    fun addBusDriverSubscriber(subscriber: Any) {
        busDriver.addSubscriber(subscriber)
    }

    /**
     * Returns Unit? because of let: a null result does nothing, and a successful one refreshes the
     * watcher for the current endpoint type.
     */
    @Subscribe
    fun onUserDetailsUpdated(result: UserManagerMyUserDetailsUpdatedResult?): Unit? =
        result?.let {
            if (it.wasSuccessful()) {
                watcherRefreshProperty()
            }
        }

    /**
     * This handler and the three after it forward each bus event unchanged as a
     * HistoricalListingBusEffect, so the view reacts on its own lifecycle.
     */
    @Subscribe
    fun goToCurrentFromHistorical(delegate: SnapInstanceUpdatedEvent) {
        _historicalListingBusEffects.postValue(Event(HistoricalListingBusEffect.GoToCurrentFromHistorical(delegate)))
    }

    @Subscribe
    fun getListing(listing: ListingDetailResultEvent) {
        _historicalListingBusEffects.postValue(Event(HistoricalListingBusEffect.Listing(listing)))
    }

    @Subscribe
    fun getBuilding(building: PropertyAddressDetailEvent) {
        _historicalListingBusEffects.postValue(Event(HistoricalListingBusEffect.Building(building)))
    }

    @Subscribe
    fun getOffMarketProperty(offMarketProperty: PropertyDetailEvent) {
        _historicalListingBusEffects.postValue(Event(HistoricalListingBusEffect.OffMarketProperty(offMarketProperty)))
    }

    @Subscribe
    fun onHsAgentRequestEvent(event: HsAgentRequestEvent?) {
        // Success means the result's errorCode equals NONE's statusCode; only then is the user's
        // info fetched again.
        val isSuccessful = event?.result?.errorCode == HsAgentRequestResult.ErrorCodeEnum.NONE.statusCode
        if (isSuccessful) apiFacade.getMyUserInfo()
    }

    fun setPromoParams(params: HsPromoParams) {
        listingDetailStore.setPromoParams(params)
    }

    /**
     * Picks the delegate for the item's type, then chooses a source. A property or building is
     * handled only until media has been seen once, and only a building with no URLs falls back to
     * a satellite image; a property with no URLs requests media with an empty list. A listing is
     * handled on every call. For example, a building with zero URLs on its first update gets a
     * satellite image and then doListingMediaCall with that single URL.
     */
    private fun updateListingMedia(item: HasId) {
        val listingMediaUrls: List<String> = getListingMediaUrls(item)

        val delegate : Any = when (item) {
            is HsListingDetail, is ListingDetailDelegate -> listingDetailDelegate
            is PropertyDetail -> offMarketPropertyDetailDelegate
            is PropertyAddressDetail -> buildingDetailDelegate
            else -> throw IllegalStateException("Wrong item type while updating listing media")
        }

        if (delegate is PropertyDetailDelegate || delegate is PropertyAddressDetailDelegate) {
            if (!hasSeenListingMedia) {
                if (listingMediaUrls.isEmpty() && delegate is PropertyAddressDetailDelegate) {
                    fetchGoogleSatelliteImageUrlAndDoMediaListingCall(delegate as HasId)
                } else {
                    doListingMediaCall(listingMediaUrls)
                }
            }
        } else {
            if (listingMediaUrls.isEmpty()) {
                fetchGoogleSatelliteImageUrlAndDoMediaListingCall(delegate as HasId)
            } else {
                doListingMediaCall(listingMediaUrls)
            }
        }
    }
    private fun doListingMediaCall(urls: List<String>) {
        // Shared between the two subscriptions below; emission starts once both are subscribed
        val listingDetailObservable: Observable<ListingMediaState> = when (propertyAddressItemDelegate.endpointType) {
            // LISTING uses the item delegate itself and its floor plans. PROPERTY uses
            // offMarketPropertyDetailDelegate and ADDRESS uses buildingDetailDelegate, each cast
            // to HasListingHeaderInfo. publish().autoConnect(2) runs the use case once for both
            // subscribers.
            PropertyAddressItemDelegate.EndpointType.LISTING -> listingMediaUseCase.getListingMediaOptions(
                propertyAddressItemDelegate as HasListingHeaderInfo,
                isCreatingStory, urls, propertyAddressItemDelegate.floorPlans
            )
                .subscribeOn(Schedulers.io())
                .publish()
                .autoConnect(2)
            else -> listingMediaUseCase.getPropertyMediaOptions(
                (if (PropertyAddressItemDelegate.EndpointType.PROPERTY == propertyAddressItemDelegate.endpointType)
                    offMarketPropertyDetailDelegate else buildingDetailDelegate) as HasListingHeaderInfo,
                isCreatingStory, urls)
                .subscribeOn(Schedulers.io())
                .publish()
                .autoConnect(2)
        }

        //Listing Media State watcher
        val listingMediaSubscribe = listingDetailObservable
            .toList()
            .subscribe({ items ->
                if(!hasSeenListingMedia) hasSeenListingMedia = true
                // toList waits for the stream to complete, so the whole list is posted in one
                // event, after hasSeenListingMedia has been set.
                _listingMediaState.postValue(Event(items))
            }) { error ->
                Timber.d(error)
            }

        //MediaItemEnum watcher: collects the media item types that were not emitted
        val mediaItemDisposable = listingDetailObservable
            .collectInto(arrayListOf<ListingMediaItemEnum>().apply {
                // Starts from every enum value and removes each emitted state's value. If three
                // values exist and states arrive for the first and third, the posted list holds
                // only the second.
                addAll(ListingMediaItemEnum.values().toList())

            }) { list, state -> list.remove(state.mediaItemEnum) }
            .subscribe({ newList ->
                _absentListingMedia.postValue(Event(newList))
            }) { error ->
                Timber.d(error)
            }

        // Both are disposed together with the other requests in onCleared.
        compositeDisposable.addAll(listingMediaSubscribe, mediaItemDisposable)
    }

    /**
     * For a building, it rebuilds the delegate from the item, then appends the original-size
     * building images, the pictures and the sky view image, in that order, skipping nulls.
     * Listings and properties copy picturesURL from the delegate set in setDelegate, and any other
     * type yields an empty list.
     */
    private fun getListingMediaUrls(item: HasId): List<String> {
        val satelliteImages = arrayListOf<String>()

        when (item) {
            is HsListingDetail, is ListingDetailDelegate -> {
                listingDetailDelegate.picturesURL?.let { satelliteImages.addAll(it) }
            }
            is PropertyDetail -> {
                offMarketPropertyDetailDelegate.picturesURL?.let { satelliteImages.addAll(it) }
            }
            is PropertyAddressDetail -> {
                buildingDetailDelegate = PropertyAddressDetailDelegate(item)
                buildingDetailDelegate.getBuildingImageUrls(MediaSize.Original)?.let { satelliteImages.addAll(it) }
                buildingDetailDelegate.picturesURL?.let { satelliteImages.addAll(it) }
                buildingDetailDelegate.skyView?.imageUrl?.let { satelliteImages.add(it) }
            }
        }

        return satelliteImages
    }

    /**
     * Accepts only a listing or building delegate and throws for anything else. Each coordinate is
     * cast to Number, so a missing one throws. The resulting URL goes to doListingMediaCall as a
     * one-item list, and a failed lookup is only logged, so no media state is posted.
     */
    private fun fetchGoogleSatelliteImageUrlAndDoMediaListingCall(item: HasId) {
        val latAndLng: Pair<Any?, Any?> = when (item) {
            is ListingDetailDelegate -> Pair(item.latitude, item.longitude)
            is PropertyAddressDetailDelegate -> Pair(item.latitude, item.longitude)
            else -> throw IllegalStateException("Item should only be a listing or building")
        }

        val staticImageUrl = urlBuilder.buildSatelliteUrl(
            ImageSize.MEDIUM,
            (latAndLng.first as Number).toDouble(),
            (latAndLng.second as Number).toDouble(),
            19
        )
        compositeDisposable.add(
            staticImageUseCase.getStaticImageUrl(staticImageUrl)
                .subscribe({ result ->
                    doListingMediaCall(listOf(result.url))
                }) { Timber.d(it) }
        )
    }

    /**
     * LISTING needs nothing here because init already gave the delegate to listingDetailStore.
     */
    private fun storeDelegate() {
        when (propertyAddressItemDelegate.endpointType) {
            PropertyAddressItemDelegate.EndpointType.LISTING -> {
            }
            PropertyAddressItemDelegate.EndpointType.PROPERTY -> {
                offMarketPropertyWatcher.propertyDetailStore.setPropertyAddressDelegate(
                    propertyAddressItemDelegate
                )
            }
            PropertyAddressItemDelegate.EndpointType.ADDRESS -> {
                buildingWatcher.propertyAddressDetailStore.setPropertyAddressItemDelegate(
                    propertyAddressItemDelegate
                )
            }
        }
    }

    /**
     * Resolves the class at the call site and delegates to the Class-based overload.
     */
    inline fun <reified T : HasId> getWatcher(): AbstractItemWatcher<T> = getWatcher(T::class.java)

    /**
     * Matches the exact class by equality, so a subclass of a listed type throws
     * IllegalStateException; the unchecked cast relies on this mapping.
     */
    fun <T : HasId> getWatcher(klass: Class<T>): AbstractItemWatcher<T> {
        @Suppress("UNCHECKED_CAST")
        return when (klass) {
            HsListingDetail::class.java -> listingWatcher
            PropertyDetail::class.java -> offMarketPropertyWatcher
            PropertyAddressDetail::class.java -> buildingWatcher
            else -> throw IllegalStateException("Unhandled Watcher Return Type")
        } as AbstractItemWatcher<T>
    }

    /**
     * Only the watcher for the current endpoint type is refreshed; also called after a successful
     * user details update.
     */
    fun watcherRefreshProperty() {
        when (propertyAddressItemDelegate.endpointType) {
            PropertyAddressItemDelegate.EndpointType.LISTING -> {
                listingWatcher.refreshProperty()
            }
            PropertyAddressItemDelegate.EndpointType.PROPERTY -> {
                offMarketPropertyWatcher.refreshProperty()
            }
            PropertyAddressItemDelegate.EndpointType.ADDRESS -> {
                buildingWatcher.refreshProperty()
            }
        }
    }

    /**
     * Same dispatch as watcherRefreshProperty, applied to pingCallback.
     */
    fun watcherPingCallback() {
        when (propertyAddressItemDelegate.endpointType) {
            PropertyAddressItemDelegate.EndpointType.LISTING -> {
                listingWatcher.pingCallback()
            }
            PropertyAddressItemDelegate.EndpointType.PROPERTY -> {
                offMarketPropertyWatcher.pingCallback()
            }
            PropertyAddressItemDelegate.EndpointType.ADDRESS -> {
                buildingWatcher.pingCallback()
            }
        }
    }

    /**
     * Registers itemId with the callback for the current type and adds that watcher to busDriver's
     * subscribers.
     */
    private fun watcherRegisterCallback() {
        when (propertyAddressItemDelegate.endpointType) {
            PropertyAddressItemDelegate.EndpointType.LISTING -> {
                listingWatcher.registerCallback(itemId, listingWatcherCallback)
                addBusDriverSubscriber(listingWatcher)
            }
            PropertyAddressItemDelegate.EndpointType.PROPERTY -> {
                offMarketPropertyWatcher.registerCallback(itemId, offMarketPropertyWatcherCallback)
                addBusDriverSubscriber(offMarketPropertyWatcher)
            }
            PropertyAddressItemDelegate.EndpointType.ADDRESS -> {
                buildingWatcher.registerCallback(itemId, buildingWatcherCallback)
                addBusDriverSubscriber(buildingWatcher)
            }
        }
    }

    /**
     * Uses the delegate's listingId and does nothing when it is null. Results are observed on the
     * main thread, and errors are only logged.
     */
    private fun updateShowingSchedule(){
        val propertyId = propertyAddressItemDelegate.listingId
        propertyId?.let {
            compositeDisposable.add(
                scheduleShowingUseCase.getShowingInfoRx(it.toInt())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            it?.apply {
                                if(availability != null){
                                    if(service == ShowingService.Zenribex) {
                                        _showingInfoLiveData.postValue(this)
                                    }
                                }
                            }
                        }, Timber::d)
            )
        }
    }


    /**
     * Runs only when the user has pro available.
     */
    private fun updateRelatedPeople(){
        if(userManager.myUserDetails.hasProAvailable()) {
            val propertyId = propertyAddressItemDelegate.propertyId
            getPeopleForProperty(propertyId.toLong())
        }
    }

    private fun getPeopleForProperty(propertyId: Long){
        compositeDisposable.add(
            ownershipRepository.getPeopleForProperty(propertyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ relatedPeople ->
                    if(relatedPeople.isNotEmpty()){
                        _relatedPeopleLiveData.postValue(relatedPeople)
                    }
                }) { e -> Timber.d(e) }
        )
    }

    /**
     * Fire-and-forget: success is ignored and errors are only logged.
     */
    fun trackUserEvent(guid: String, promo: HsPromoParams, contactMethod: HsContactMethodEnum){
        compositeDisposable.add(
            ownershipRepository.trackUserEvent(
                HsUserTrackUserEventTypeEnum.ContactClicked,
                guid,
                promo,
                contactMethod
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e -> Timber.d(e) }
        )
    }

    /**
     * Requires pro availability and a non-null property id. The id is posted with the result so
     * observers know which property the score belongs to.
     */
    private fun updateLikelihood(){
        if(userManager.myUserDetails.hasProAvailable()) {
            propertyAddressItemDelegate.propertyId?.let { propertyId ->
                compositeDisposable.add(
                    likelihoodUseCase.getLikelihoodScore(propertyId.toLong())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ likelihoodResult ->
                            _likelihoodLiveData.postValue(
                                Pair(
                                    likelihoodResult,
                                    propertyId.toLong()
                                )
                            )
                        }) { e -> Timber.d(e) }
                )
            }
        }
    }

    /**
     * Launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun trackLikelihoodUserEvent(propertyId: Long, promoParams: HsPromoParams){
        viewModelScope.launch {
            likelihoodUseCase.trackUserEvent(
                HsPropertyTrackUserEventTypeEnum.LikelihoodToListKeyFactorTooltipViewed,
                propertyId,
                UserManager.EntityTypeEnum.PROPERTY,
                promoParams
            )
        }
    }

    private fun checkForTenXFooter(){
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher by default, which is why value can be set
            // directly instead of through postValue.
            _showTenXDisclaimer.value = tenXDisclaimerFooterUseCase.shouldShowTenXFooter(propertyAddressItemDelegate)
        }
    }

    /**
     * Undoes both bus registrations made in init and disposes every Rx request.
     */
    override fun onCleared() {
        super.onCleared()
        busDriver.unregister()
        BusDriver.tryBusUnregister("", bus, this)
        compositeDisposable.dispose()
    }

    sealed class WatcherEffect {
        data class SetIsNYCMode(val isNYCMode: Boolean) : WatcherEffect()
        /**
         * item is nullable because the watcher callbacks post null updates too.
         */
        data class OnItemUpdated(val item: HasId?) : WatcherEffect()
    }

    sealed class HistoricalListingBusEffect {
        data class GoToCurrentFromHistorical(val delegate: SnapInstanceUpdatedEvent) : HistoricalListingBusEffect()
        data class Listing(val listing: ListingDetailResultEvent) : HistoricalListingBusEffect()
        data class Building(val building: PropertyAddressDetailEvent) : HistoricalListingBusEffect()
        data class OffMarketProperty(val offMarketProperty: PropertyDetailEvent) : HistoricalListingBusEffect()
    }

}
