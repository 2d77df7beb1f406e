/*
 * Backs a listing media screen. Header info, image URLs, virtual tours and historical photos are
 * fetched with RxJava on the io scheduler or a coroutine, then published through LiveData on the
 * main thread. setupPhotos merges listing images, floor plans and historical photos into one
 * ImagesHolder list, and gates the historical section on a Pro Plus subscription. Tab changes
 * drive the toolbar text and one-shot scroll events, and the tracking methods send promo
 * parameters stamped with today's date and the current media content. getPropertyUrls and
 * getFloorPlans read headerInfo.value at call time, so they only see data after setHeaderInfo has
 * stored a header.
 */
package com.zenribex.listingmedia.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.gmb.api.usecase.TrackUserUseCase
import com.zenribex.ads.gmb.model.HsStoryTrackUserEventTypeEnum
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusTrackUserEventTypeEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.ImageSize
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.core.event.Event
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.extensions.zipLiveData
import com.zenribex.listingmedia.model.HsListingHistoricalMedia
import com.zenribex.listingmedia.model.HsStoryTrackUserEventParams
import com.zenribex.listingmedia.usecase.ListingHistoricalUseCase
import com.zenribex.listingmedia.view.ImageViewTypeEnum
import com.zenribex.listingmedia.view.ImagesHolder
import com.zenribex.listingmedia.view.ListingMediaContentType
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.snap.api.model.ListingDetailDelegate
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.virtualtours.api.VirtualToursUseCase
import com.zenribex.snap.virtualtours.api.model.HsListingLink
import com.zenribex.snap.virtualtours.api.model.HsListingVirtualTourTrackUserEventTypeEnum
import com.zenribex.snap.virtualtours.api.model.HsListingWebsiteVirtualTour
import com.zenribex.stories.api.StoriesRepository
import com.zenribex.user.UserManager
import com.zenribex.util.getImageList
import com.zenribex.util.getImageListWithCascade
import com.zenribex.util.UtmMedium
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Each fetch subscription is added to disposables. Every Rx error is only logged, so the matching
 * LiveData keeps its previous value.
 */
