/*
 * Loads the data for a listing's admin screen from several use cases and the API facade, and
 * publishes each result through its own LiveData, with one-off navigation sent through a Channel
 * exposed as a Flow. Most loaders run on the IO scheduler, deliver on the main thread, write to a
 * MutableLiveData, log failures with Timber and add their subscription to disposables.
 * getAgentActions can start getIsShowingsOn, whose cached flag decides what handleAction does for
 * ClickManageShowings. getPlatforms must set propertyItem before reading property, and it merges
 * settingsObservable with a fresh settings fetch, so later getAdSettings calls feed the same
 * platforms pipeline.
 */
package com.zenribex.agent.view

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.listingads3.data.AdSettingsUseCase
import com.zenribex.ads.listingads3.data.CampaignsUseCase
import com.zenribex.ads.listingads3.data.PricePointsUseCase
import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaign
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.ui.PropertyProvider
import com.zenribex.ads.listingads3.views.state.InactivePageViewState
import com.zenribex.ads.listingads3.views.state.PlatformsPageViewState
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate
import com.zenribex.agent.api.ListingAdminPanelUseCase
import com.zenribex.agent.model.HsMyListingAdminPanelTrackUserEventParams
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.LeadPageUseCase
import com.zenribex.core.api.model.HsLeadPageTemplateListFilterEnum
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.event.Event
import com.zenribex.core.extensions.plusAssign
import com.zenribex.showings.listings.settings.ShowingsSettingsUseCase
import com.zenribex.snap.api.AgentActionInfo
import com.zenribex.snap.api.AgentActionsUseCase
import com.zenribex.snap.api.model.HasCmaDetails
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.view.myagents.ViewEndpointAgentActions
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsSummary
import com.zenribex.user.whoviewed.usecase.EntityProfileRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Dependencies arrive by constructor injection; the class also serves as a PropertyProvider
 * through the property getter below.
 */
