/*
 * Backs the screens that show who viewed the user's profile or one of their listings. Each public
 * loader subscribes to a repository or API stream on the io scheduler and posts the result, on the
 * main thread, into a LiveData that the UI observes. Apart from setCurrentState, every error
 * handler only logs, so the matching LiveData keeps its previous value. All subscriptions share
 * one CompositeDisposable, which onCleared disposes. The WhoViewedState passed in chooses between
 * the profile and listing data sources, and getListingsFromAgent reads the stored currentState, so
 * setCurrentState should run before it.
 */
package com.zenribex.user.whoviewed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.agent.api.ListingsRepository
import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.core.api.APIFacade
import com.zenribex.core.extensions.plusAssign
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsConversationCreateEntity
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserSetting
import com.zenribex.user.api.model.HsUserSettingUpdateParams
import com.zenribex.user.api.model.HsUserSettingUpdateResult
import com.zenribex.user.repo.UserSettingsRepo
import com.zenribex.user.whoviewed.model.HsEntityProfileListSortEnum
import com.zenribex.user.whoviewed.model.HsEntityProfileViewers
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsSummary
import com.zenribex.user.whoviewed.model.HsEntityViewTrackUserEventParams
import com.zenribex.user.whoviewed.usecase.EntityProfileRepository
import com.zenribex.user.whoviewed.view.WhoViewedState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class WhoViewedViewModel @Inject constructor(private val entityProfileRepository: EntityProfileRepository
                                             , private val userSettingsRepository: UserSettingsRepo
                                             , private val apiFacade: APIFacade
                                             , private val analyticsRepository : AnalyticsRepository
                                             , private val listingsRepository: ListingsRepository
                                             , private val userManager: UserManager)
