/*
 * Holds the rows of a property or listing history screen: one summary row per history group, then
 * mortgage, tax and deed rows that are fetched on demand and appended to the same list. Each row
 * that can expand gets its own Boolean LiveData, and all of these feed allExpanded, which drives
 * the "Expand All"/"Close All" text. Tab availability in tabs grows as each kind of data arrives,
 * and setting pageIndex sends at most one tracking event per detail tab. An initialize call must
 * come before any detail load, because while rowData is null the fetched rows are dropped.
 */
package com.zenribex.snap.history.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.api.task.GenericTask
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.event.Event
import com.zenribex.core.extensions.plusAssign
import com.zenribex.network.core.ApiResult
import com.zenribex.snap.api.event.ListingDetailResultEvent
import com.zenribex.snap.api.model.HistoryGroupStatus
import com.zenribex.snap.api.model.HsListingDetail
import com.zenribex.snap.api.model.HsPropertyHistoryGroup
import com.zenribex.snap.history.api.PropertyHistoryUseCase
import com.zenribex.snap.model.HsPropertyTrackUserEventTypeEnum
import com.zenribex.user.UserManager
import com.zenribex.util.UtmMedium
import com.zenribex.util.nonExhaustive
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PropertyHistoryViewModel @Inject constructor(
    private val propertyHistoryUseCase: PropertyHistoryUseCase,
    private val apiFacade: APIFacade,
    private val urlBuilder: UrlBuilder,
    @UtmMedium private val utmMedium: String,
    private val resources: Resources
) : HsViewModel() {

    /**
     * Carries no data; resize() sets it again each time, so observers are notified on every row
     * toggle.
     */
    object ResizeEvent

    /**
     * Overwritten on every initialize call, even after rowData has been built; read when a
     * tab-viewed event is sent.
     */
    private var associatedId: Long? = null
    private var associatedType: UserManager.EntityTypeEnum? = null
    /**
     * Each flag stays true for the life of this ViewModel, so each tab-viewed event is sent at
     * most once.
     */
    private var deedUserEventSent = false
    private var mortgageUserEventSent = false
    private var taxUserEventSent = false

    /**
     * Null until the first initialize call. After that it holds the summary rows first, then
     * detail rows in the order their responses are handled.
     */
    private var rowData: MutableList<HistoryRowData>? = null

    /**
     * True only when every row with a non-null expanded LiveData is expanded. Rows with null
     * expanded are ignored.
     */
    private val allExpanded = MediatorLiveData<Boolean>().apply { value = false }
    private val hasExpandableRows = MutableLiveData<Boolean>(false)

    /**
     * Recomputed whenever either source changes. Each handler reads the other source's current
     * value.
     */
    var expandedStateText = MediatorLiveData<String>().apply {
        this.addSource(allExpanded) { value = determineExpandedStateText(hasExpandableRows.value == true, it) }
        this.addSource(hasExpandableRows) { value = determineExpandedStateText(it, allExpanded.value == true) }
    }

    private val _openListingEvent = MutableLiveData<Event<Pair<HsListingDetail, HsPropertyHistoryGroup>>>()
    val openListingEvent: LiveData<Event<Pair<HsListingDetail, HsPropertyHistoryGroup>>>
        get() = _openListingEvent

    private val _toastEvent = MutableLiveData<Event<String>>()
    val toastEvent: LiveData<Event<String>>
        get() = _toastEvent

    private val _tabs = MutableLiveData(HistoryTabsState())
    val tabs: LiveData<HistoryTabsState>
        get() = _tabs

    private val _resizeEvent = MutableLiveData<ResizeEvent>()
    val resizeEvent: LiveData<ResizeEvent>
        get() = _resizeEvent

    private val _mostRecentAnnualTax = MutableLiveData<Int>()
    val mostRecentAnnualTax: LiveData<Int>
        get() = _mostRecentAnnualTax

    fun initializeListingHistoryGroups(historyGroups: List<HsPropertyHistoryGroup>, associatedId: Long) =
        initializeHistoryGroups(historyGroups, associatedId, UserManager.EntityTypeEnum.LISTING)

    fun initializePropertyHistoryGroups(historyGroups: List<HsPropertyHistoryGroup>, associatedId: Long) =
        initializeHistoryGroups(historyGroups, associatedId, UserManager.EntityTypeEnum.PROPERTY)

    private fun initializeHistoryGroups(historyGroups: List<HsPropertyHistoryGroup>, associatedId: Long,
                                        associatedType: UserManager.EntityTypeEnum) {
        // Only the first call builds rows. Later calls just replace associatedId and
        // associatedType.
        if (rowData == null) {
            if (historyGroups.isNotEmpty())
                _tabs.value = _tabs.value?.copy(summary = true)

            rowData = historyGroups.mapIndexedTo(mutableListOf()) { index, historyGroup ->
                historyGroup.sourceNumber
                // Only groups whose status contains CurrentUserCanViewListing get expand state.
                // The group at index 0 starts expanded.
                HistoryRowData.Summary(
                    generateExpandedAtPosition(index,
                            historyGroup.status.contains(HistoryGroupStatus.CurrentUserCanViewListing)),
                    historyGroup)
            }
        }

        this.associatedId = associatedId
        this.associatedType = associatedType
    }

    /**
     * Returns null for rows that cannot expand, so toggleAll and the all-expanded check skip them.
     * It also registers the new LiveData as a source of allExpanded and sets hasExpandableRows
     * once.
     */
    private fun generateExpandedAtPosition(index: Int, isClickable: Boolean): MutableLiveData<Boolean>? = if (isClickable) {
        MutableLiveData<Boolean>().also { livedata ->
            livedata.value = index == 0
            allExpanded.addSource(livedata) { isExpanded ->
                val allRowsExpanded = isExpanded != false && rowData?.none { it.expanded?.value == false } == true
                // Set only on change, so expandedStateText is not recomputed needlessly.
                if (allExpanded.value != allRowsExpanded) allExpanded.value = allRowsExpanded
            }
            if (hasExpandableRows.value != true) hasExpandableRows.value = true
        }
    } else null

    fun loadSummaryDataIfNeeded(listingId: Long) {
        // Fetched only while the row's agents list is null or empty. If no summary row matches
        // listingId, the request still runs, but the result is discarded because the second lookup
        // also finds nothing.
        if (getSummaryRowData(listingId)?.agents?.value.isNullOrEmpty()) {
            disposables += propertyHistoryUseCase.getRelatedAgents(listingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getSummaryRowData(listingId)?.agents?.value = it
                }, { Timber.d(it) })
        }
        if (getSummaryRowData(listingId)?.imageUrls?.value.isNullOrEmpty()) {
            disposables += propertyHistoryUseCase.getHistoricalListingMedia(listingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Becomes null when the response has no pictures2.
                    getSummaryRowData(listingId)?.imageUrls?.value =
                            it.listing.listing?.pictures2?.let { pictures2 ->
                                urlBuilder.buildListingGalleryPhotoUrl(listingId, pictures2)
                            }
                }, { Timber.d(it) })
        }
    }

    // Loads rows of type R once; only entries not already present in rowData are appended.
    private inline fun <reified D: DetailedData, reified R: HistoryRowData> loadDetailedDataIfNeeded(
        apiCall: Single<out List<DetailedData>>,
        noinline historyRowDataConstructor: (MutableLiveData<Boolean>?, D) -> HistoryRowData,
        noinline updatedRowsCallback: (List<R>) -> Unit,
        noinline tabsStateCallback: (Boolean) -> Unit
    ) {
        // If any row of type R already exists, no request is made and the callback receives those
        // rows synchronously.
        val existingRows = rowData?.filterIsInstance<R>()
        if (existingRows.isNullOrEmpty()) {
            disposables += apiCall
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newData ->
                    val existingKeys = rowData?.map { it.primaryKeyData() }
                    val uniqueData = newData.filter { existingKeys?.contains(it) != true }
                    // localIdx counts within this batch only, so the first new row of each kind
                    // starts expanded. Rows whose details are null get no expand state.
                    val newRows = uniqueData.mapIndexedTo(mutableListOf()) { localIdx, data ->
                        historyRowDataConstructor(generateExpandedAtPosition(localIdx, data.details != null), data as D)
                    }
                    // addAll reports false when newRows is empty, and the safe call gives null
                    // when rowData is null. In either case neither callback runs, so the tab flag
                    // only ever changes to true here.
                    if (rowData?.addAll(newRows) == true) {
                        updatedRowsCallback(newRows.filterIsInstance<R>())
                        tabsStateCallback(newRows.isNotEmpty())
                    }
                }, { Timber.d(it) })
        } else
            updatedRowsCallback(existingRows)
    }

    @JvmOverloads
    fun loadMortgageDataIfNeeded(propertyId: Long, updatedRowsCallback: (List<HistoryRowData.Mortgage>) -> Unit = {}) =
        loadDetailedDataIfNeeded(
            propertyHistoryUseCase.getMortgageData(propertyId),
            HistoryRowData::Mortgage, updatedRowsCallback) {
            _tabs.value = _tabs.value?.copy(mortgage = it)
        }

    @JvmOverloads
    fun loadTaxDataIfNeeded(propertyId: Long, updatedRowsCallback: (List<HistoryRowData.Tax>) -> Unit = {}) =
        loadDetailedDataIfNeeded(
            propertyHistoryUseCase.getTaxData(propertyId),
            HistoryRowData::Tax, updatedRowsCallback) {
            _tabs.value = _tabs.value?.copy(tax = it)
        }

    /**
     * Runs on the IO dispatcher, so it uses postValue. Only a Success result produces a value.
     */
    fun getMostRecentAnnualTax(propertyId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val taxValueResult = propertyHistoryUseCase.getMostRecentTaxPaid(propertyId)) {
                is ApiResult.Success -> {
                    _mostRecentAnnualTax.postValue(taxValueResult.data)
                }
                else -> nonExhaustive()
            }
        }
    }

    @JvmOverloads
    fun loadDeedDataIfNeeded(propertyId: Long, updatedRowsCallback: (List<HistoryRowData.Deed>) -> Unit = {}) =
        loadDetailedDataIfNeeded(
            propertyHistoryUseCase.getDeedData(propertyId),
            HistoryRowData::Deed, updatedRowsCallback) {
            _tabs.value = _tabs.value?.copy(deed = it)
        }

    /**
     * The three loads are independent. Each one appends its rows when its own response is handled
     * on the main thread.
     */
    fun loadAllDetailedDataIfNeeded(propertyId: Long) {
        loadMortgageDataIfNeeded(propertyId)
        loadTaxDataIfNeeded(propertyId)
        loadDeedDataIfNeeded(propertyId)
    }

    /**
     * Compares against listingID as an Int, so listingId is narrowed with toInt() first.
     */
    fun getSummaryRowData(listingId: Long) =
        rowData?.find { it is HistoryRowData.Summary && it.historyGroup?.listingID == listingId.toInt() } as? HistoryRowData.Summary

    /**
     * Matches by equality of the stored mortgage, taxes or deed object. Returns null if rowData is
     * null or nothing matches.
     */
    fun getDetailedRowData(detailedData: DetailedData) = rowData?.find {
        (it is HistoryRowData.Mortgage && it.mortgage == detailedData) ||
                (it is HistoryRowData.Tax && it.taxes == detailedData) ||
                (it is HistoryRowData.Deed && it.deed == detailedData)
    }

    /**
     * The field is always stored. An event is chosen only for an in-range index that equals a
     * detail tab position whose flag is unset. For example, if mortgagePosition is 1, the first
     * time pageIndex is set to 1 it sends MortgageHistoryViewed, and later returns to 1 send
     * nothing. The summary tab never sends an event.
     */
    var pageIndex = 0
        set(value) {
            field = value
            _tabs.value?.let {
                if (value in 0 until it.activeTabsCount) {
                    val eventType = when {
                        value == it.mortgagePosition && !mortgageUserEventSent -> {
                            mortgageUserEventSent = true
                            HsPropertyTrackUserEventTypeEnum.MortgageHistoryViewed
                        }
                        value == it.taxPosition && !taxUserEventSent -> {
                            taxUserEventSent = true
                            HsPropertyTrackUserEventTypeEnum.TaxHistoryViewed
                        }
                        value == it.deedPosition && !deedUserEventSent -> {
                            deedUserEventSent = true
                            HsPropertyTrackUserEventTypeEnum.DeedHistoryViewed
                        }
                        else -> null
                    }

                    eventType?.let { event ->
                        viewModelScope.launch(Dispatchers.IO) {
                            launch {
                                // Falls back to PROPERTY when no initialize call has run yet;
                                // associatedId may then still be null.
                                val etEnumString = associatedType ?: UserManager.EntityTypeEnum.PROPERTY
                                val hsPromoParams = HsPromoParams(
                                    source = "Property-History",
                                    medium = utmMedium
                                )
                                propertyHistoryUseCase.trackUserEvent(event, associatedId, etEnumString, hsPromoParams)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Null and true both become false, and false becomes true. Returns null when the row or its
     * expanded LiveData is null, and skips the resize in that case.
     */
    fun toggleExpand(row: HistoryRowData?) = row?.expanded?.let {
        it.value = it.value == false
        resize()
    }

    /**
     * Every expandable row is set to the opposite of the current aggregate. If all rows are
     * expanded they all collapse; otherwise they all expand. Nothing happens while allExpanded has
     * no value.
     */
    fun toggleAll() = allExpanded.value?.let { allRowsExpanded ->
        rowData?.forEach { it.expanded?.value = !allRowsExpanded }
        resize()
    }

    fun openPropertyHistoryGroup(historyGroup: HsPropertyHistoryGroup) {
        apiFacade.lookupListingInfo(
            historyGroup.listingID!!.toLong(), null, null,
            object : GenericTask.Callback<ListingDetailResultEvent?> {
                // A null result goes through onFailure, so it shows the same toast as a failed
                // lookup.
                override fun onSuccess(listingDetailResultEvent: ListingDetailResultEvent?) {
                    if (listingDetailResultEvent != null)
                        _openListingEvent.value =
                                Event(listingDetailResultEvent.listingDetail to historyGroup)
                    else
                        onFailure(listingDetailResultEvent)
                }
                override fun onFailure(errorType: Any?) {
                    _toastEvent.value =
                            Event(resources.getString(com.zenribex.shared_res.R.string.failed_listing_retrieval_message))
                }
            }, false, null)
    }

    /**
     * Passes the arguments straight to the API facade and returns its result.
     */
    fun followPropertyAddress(propertyAddressId: Long?, propertyId: Long?, followed: Boolean) =
        apiFacade.followPropertyAddress(propertyAddressId, propertyId, followed)

    fun resize() {
        _resizeEvent.value = ResizeEvent
    }

    /**
     * Returns an empty string when no row can expand, regardless of allRowsAreExpanded.
     */
    internal fun determineExpandedStateText(hasExpandableRows: Boolean, allRowsAreExpanded: Boolean): String =
        if (hasExpandableRows)
            if (allRowsAreExpanded)
                "Close All"
            else
                "Expand All"
        else
            ""
}