class ListingAdminPanelViewModel @Inject constructor(
    private val apiFacade: APIFacade,
    private val agentActionsUseCase: AgentActionsUseCase,
    private val campaignsUseCase: CampaignsUseCase,
    private val leadPageUseCase: LeadPageUseCase,
    private val adminPanelUseCase: ListingAdminPanelUseCase,
    private val pricePointUseCase: PricePointsUseCase,
    private val adAdSettingsUseCase: AdSettingsUseCase,
    private val entityProfileRepository: EntityProfileRepository,
    private val showingsSettingsUseCase: ShowingsSettingsUseCase
) : HsViewModel(), PropertyProvider {

    /**
     * Set only by getPlatforms; reading property before that first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var propertyItem: HsPropertyAddressItem

    /**
     * Each read builds a new Observable that emits the propertyItem held at the moment of the
     * read, so later reassignments do not reach an Observable that was obtained earlier.
     */
    override val property: Observable<HsPropertyAddressItem>
        get() = Observable.just(propertyItem)

    /**
     * Holds the latest settings and replays them to new subscribers; getAdSettings pushes into it,
     * and in getPlatforms each emission produces a fresh platforms view state.
     */
    val settingsObservable: BehaviorSubject<HsListingAdSettingsConfig> = BehaviorSubject.create()

    /**
     * Written only when the fetched config reports success, so a failed config leaves the previous
     * pair in place.
     */
    private val _campaignConfig =
        MutableLiveData<Pair<HsListingAdsGetCampaignsResult, HsListingAdConfig>>()
    val campaignConfig: LiveData<Pair<HsListingAdsGetCampaignsResult, HsListingAdConfig>>
        get() = _campaignConfig

    private val _platformsViewState = MutableLiveData<PlatformsPageViewState>()
    val platformsViewState: LiveData<PlatformsPageViewState>
        get() = _platformsViewState

    private val _leadPages = MutableLiveData<List<HsLeadPageTemplate>>()
    val leadPages: LiveData<List<HsLeadPageTemplate>>
        get() = _leadPages

    private val _agentActions = MutableLiveData<ViewEndpointAgentActions.State>()
    val agentActions: LiveData<ViewEndpointAgentActions.State>
        get() = _agentActions

    private val _listingDetail = MutableLiveData<Event<ListingDetailDelegate>>()
    val listingDetail: LiveData<Event<ListingDetailDelegate>>
        get() = _listingDetail

    private val _agentDetails = MutableLiveData<HsUserDetails>()
    val agentDetails: LiveData<HsUserDetails>
        get() = _agentDetails

    private val _checkInDetails = MutableLiveData<Event<Boolean>>()
    val checkInDetails: LiveData<Event<Boolean>>
        get() = _checkInDetails

    private val _analyticsSummary = MutableLiveData<HsEntityViewAnalyticsSummary>()
    val analyticsSummary: LiveData<HsEntityViewAnalyticsSummary>
        get() = _analyticsSummary


    /**
     * CONTRACTS
     * */
    sealed class Effect {
        /**
         * shouldHideSettings is true when the user came through ClickManageShowings with showings
         * already on, and false when the report was requested directly.
         */
        class NavigateToShowingReport(val shouldHideSettings: Boolean) : Effect()
        object NavigateToShowingSettings : Effect()
        class OpenListingContactScreenCommand(val listing: ListingDetailDelegate?) : Effect()
        class OpenShowingsCommand(val listingVisitID: Int, val listingPhotoUrl: String?) : Effect()
        class ShowError(val error: Error) : Effect()
    }

    sealed class Error {
        object NewLeadUpdateError : Error()
    }

    sealed class Action {
        object ClickManageShowings : Action()
        object ClickViewShowingsReport : Action()
    }

    /**
     * A rendezvous Channel, so send suspends until a collector takes the effect; receiveAsFlow
     * hands each effect to only one collector.
     */
    internal val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()


    /**
     * Three states: null until the showings status has loaded, then the last value returned by the
     * use case.
     */
    internal var _isShowingsOn: Boolean? = null

    /**
     * State-Specific Code
     * */

    fun handleAction(action: Action) {
        // Launched in viewModelScope because send suspends until the effect is collected; the
        // coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (action) {
                Action.ClickManageShowings -> {
                    when (_isShowingsOn) {
                        true -> {
                            _effects.send(Effect.NavigateToShowingReport(shouldHideSettings = true))
                        }

                        false -> {
                            _effects.send(Effect.NavigateToShowingSettings)
                        }

                        // The click is dropped, not queued, so the user must tap again after the
                        // status arrives.
                        null -> {
                            // Showings status not loaded yet
                        }
                    }
                }

                Action.ClickViewShowingsReport -> {
                    _effects.send(Effect.NavigateToShowingReport(shouldHideSettings = false))
                }
            }
        }
    }

    /**
     * Called only from the getAgentActions success path; each call overwrites the cached flag when
     * the suspend call returns.
     */
    private fun getIsShowingsOn(listingId: Long) {
        viewModelScope.launch {
            _isShowingsOn = showingsSettingsUseCase.getIsShowingsOn(listingId)
        }
    }


    /**
     * Network & Cache Code
     * */

    fun getListingDetail(listingId: Long) {
        // Wraps the result in ListingDetailDelegate and then in Event before publishing it; errors
        // are only logged, so observers receive nothing on failure.
        disposables += apiFacade.lookupListingInfoRx(listingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { listingDetail ->
                    _listingDetail.value = Event(
                        ListingDetailDelegate(listingDetail)
                    )
                },
                { error -> Timber.e(error) }
            )
    }

    fun getAnalyticsListingSummary(listingId: Long) {
        // Publishes the summary as it arrives; on error the previous summary, if any, stays in
        // analyticsSummary.
        disposables += entityProfileRepository.getListingAnalyticsSummary(listingId)
            .subscribeOn(Schedulers.io())

            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { analyticsSummary ->
                    _analyticsSummary.value = analyticsSummary
                },
                { error ->
                    Timber.e(error)
                }
            )
    }

    /**
     * The destructuring lambda splits the emitted value into the campaign result and its config; a
     * config that is not a success is ignored without any log.
     */
    fun getCampaignAndConfig(listingId: Long) {
        disposables += campaignsUseCase.getCampaignAndConfig(listingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (campaignResult, config) ->
                    if (config.isSuccess) {
                        _campaignConfig.value = Pair(campaignResult, config)
                    }
                },
                { error -> Timber.e(error) }
            )
    }

    /**
     * skip and take are passed through unchanged for paging; by default the filter restricts the
     * templates to those for the listing admin panel.
     */
    fun getLeadPages(
        entityType: Byte, entityId: Int, skip: Int, take: Int,
        filterEnum: HsLeadPageTemplateListFilterEnum = HsLeadPageTemplateListFilterEnum.INCLUDE_MY_LISTING_ADMIN_PANEL_ONLY
    ) {
        disposables += leadPageUseCase.getLeadPageTemplates(
            entityType, entityId, skip, take, filterEnum
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { leadPages ->
                    _leadPages.value = leadPages
                },
                { error ->
                    Timber.e(error)
                }
            )
    }

    fun getAgentActions(
        cmaDetails: HasCmaDetails, canUpdateListing: Boolean,
        hasListingHeaderInfo: HasListingHeaderInfo, isActiveForSale: Boolean
    ) {
        // The !! throws NullPointerException to the caller, before any request starts, when the
        // header has no listing id.
        val listingId = hasListingHeaderInfo.listingId!!
        disposables += agentActionsUseCase
            .getActions(
                cmaDetails = cmaDetails,
                agentActionInfo = AgentActionInfo.ListingAgentActionInfo(
                    entityId = listingId,
                    price = hasListingHeaderInfo.priceInt?.toLong(),
                    canUpdateListing = canUpdateListing,
                    isSameMls = true,
                    isActiveForSale = isActiveForSale
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { actionState ->
                    _agentActions.value = actionState
                    // The showings flag is loaded only when the schedule-showing button is of this
                    // state type; otherwise _isShowingsOn keeps its earlier value, which is null
                    // on first load.
                    if (actionState.scheduleZenribexShowingState is ViewEndpointAgentActions.ButtonState.ScheduleZenribexShowingState) {
                        getIsShowingsOn(hasListingHeaderInfo.listingId!!)
                    }
                },
                { error ->
                    Timber.e(error)
                }
            )
    }

    /**
     * The arguments reach getUserDetails in a different order (userID, entityID, impersonateAs,
     * entityType); entityID defaults to 0.
     */
    fun getAgentDetails(userID: Int, impersonateAs: Int, entityID: Int = 0, entityType: Byte) {
        disposables += apiFacade.getUserDetails(userID, entityID, impersonateAs, entityType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { agentDetails ->
                    _agentDetails.value = agentDetails
                },
                { error ->
                    Timber.e(error)
                }
            )
    }

    /**
     * A missing propertyAddressId is sent as 0L, and a null location is sent as latitude 0.0 and
     * longitude 0.0.
     */
    fun getCheckInDetails(listingDetailDelegate: ListingDetailDelegate, location: Location?) {
        disposables += apiFacade.canStartRx(
            listingDetailDelegate.propertyAddressId ?: 0L, listingDetailDelegate.propertyId,
            listingDetailDelegate.listingId,
            location?.latitude ?: 0.0, location?.longitude ?: 0.0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _checkInDetails.value = Event(result)
            }, { error ->
                Timber.e(error)
            })
    }

    /**
     * Delegates straight to the use case; no subscription is added to disposables here.
     */
    fun makeTrackEvent(userEventParams: HsMyListingAdminPanelTrackUserEventParams) {
        adminPanelUseCase.trackEvent(userEventParams)
    }

    /**
     * Listing Ads 3.0 Observable
     * */

    fun getAdSettings(listingId: Long) {
        // Without subscribeOn, the work runs on whatever scheduler the use case chooses or on the
        // calling thread; the result goes into settingsObservable, not into LiveData, so it
        // reaches any active getPlatforms pipeline.
        disposables += adAdSettingsUseCase.getAdSettingsConfig(listingId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { settingsConfig -> settingsObservable.onNext(settingsConfig) },
                { error -> Timber.e(error) }
            )
    }

    fun getPlatforms(
        listingId: Long,
        listingsAdConfig: HsListingAdConfig,
        campaignsResult: HsListingAdsGetCampaignsResult,
        property: HsPropertyAddressItem
    ) {
        // The plain arguments are wrapped in single-item Observables so they fit
        // getPlatformsState's Observable parameters.
        val listingAdConfig: Observable<HsListingAdConfig> = Observable.just(listingsAdConfig)

        val campaigns: Observable<HsListingAdsGetCampaignsResult> =
            Observable.just(campaignsResult)

        // Must come before the next line, because the property getter reads propertyItem at once.
        propertyItem = property

        val propertyObservable = this.property

        // The price point config is turned into a list, expanded through pricePointsSource, and
        // then flattened so that downstream sees one emission for each price point item.
        val pricePoints = pricePointUseCase.getPricePointConfig(listingId).toObservable()
            .map { it.toPricePointList() }
            .flatMap(::pricePointsSource)
            .flatMapIterable { it.pricePointItems() }

        // Every settings emission from either merged source starts another getPlatformsState
        // stream; flatMap keeps earlier inner streams running, so their view states can
        // interleave. The completion log runs only after both merged sources and every inner
        // stream complete.
        disposables += Observable.merge(
            settingsObservable,
            adAdSettingsUseCase.getAdSettingsConfig(listingId).toObservable()
        )
            .flatMap { settings ->
                getPlatformsState(
                    settings, campaigns, listingAdConfig, propertyObservable, pricePoints
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState -> _platformsViewState.value = viewState },
                { error -> Timber.e(error) },
                { Timber.d("Platforms Completed") }
            )

    }

    /**
     * Builds the inactive page state for the platform of one campaign by filtering four streams by
     * that platform type and zipping them.
     */
    internal fun getInactivePageObservable(
        listingAdCampaign: HsListingAdCampaign,
        listingAdConfig: Observable<HsListingAdConfig>,
        settings: HsListingAdSettingsConfig,
        observable: Observable<HsListingAdPricePointGroup>,
        property: HsPropertyAddressItem,
        config: HsListingAdConfig
    ): Observable<InactivePageViewState> {

        // This platform type is the key that each of the four streams below filters on.
        val platformType: HsListingAdPlatformTypeEnum = listingAdCampaign.platform.platformType

        val platformPair =
            listingAdConfig.map { it.platformsPair() }

        // The config's platform pair is expanded through platformsSource, and only the platforms
        // whose type matches this campaign are kept.
        val platforms =
            platformPair
                .flatMap(::platformsSource)
                .filter { it.platformTypeMatches(platformType) }

        val pricePoints: Observable<HsListingAdPricePointGroup> =
            observable
                .filter { it.filteredPricePointMatches(platformType) }

        // The !! throws while the stream is being built if the config's listing has no ID; each
        // preset that passes the filter is logged through presetLogged before it is zipped.
        val presetItem =
            pricePointUseCase.getPricePointConfig(config.listing.listingID!!).toObservable()
                .map { it.pricePointPreset() }
                .map { it.presetList() }
                .flatMap(::presetSource)
                .flatMapIterable { it.presetItems() }
                .filter { it.presetMatches(platformType) }
                .doOnNext { presetLogged(it) }

        // A second, separate getPricePointConfig call, this time taken through the most-common
        // preset path and filtered by the same platform type.
        val presetMostCommon = pricePointUseCase.getPricePointConfig(config.listing.listingID!!)
            .toObservable()
            .map { it.mostCommonPreset() }
            .map { it.mostCommonList() }
            .flatMap(::mostCommonSource)
            .flatMapIterable { it.mostCommonItems() }
            .filter { it.mostCommonMatches(platformType) }

        // zip pairs the nth emission of each stream, so the number of states equals the shortest
        // stream's count; for example, 2 matching platforms, 3 price groups, 1 preset and 1
        // most-common item give a single state built from the first item of each, and an empty
        // stream gives none.
        return Observables.zip(
            platforms, pricePoints, presetItem, presetMostCommon
        ) { selectedPlatform, listingPricePoints, presets, mostCommonPriceItem ->

            zipInactivePage(
                platformType,
                settings,
                config,
                property,
                selectedPlatform,
                listingPricePoints,
                presets,
                mostCommonPriceItem
            )
        }
    }
}