: ViewModel(){

    /**
     * Every subscription in this class is added here. Once onCleared disposes it, RxJava disposes
     * anything added later as soon as it is added, so results stop reaching the LiveData fields.
     */
    private var disposables : CompositeDisposable = CompositeDisposable()

    init {
        if(disposables.isDisposed){
            disposables = CompositeDisposable()
        }
    }

    /**
     * Filled by getAnalyticStats for both the profile state and the listing state.
     */
    private val _analyticStatsFinal : MutableLiveData<AnalyticsStats> = MutableLiveData()
    val analyticsStatsFinal : MutableLiveData<AnalyticsStats>
        get() = _analyticStatsFinal

    /**
     * Holds the viewer list together with the account-wide analytics summary, as one pair emitted
     * by the zip in getListViews.
     */
    private val _listViews : MutableLiveData<Pair<HsEntityProfileViewers, HsEntityViewAnalyticsSummary>> = MutableLiveData()
    val listViews : MutableLiveData<Pair<HsEntityProfileViewers, HsEntityViewAnalyticsSummary>>
        get() = _listViews

    private val _profileViews : MutableLiveData<HsEntityViewAnalyticsSummary> = MutableLiveData()
    val profileViews : MutableLiveData<HsEntityViewAnalyticsSummary>
        get() = _profileViews

    private val _currentSettings : MutableLiveData<HsUserSetting> = MutableLiveData()
    val currentSettings : MutableLiveData<HsUserSetting>
        get() = _currentSettings

    private val _updateSettings : MutableLiveData<HsUserSettingUpdateResult> = MutableLiveData()
    val updateSettings : MutableLiveData<HsUserSettingUpdateResult>
        get() = _updateSettings

    private val _conversation : MutableLiveData<HsConversationItem> = MutableLiveData()
    val conversation : MutableLiveData<HsConversationItem>
        get() = _conversation

    /**
     * Written only by setCurrentState. getListingsFromAgent reads it to learn which listing is on
     * screen.
     */
    private val _currentState : MutableLiveData<WhoViewedState> = MutableLiveData()
    val currentState : MutableLiveData<WhoViewedState>
        get() = _currentState

    /**
     * First page of the agent's listings. It is emptied when that page holds only the listing
     * already being viewed.
     */
    private val _listings : MutableLiveData<List<HsPropertyAddressItem>> = MutableLiveData()
    val listings : MutableLiveData<List<HsPropertyAddressItem>>
        get() = _listings

    /**
     * Later pages of the agent's listings, passed through without that filter.
     */
    private val _seeMoreListings : MutableLiveData<List<HsPropertyAddressItem>> = MutableLiveData()
    val seeMoreListings : MutableLiveData<List<HsPropertyAddressItem>>
        get() = _seeMoreListings


    fun setCurrentState (currentState: WhoViewedState)
    {
        // Profile states need no lookup and are published as they are.
        if (currentState is WhoViewedState.WhoViewedMyProfile)
        {
            _currentState.value = currentState
        }
        else if (currentState is WhoViewedState.WhoViewedMyListing && currentState.address == null)
        {
            // Look up the listing to fill in the missing address
            disposables += apiFacade.lookupListingInfoRx(currentState.listingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Publishes a new listing state that carries the looked-up street address
                        // and a ListingDetailDelegate built from the lookup result. The listingId
                        // from the incoming state is kept.
                        _currentState.value = WhoViewedState.WhoViewedMyListing(currentState.listingId,
                            it.fullStreetAddress,
                            ListingDetailDelegate(it))
                    },
                    {
                        Timber.d(it)
                        // If the lookup fails, the original state, with its null address, is still
                        // published, so observers always receive a state.
                        _currentState.value = currentState
                    }
                )
        }
        else if (currentState is WhoViewedState.WhoViewedMyListing)
        {
            // A listing state that already has an address is published as it is. A state that
            // matches none of these branches is never published.
            _currentState.value = currentState
        }
    }

    /**
     * Passes skip and take straight through as paging values, leaves both middle filters null and
     * asks for every transaction type.
     */
    fun getListingsFromAgent(userId: Int, skip: Int, take:Int)
    {
       disposables += listingsRepository.getListByAgent(userId, null, null, HsTransactionTypeEnum.All, skip, take)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .map {
                           // The map runs after observeOn, so currentState is read on the main
                           // thread. The list is emptied only when it holds exactly one item and
                           // that item is the listing on screen. For example, on listing 42 a
                           // result of [42] becomes empty, but [42, 57] is kept whole. When the
                           // state is not a listing state, listingId is null and the list is kept
                           // unless that item's listingID is also null.
                           if (it.size == 1)
                           {
                               val listingId = (currentState.value as? WhoViewedState.WhoViewedMyListing)?.listingId
                               if (listingId == it[0].listingID)
                               {
                                   listOf<HsPropertyAddressItem>()
                               } else
                                   it
                           }
                           else
                               it
                       }
                       .subscribe(
                           {
                               _listings.value = it
                           },
                           {
                               Timber.d(it)
                           }
                       )
    }

    /**
     * Same query as getListingsFromAgent, but results go to seeMoreListings with no single-item
     * filtering.
     */
    fun seeMoreListingsFromAgent(userId: Int, skip: Int, take:Int)
    {
        disposables += listingsRepository.getListByAgent(userId, null, null, HsTransactionTypeEnum.All, skip, take)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _seeMoreListings.value = it
                },
                {
                    Timber.d(it)
                }
            )
    }

    fun makePropertySharedTrackUserEvent()
    {
        // Records a PropertyShared event with the who-viewed-my-listing source. Nothing is added
        // to disposables and no result is observed.
        analyticsRepository.trackUserEvent(HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PropertyShared.value, HsProPlusSourceType.WhosViewedMyListing.source)
    }

    fun getSettings()
    {
        disposables += userSettingsRepository.getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _currentSettings.value = it
                },
                {
                    Timber.d(it)
                }
            )
    }

    fun updateSettings(updateParams : HsUserSettingUpdateParams)
    {
        disposables += userSettingsRepository.updateSettings(updateParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _updateSettings.value = it
                },
                {
                    Timber.d(it)
                }
            )
    }

    fun getAnalyticStats(whoViewedState: WhoViewedState)
    {
        // Any state other than WhoViewedMyProfile is cast to WhoViewedMyListing to get the
        // listingId for the listing stats stream.
        val result : AnalyticsWhoViewed = if (whoViewedState is WhoViewedState.WhoViewedMyProfile)
        {
            AnalyticsWhoViewed.WhoViewedMyProfile(entityProfileRepository.getAnalyticStats())
        }
        else
        {
            AnalyticsWhoViewed.WhoViewedMyListing(entityProfileRepository.getListingAnalyticStatsRx((whoViewedState as WhoViewedState.WhoViewedMyListing).listingId))
        }

        if (result is AnalyticsWhoViewed.WhoViewedMyProfile)
        {
            disposables += result.entityViewAnalyticsStats
                    .map {
                        // This map sits before subscribeOn and observeOn, so it runs on the io
                        // thread, including both userManager calls. For profile stats, the third
                        // argument is false and the headline is fixed. The emptiness flag is true
                        // only when viewsPast90Days equals 0, and a null count does not match. The
                        // profile stats object goes in the tenth slot, while the listing slot
                        // stays null.
                        AnalyticsStats(it.viewsPast90Days,
                            it.weeklyChange,
                            false,
                            "Total Views in the Past 90 Days",
                            it.viewsPast90Days == 0,
                            false,
                            getWeeklyChangeText(it.weeklyChange),
                            !userManager.getMyUserDetails().hasRunningProPlusSubscription(),
                            null,
                            it,
                            !userManager.getMyUserDetails().hasRunningProPlusSubscription())
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                _analyticStatsFinal.value = it
                            },
                            {
                                Timber.d(it)
                            }
                    )
        }
        else if (result is AnalyticsWhoViewed.WhoViewedMyListing)
        {
            disposables += result.entityViewListingAnalyticsStats
                    .map {
                        // The third argument is true here, and the stats object moves to the ninth
                        // slot. The headline uses the singular form when viewsPast90Days is null,
                        // 0 or 1. It takes its day count from the size of viewData. For example, 5
                        // views with 30 entries gives "Total Views in the past 30 days". A null
                        // viewData makes the text contain "null".
                        AnalyticsStats(it.viewsPast90Days,
                            it.weeklyChange,
                            true,
                            "Total ${if ((it.viewsPast90Days ?: 0) > 1)"Views" else "View"} in the past ${it.agentViewStats.viewData?.size} days",
                            it.viewsPast90Days == 0,
                            false,
                            getWeeklyChangeText(it.weeklyChange),
                            !userManager.getMyUserDetails().hasRunningProPlusSubscription(),
                            it,
                            null,
                            !userManager.getMyUserDetails().hasRunningProPlusSubscription())
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                _analyticStatsFinal.value = it
                            },
                            {
                                Timber.d(it)
                            }
                    )
        }
    }

    fun getProfileViews()
    {
        // The single-value summary is turned into an Observable so it uses the same scheduler
        // chain as the other loaders.
        disposables += entityProfileRepository.getAnalyticsSummary()
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _profileViews.value = it
                },
                {
                    Timber.d(it)
                }
            )
    }

    fun getListViews(sortEnum : HsEntityProfileListSortEnum, whoViewedState: WhoViewedState)
    {
        if (whoViewedState is WhoViewedState.WhoViewedMyProfile)
        {
            // Zip emits one pair only after both requests succeed. If either one fails, the pair
            // is not built, the error is logged and listViews keeps its old value.
            disposables += Observables.zip(
                    entityProfileRepository.listViews(sortEnum).toObservable()
                    , entityProfileRepository.getAnalyticsSummary().toObservable()
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                _listViews.value = it
                            },
                            {
                                Timber.d(it)
                            }
                    )
        }
        else if (whoViewedState is WhoViewedState.WhoViewedMyListing)
        {
            // The listing's viewer list is paired with the account-wide summary, because
            // getAnalyticsSummary takes no listing id.
            disposables += Observables.zip(
                    entityProfileRepository.listListingViews(whoViewedState.listingId, sortEnum).toObservable()
                    , entityProfileRepository.getAnalyticsSummary().toObservable()
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                _listViews.value = it
                            },
                            {
                                Timber.d(it)
                            }
                    )
        }
    }

    /**
     * Builds a one-element list of conversation entities from the given id and type, to open a
     * conversation with that entity.
     */
    fun getMessageConversation(entityId : Long, entityType : Byte){
        val entity = HsConversationCreateEntity()
        entity.entityType = entityType
        entity.entityID = entityId

        val params = listOf(entity)

        // Unlike the other loaders, this chain sets no subscribeOn. The map keeps only the
        // conversationItem from the response.
        disposables += apiFacade.createConversationRx(params, ConversationTracking.ConversationCreateSource.UserEndpoint, null)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.conversationItem
            }
            .subscribe(
                {
                    _conversation.value = it
                },
                {
                    Timber.d(it)
                }
            )
    }

    fun makeTrackEvent(userEventParams : HsEntityViewTrackUserEventParams)
    {
        // The repository call is not subscribed or added to disposables here, and no result comes
        // back.
        entityProfileRepository.trackEvent(userEventParams)
    }

    /**
     * A null change gives an empty string. Positive values get a leading plus sign and US digit
     * grouping. For example, 12 gives "+12% since last week", 1500 gives "+1,500% since last
     * week", 0 gives "0% since last week" and -3 gives "-3% since last week".
     */
    private fun getWeeklyChangeText(weeklyChange : Int?) : String{
        var result = ""

        if(weeklyChange != null){
            if(weeklyChange > 0) {
                result = NumberFormat.getNumberInstance(Locale.US).format(weeklyChange) + "%"+ " since last week"
                result = "+" + result
            } else{
                result = NumberFormat.getNumberInstance(Locale.US).format(weeklyChange) + "%"+ " since last week"
            }
        }
        return result
    }

    override fun onCleared() {
        // Disposes every pending request, so no result posts to the LiveData fields after the
        // ViewModel is cleared.
        disposables.dispose()
    }
}