class ListingMediaNavigationViewModel @Inject constructor(
    private val context: Context,
    private val listingHistoricalUseCase: ListingHistoricalUseCase,
    private val virtualToursUseCase: VirtualToursUseCase,
    private val storiesRepository: StoriesRepository,
    private val staticImageUseCase: StaticImageUseCase,
    private val trackEventUserCase: TrackUserUseCase,
    private val apiFacade: APIFacade,
    private val userManager: UserManager,
    @UtmMedium private val utmMedium: String
) : HsViewModel() {

    /**
     * Starts as false so that flipToggleState can negate it with !!. setupPhotos forces it to true
     * when there are two or fewer images and never sets it back to false.
     */
    private val togglePhotoViewType = MutableLiveData(false)
    val currentPhotoViewType: LiveData<Boolean> get() = togglePhotoViewType

    private val headerInfo = MutableLiveData<HasListingHeaderInfo>()
    private val _imageUrls = MutableLiveData<List<String>>()
    /**
     * Only written when the header carries a non-null listingId, so it can stay unset while
     * headerInfo is populated.
     */
    private val _listingId = MutableLiveData<Long?>()
    val listingId: LiveData<Long?> = _listingId
    private val _virtualTour = MutableLiveData<HsListingLink>()
    private val _genericTour = MutableLiveData<HsListingLink?>()
    /**
     * Once set, nothing in this class clears it, so the upsell event fires at most once per view
     * model instance.
     */
    private var hasFiredTrackEvent: Boolean = false
    private val _historicalPhotosList = MutableLiveData<List<HsListingHistoricalMedia>>()
    /**
     * Holds the chosen tab paired with whether scrolling was requested. selectedTab wraps it in
     * distinctUntilChanged, so setting an equal pair twice emits once.
     */
    private val _selectedTab = MutableLiveData<Pair<ListingMediaItemEnum, Boolean>>()

    /**
     * Event makes each scroll request a one-shot signal rather than a state replayed to new
     * observers.
     */
    private val _scrollToItem = MutableLiveData<Event<ListingMediaItemEnum>>()
    val scrollToItem: LiveData<Event<ListingMediaItemEnum>> = _scrollToItem

    private val _floorPlans = MutableLiveData<List<String>>()
    val floorPlans: LiveData<List<String>> = _floorPlans

    private val _mediaContent = MutableLiveData<ListingMediaContentType>()
    val mediaContent: LiveData<ListingMediaContentType> get() = _mediaContent

    val imageUrls: LiveData<List<String>> get() = _imageUrls

    val hasListingHeaderInfo: LiveData<HasListingHeaderInfo> get() = headerInfo
    /**
     * A non-null header is stored synchronously. A null header triggers an address lookup by
     * propertyId, which falls back to 0L when propertyId is null, and the result lands later on
     * the main thread.
     */
    fun setHeaderInfo(headerInfo: HasListingHeaderInfo?, propertyId: Long? = null) {
        if (headerInfo != null) {
            this.headerInfo.value = headerInfo
            headerInfo.listingId?.let {_listingId.value = it}
        } else {
            disposables +=
                apiFacade.getPropertyAddressDetailsByIdRx(propertyId ?: 0L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Stores the header before the listing id, matching the order of the
                        // synchronous branch.
                        this.headerInfo.value = it.delegate()
                        it.delegate().listingId?.let {id -> _listingId.value = id }
                    }, {
                        Timber.d(it)
                    })
        }

    }

    /**
     * Does nothing if no header is stored yet. When a medium image URL exists, the original-size
     * list is used with duplicates removed. Otherwise a cascading lookup runs in a coroutine, and
     * its result is not deduplicated.
     */
    fun getPropertyUrls() {
        headerInfo.value?.let { headereInfo ->
            if(headereInfo.getImageUrl(ImageSize.MEDIUM) != null) {
                _imageUrls.value =
                    headereInfo.getImageList(ImageSize.ORIGINAL).distinct()
            } else {
                // viewModelScope cancels this lookup when the view model is cleared, so a late
                // result is never written.
                viewModelScope.launch {
                    _imageUrls.value = headereInfo.getImageListWithCascade(context, ImageSize.ORIGINAL)
                }
            }
        }
    }

    val virtualTour: LiveData<HsListingLink> get() = _virtualTour
    val genericTour: LiveData<HsListingLink?> get() = _genericTour

    /**
     * Only successful results are posted; a failure leaves virtualTour untouched.
     */
    fun getVirtualTour(listingId: Long) {
        disposables +=
            virtualToursUseCase.get3DVirtualTour(listingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _virtualTour.value = it
                },{
                    Timber.d(it)
                })
    }

    /**
     * Posts null when no link matches, so observers of genericTour must handle an absent tour.
     */
    fun getGenericTour(listingId: Long) {
        disposables +=
            virtualToursUseCase.listVirtualTours(listingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { linkList -> linkList.find { link -> link::class.java == HsListingWebsiteVirtualTour::class.java } }
                .subscribe({
                    _genericTour.value = it
                },{
                    Timber.d(it)
                })
    }

    val historicalPhotoList: LiveData<List<HsListingHistoricalMedia>> get() = _historicalPhotosList

    /**
     * For a user without Pro Plus who has historical photos, the last 8 items are removed whatever
     * they are. For example, 20 items become 12, and 5 items become an empty list.
     */
    fun trimPhotosIfNotProPlusUser(currentImageUrls: List<ImagesHolder>, historicalPhotos: List<HsListingHistoricalMedia>) : List<ImagesHolder> {
        return run {
            if (!userManager.getMyUserDetails().hasRunningProPlusSubscription() && historicalPhotos.isNotEmpty()) {
                currentImageUrls.dropLast(8)
            } else {
                currentImageUrls
            }
        }
    }

    fun makeTrackUserEventIfOnUpsell(historicalPhotos: List<HsListingHistoricalMedia>) {
        // Formatted with a two-digit year and Locale.US, so the output does not vary with the
        // device language.
        val currentTimeStamp = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate())
        // Unlike makeTrackUserEvents, the medium here is the injected utmMedium value rather than
        // an app source string.
        val promoParams =
            HsPromoParams(medium = utmMedium, date = currentTimeStamp, content = _mediaContent.value?.description)

        // All three conditions must hold, and the flag is set before tracking so later calls are
        // skipped.
        if (!hasFiredTrackEvent && historicalPhotos.isNotEmpty() && !userManager.getMyUserDetails().hasRunningProPlusSubscription()) {
            hasFiredTrackEvent = true
            trackEventUserCase.trackEvent(HsSubscriptionProPlusTrackUserEventTypeEnum.PhotoArchiveUpsellViewed, promoParams)
        }
    }

    val selectedTab: LiveData<Pair<ListingMediaItemEnum, Boolean>>
    get() = _selectedTab.distinctUntilChanged()



    /**
     * Negates the current value; this relies on the non-null initial false.
     */
    fun flipToggleState() {
        togglePhotoViewType.value = !(togglePhotoViewType.value)!!
    }

    /**
     * Built from imageUrls, historicalPhotoList and floorPlans. Those last two only receive values
     * after getHistoricalListing and getFloorPlans are called.
     */
    val combineListingPhotos = zipLiveData(imageUrls, historicalPhotoList, floorPlans)

    /**
     * Starts from a copy of imageList and appends the floor plan section, then the historical
     * section. It returns the new list and, as a side effect, may switch the photo view toggle.
     */
    fun setupPhotos(
        imageList: List<ImagesHolder>,
        floorPlanUrls: List<String>,
        historicalPhotos: List<HsListingHistoricalMedia>
    ) : List<ImagesHolder> {

        val finalLiveData = imageList.toMutableList()

        imageList.run {
            if (imageList.size <= 2) {
                togglePhotoViewType.value = true
            }
        }
        floorPlanUrls.run {
            if (floorPlanUrls.isNotEmpty()) {
                // The header's text is the floor plan count. For example, 3 URLs give a header "3"
                // followed by 3 FLOOR_PLAN items.
                finalLiveData.add(
                    ImagesHolder(
                        null,
                        floorPlanUrls.size.toString(),
                        ImageViewTypeEnum.FLOOR_PLAN_HEADER
                    )
                )

                floorPlanUrls.forEach {
                    finalLiveData.add(
                        ImagesHolder(
                            null,
                            it,
                            ImageViewTypeEnum.FLOOR_PLAN
                        )
                    )
                }
            }
        }

        // Pro Plus users get every historical listing in full: a header, the poster, then each
        // picture. For example, a listing with 4 pictures adds a header "5" and 5 HISTORICAL
        // items.
        historicalPhotos.run {
            if (userManager.getMyUserDetails().hasRunningProPlusSubscription()) {
                historicalPhotos.forEach {
                    // Header count includes the poster image plus the listing pictures
                    val count = (it.listing.delegate().picturesURL?.size ?: 0) + 1
                    finalLiveData.add(
                        ImagesHolder(
                            it.listing,
                            count.toString(),
                            ImageViewTypeEnum.FLASHBACK_HEADER
                        )
                    )

                    finalLiveData.add(
                        ImagesHolder(
                            it.listing,
                            it.posterImageUrl,
                            ImageViewTypeEnum.HISTORICAL
                        )
                    )

                    it.listing.delegate().picturesURL?.forEach { picture ->
                        finalLiveData.add(
                            ImagesHolder(
                                it.listing,
                                picture,
                                ImageViewTypeEnum.HISTORICAL
                            )
                        )
                    }
                }
            } else {

                // The count is one per historical entry plus all of their pictures. For example,
                // entries with 4 and 3 pictures give 2 + 4 + 3 = 9, though only the first entry's
                // pictures are added below.
                var count = historicalPhotos.size
                for (i in historicalPhotos) {
                    count += i.listing.delegate().picturesURL?.size ?: 0
                }

                if (historicalPhotos.isNotEmpty()) {
                    finalLiveData.add(
                        ImagesHolder(
                            historicalPhotos.first().listing,
                            (count).toString(),
                            ImageViewTypeEnum.FLASHBACK_HEADER,
                            true
                        )
                    )

                    // At most the first 6 pictures are added as blurred items. The last argument
                    // is true for indices 3 to 5 and false for 0 to 2.
                    historicalPhotos.first().listing.delegate().picturesURL?.run {
                        this.take(6).forEachIndexed { index, picture ->
                            finalLiveData.add(
                                ImagesHolder(
                                    historicalPhotos.first().listing,
                                    picture,
                                    ImageViewTypeEnum.BLURRED_HISTORICAL,
                                    true,
                                    index >= 3
                                )
                            )
                        }
                    }

                    // Closes the section with an unlock item that carries the same total count and
                    // the media content current at this moment.
                    finalLiveData.add(
                        ImagesHolder(
                            historicalPhotos.first().listing,
                            (count).toString(),
                            ImageViewTypeEnum.UNLOCK_PRO_PLUS,
                            true,
                            false,
                            _mediaContent.value
                        )
                    )
                }
            }
        }
        return finalLiveData
    }

    /**
     * Maps the raw _selectedTab, not the distinct one, so every assignment produces a new Event.
     * FLASHBACK gets " Photos" appended to its description.
     */
    val toolbarText = _selectedTab.map { (lmie) ->
        Event(
            if (lmie == ListingMediaItemEnum.FLASHBACK) {
                ListingMediaItemEnum.FLASHBACK.tabDescription.plus(" Photos")
            } else {
                lmie.tabDescription
            }
        )
    }


    /**
     * A null lmie fails every equality check, so the !! below is not reached; the tab is also left
     * unchanged. Tabs other than the three listed update the selection without scrolling.
     */
    fun changeTabTo(lmie: ListingMediaItemEnum?, shouldScroll: Boolean = true) {
        // Scroll only when switching into a different section
        if ((_selectedTab.value?.first != ListingMediaItemEnum.FLASHBACK && lmie == ListingMediaItemEnum.FLASHBACK) ||
            (_selectedTab.value?.first != ListingMediaItemEnum.PHOTOS && lmie == ListingMediaItemEnum.PHOTOS) ||
            (_selectedTab.value?.first != ListingMediaItemEnum.FLOOR_PLAN && lmie == ListingMediaItemEnum.FLOOR_PLAN)
        ) {
            // Even when scrolling is suppressed, the selection below still records shouldScroll =
            // false in the pair.
            if (shouldScroll) {
                _scrollToItem.value = Event(lmie!!)
            }
        }
        lmie?.run {
            _selectedTab.value = this to shouldScroll
        }
    }

    private val _virtualTabSelected = MutableLiveData<Event<Boolean>>()
    val virtualTabSelected: LiveData<Event<Boolean>> get() = _virtualTabSelected

    /**
     * Reads the header stored at call time. Only the two delegate types supply floor plans; any
     * other header, or none, yields an empty list.
     */
    fun getFloorPlans() {
        val value = hasListingHeaderInfo.value
        val floorPlans = (when (value) {
            is ListingDetailDelegate -> value.floorPlans
            is PropertyAddressItemDelegate -> value.floorPlans
            else -> null
        } ?: emptyList())
            .map { it.url }
        _floorPlans.value = floorPlans
    }

    fun setMediaContent(mediaContentType: ListingMediaContentType) {
        _mediaContent.value = mediaContentType
    }

    fun sendVirtualTourTrackUserEvent(trackUserEventTypeEnum: HsListingVirtualTourTrackUserEventTypeEnum) {
        virtualToursUseCase.trackUserEvent(trackUserEventTypeEnum)
    }

    /**
     * The medium distinguishes tablets from phones, and the source is passed through as given,
     * which may be null.
     */
    fun makeTrackUserEvents(trackUserEvent: HsStoryTrackUserEventTypeEnum, isTablet: Boolean, source: String? = null) {
        val currentTimeStamp = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate())
        val appSource = if(isTablet) "androidapptablet" else "androidapp"
        val promoParams =
            HsPromoParams(source = source, medium = appSource, date = currentTimeStamp, content = _mediaContent.value?.description)
        val trackUserEventParams = HsStoryTrackUserEventParams(trackUserEvent, promo = promoParams)
        storiesRepository.trackEvent(trackUserEventParams)
    }

    /**
     * A null propertyId becomes 0L, and listingId is narrowed from Long to Int before the request.
     */
    fun getHistoricalListing(propertyId: Long?, listingId: Long?) {
        // onErrorReturn turns a failed request into an empty list, so observers receive an empty
        // history rather than no update, and the error callback only sees failures raised after
        // that point.
        disposables +=
            listingHistoricalUseCase.getHistoricalPhotoList(propertyId ?: 0L, listingId?.toInt())
                .onErrorReturn { emptyList() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _historicalPhotosList.value = it
                },{
                    Timber.d(it)
                })
    }

}
