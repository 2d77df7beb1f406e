/*
 * Holds the lead-center screen state: it loads leads, lead counts, status definitions and a CSV
 * export through LeadCenterRepository, and sends view-tracking calls through
 * ConciergeAnalyticsRepository. Results go out through private MutableLiveData fields, each
 * exposed as a read-only LiveData, and many one-shot signals are wrapped in Event. The shared
 * currentSort supplies the status filter and sort order that getLeadsList and writeToDisk send to
 * the repository, and that getStateDefinitionState uses to mark which statuses are selected.
 * Network work runs in viewModelScope, and only writeToDisk switches to the IO dispatcher and back
 * to the main dispatcher.
 */
package com.zenribex.concierge.viewmodels

import android.Manifest
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.listingads3.model.campaign.leads.CsvResponse
import com.zenribex.ads.listingads3.model.campaign.leads.HsLead
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadErrorCodeEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFilter
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFormSubmission
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadListResult
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneCall
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadSortEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadTextMessage
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterAdapter.ConciergeLeadCenterItem
import com.zenribex.concierge.leadcenter.HsLeadState
import com.zenribex.concierge.leadcenter.LeadDetails
import com.zenribex.concierge.leadcenter.QualificationStatusPair
import com.zenribex.concierge.leadcenter.StatusDefinitionState
import com.zenribex.concierge.leadcenter.respositories.LeadCenterRepository
import com.zenribex.concierge.models.ConciergeStatusEnum
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.core.event.Event
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.IoCoroutineDispatcher
import com.zenribex.subscription.google.Base64
import com.zenribex.util.MainCoroutineDispatcher
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The IO and main dispatchers are injected rather than hard-coded, so writeToDisk can move work
 * between threads with dispatchers supplied from outside.
 */
class LeadsViewModel @Inject constructor(
    private val leadsRepository: LeadCenterRepository,
    private val analyticsRepository: ConciergeAnalyticsRepository,
    @IoCoroutineDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _leadsCount = MutableLiveData<Int>()
    val leadsCount: LiveData<Int>
        get() = _leadsCount

    private val _leadsList = MutableLiveData<List<HsLead>>()
    val leadsList: LiveData<List<HsLead>>
        get() = _leadsList

    private val _statusDefinitionList = MutableLiveData<List<StatusDefinitionState>>()
    val statusDefinitionList: LiveData<List<StatusDefinitionState>>
        get() = _statusDefinitionList

    private val _applyFilters = MutableLiveData<LeadsSortObject>()
    val applyFilters: LiveData<LeadsSortObject>
        get() = _applyFilters

    private val _closeDialogs = MutableLiveData<Event<Boolean>>()
    val closeDialogs: LiveData<Event<Boolean>>
        get() = _closeDialogs

    /**
     * Each status definition is paired with whether its status is in the active filter, as
     * computed by getStateDefinitionState.
     */
    private val _statusDefinitionState =
        MutableLiveData<List<Pair<StatusDefinitionState, Boolean>>>()
    val stateDefinitionState: LiveData<List<Pair<StatusDefinitionState, Boolean>>>
        get() = _statusDefinitionState

    private val _setStatus = MutableLiveData<HsLeadQualificationStatusEnum>()
    val setStatus: LiveData<HsLeadQualificationStatusEnum>
        get() = _setStatus

    private val _launchDetailsScreen = MutableLiveData<Event<LeadDetails>>()
    val launchDetailsScreen: LiveData<Event<LeadDetails>>
        get() = _launchDetailsScreen

    private val _fetchCurrentList = MutableLiveData<Event<Boolean>>()
    val fetchCurrentList: LiveData<Event<Boolean>>
        get() = _fetchCurrentList

    /**
     * Carries the generated file name together with a stream over the decoded CSV bytes.
     */
    private val _downloadLeadsCsvEvent = MutableLiveData<Event<Pair<String, InputStream>>>()
    val downloadLeadsCsvEvent: LiveData<Event<Pair<String, InputStream>>>
        get() = _downloadLeadsCsvEvent

    private val _downloadFailed = MutableLiveData<Event<Unit>>()
    val downloadFailed: LiveData<Event<Unit>>
        get() = _downloadFailed

    private val _qualificationPair = MutableLiveData<QualificationStatusPair>()
    val qualificationPair: LiveData<QualificationStatusPair>
        get() = _qualificationPair

    /**
     * Carries the updated list together with the index of the lead that changed, so an observer
     * can refresh just that row.
     */
    private val _updatedLeadList = MutableLiveData<Pair<List<HsLeadState>, Int>>()
    val updatedLeadList: LiveData<Pair<List<HsLeadState>, Int>>
        get() = _updatedLeadList

    private val _emitErrorState = MutableLiveData<Event<String>>()
    val emitErrorState: LiveData<Event<String>>
        get() = _emitErrorState

    private val _downloadLeadsTrackEventInfo = MutableLiveData<Event<ConciergeStatusEnum>>()
    val downloadLeadsTrackEventInfo: LiveData<Event<ConciergeStatusEnum>>
        get() = _downloadLeadsTrackEventInfo

    private val _showSpinner = MutableLiveData<Event<Boolean>>()
    val showSpinner: LiveData<Event<Boolean>>
        get() = _showSpinner

    private val _seeResultsButton = MutableLiveData<Event<Boolean>>()
    val seeResultsButton: LiveData<Event<Boolean>>
        get() = _seeResultsButton

    /**
     * The default filter is the sum of getValue() over every qualification status except
     * Processing, BadContactInfo and DoNotContact. For example, if the remaining statuses had
     * values 1, 2 and 4, the filter value would be 7. The default sort is by qualification status
     * and the third argument is null, which is the case where getStateDefinitionState and
     * applySortWithCurrentTimeSelected fall back to this same excluded set.
     */
    var currentSort: LeadsSortObject = LeadsSortObject(
        QualificationStatus(
            HsLeadQualificationStatusEnum
                .values()
                .filter { it != HsLeadQualificationStatusEnum.Processing }
                .filter { it != HsLeadQualificationStatusEnum.BadContactInfo }
                .filter { it != HsLeadQualificationStatusEnum.DoNotContact }
                .sumOf { it.getValue() }
        ),
        HsLeadSortEnum.QualificationStatus,
        null
    )

    fun toggleSeeResultsButton(isEnabled: Boolean) {
        _seeResultsButton.value = Event(isEnabled)
    }

    fun showSpinner(isSpinnerShown: Boolean) {
        _showSpinner.value = Event(isSpinnerShown)
    }

    fun setQualificationPair(qualificationStatusPair: QualificationStatusPair?) {
        _qualificationPair.value = qualificationStatusPair
    }

    /**
     * Sets the new qualification status on the first lead whose id matches the pair's leadId. If
     * the pair is null, its leadId is read as null, so the first entry whose lead or id is null
     * matches and its status is set to null. If nothing matches, the method does nothing.
     */
    fun findAndUpdateList(
        qualificationStatusPair: QualificationStatusPair?,
        leadStateList: MutableList<HsLeadState>
    ) {
        val index =
            leadStateList.indexOfFirst {
                it.hsLead?.id == qualificationStatusPair?.leadId
            }
        // indexOfFirst returns -1 when nothing matches; any other index it returns is already
        // within the list.
        if (index != -1 && index >= 0 && index < leadStateList.size) {
            val currentLead = leadStateList[index].hsLead
            // Only these three lead types carry a settable qualificationStatus; any other type is
            // stored back unchanged.
            when (currentLead) {
                is HsLeadFormSubmission -> {
                    currentLead.qualificationStatus =
                        qualificationStatusPair?.currentStatusEnum
                }
                is HsLeadTextMessage -> {
                    currentLead.qualificationStatus =
                        qualificationStatusPair?.currentStatusEnum
                }
                is HsLeadPhoneCall -> {
                    currentLead.qualificationStatus =
                        qualificationStatusPair?.currentStatusEnum
                }
                else -> Unit
            }
            // The caller's list is changed in place and then published together with the index, so
            // the observer receives the same list object the caller holds.
            leadStateList[index] =
                leadStateList[index].copy(
                    hsLead = currentLead
                )
            _updatedLeadList.value = leadStateList to index
        }
    }

    fun startActivityForResult(leadDetails: LeadDetails) {
        _launchDetailsScreen.value = Event(leadDetails)
    }

    fun setStatus(status: HsLeadQualificationStatusEnum) {
        _setStatus.value = status
    }

    /**
     * Marks a definition as selected when its status is in currentSort.qualificationStatusList.
     * When that list is null, it falls back to all statuses except Processing, DoNotContact and
     * BadContactInfo, which matches the set behind the default filter.
     */
    fun getStateDefinitionState(statusDefinitionList: List<StatusDefinitionState>) {
        _statusDefinitionState.value = statusDefinitionList.map {
            it to (
                currentSort.qualificationStatusList ?:
                    HsLeadQualificationStatusEnum
                        .values()
                        .filter { it2 -> it2 != HsLeadQualificationStatusEnum.Processing }
                        .filter { it2 -> it2 != HsLeadQualificationStatusEnum.DoNotContact }
                        .filter { it2 -> it2 != HsLeadQualificationStatusEnum.BadContactInfo }
                ).contains(
                    it.statusDefinition.status
                )
        }
    }

    /**
     * Only publishes the object to applyFilters observers. It does not assign currentSort, which
     * is the value the fetch methods read.
     */
    fun applySort(leadsSortObject: LeadsSortObject) {
        _applyFilters.value = leadsSortObject
    }

    // applies sortEnum to latest status sort options
    fun applySortWithCurrentTimeSelected(sortEnum: HsLeadSortEnum) {
        // Keeps the current status selection and swaps in only the sort enum. The filter value is
        // the sum of getValue() over the current list, or over the default set when the list is
        // null, and the list itself is passed through unchanged.
        applySort(
            LeadsSortObject(
                QualificationStatus(
                    currentSort.qualificationStatusList?.sumOf { it.getValue() } ?:
                        HsLeadQualificationStatusEnum.values()
                    .filter { it != HsLeadQualificationStatusEnum.Processing }
                    .filter { it != HsLeadQualificationStatusEnum.BadContactInfo }
                    .filter { it != HsLeadQualificationStatusEnum.DoNotContact }
                    .sumOf { it.getValue() }
                ),
                sortEnum,
                currentSort.qualificationStatusList
            )
        )
    }

    fun closeDialogs() {
        _closeDialogs.value = Event(true)
    }

    fun getStatusDefinitionList() {
        // Each definition starts with 0 as its second value. A failed call leaves
        // statusDefinitionList unchanged and emits no error.
        viewModelScope.launch {
            val result = leadsRepository.listStatusDefinitions()

            if (result is ApiResult.Success) {
                _statusDefinitionList.value = result.data.map {
                    StatusDefinitionState(it, 0)
                }
            }
        }
    }

    /**
     * skip and take page through the results, while the filter and sort always come from the
     * currentSort value at the moment the coroutine runs.
     */
    fun getLeadsList(
        skip: Int,
        take: Int
    ) {
        viewModelScope.launch {
            val result = leadsRepository.getLeadsList(
                skip,
                take,
                filter = currentSort.qualificationStatus,
                sort = currentSort.sortEnum
            )

            if (result is ApiResult.Success) {
                // A successful transport result can still carry a server-side error code. Only
                // HsLeadErrorCodeEnum.Success publishes the leads, and any other code sends its
                // errorText to emitErrorState.
                when ((result.data as HsLeadListResult).errorCodeEnum) {
                    HsLeadErrorCodeEnum.Success -> {
                        _leadsList.value = (result.data as HsLeadListResult).data
                    }
                    else -> {
                        _emitErrorState.value = Event((result.data as HsLeadListResult).errorText)
                    }
                }
            } else if (result is ApiResult.Error) {
                Timber.d(result.throwable)
                // A missing throwable or message becomes an empty string, so observers always get
                // a non-null error text.
                _emitErrorState.value = Event(result.throwable?.message.orEmpty())
            }
        }
    }

    /**
     * Only a success result updates leadsCount. Errors are dropped silently, so observers keep the
     * last count they received.
     */
    fun getLeadsCount(
        includeBrokerLeads: Boolean,
        promo: HsPromoParams?,
        filter: HsLeadFilter?
    ) {
        viewModelScope.launch {
            val result = leadsRepository.getCount(
                includeBrokerLeads,
                promo,
                filter
            )

            if (result is ApiResult.Success) {
                _leadsCount.value = result.data
            }
        }
    }

    @RequiresPermission.Write(RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    fun writeToDisk(status: ConciergeStatusEnum) {
        // A random UUID gives each export a distinct file name, so repeated downloads do not
        // collide on one name.
        val name = "propertyapp_leads_${UUID.randomUUID()}.csv"
        try {
            viewModelScope.launch(ioDispatcher) {
                // The CSV is requested with null for the first two arguments, unlike the paged
                // getLeadsList call, but with the same currentSort filter and sort.
                val result = leadsRepository.getCsv(
                    null,
                    null,
                    filter = currentSort.qualificationStatus,
                    sort = currentSort.sortEnum
                )

                if (result is ApiResult.Success) {
                    // The response text is Base64-decoded into the raw CSV bytes, and an in-memory
                    // stream over those bytes is handed to the observer for writing.
                    val csvResponseObj: ByteArray =
                        (result.data as CsvResponse).response.toByteArray()
                    val decodedCsvResponseObj: ByteArray =
                        Base64.decode(csvResponseObj)
                    val inputStreamObject: InputStream =
                        ByteArrayInputStream(decodedCsvResponseObj)

                    // LiveData.value may only be set on the main thread, so each publish switches
                    // from the IO dispatcher to mainDispatcher. The download event is published
                    // before the tracking event.
                    withContext(mainDispatcher) {
                        _downloadLeadsCsvEvent.value = Event(name to inputStreamObject)
                    }
                    withContext(mainDispatcher) {
                        _downloadLeadsTrackEventInfo.value =
                            Event(status)
                    }
                } else if (result is ApiResult.Error) {
                    // On an error result the throwable is logged and downloadFailed fires, with no
                    // tracking event sent.
                    Timber.d(result.throwable)
                    withContext(mainDispatcher) {
                        _downloadFailed.value = Event(Unit)
                    }
                }
            }
        } catch (error: FileNotFoundException) {
            Timber.e(error)
        } catch (error: IOException) {
            Timber.e(error)
        }
    }

    /**
     * Runs in viewModelScope, so the analytics call is cancelled if the ViewModel is cleared
     * before it finishes.
     */
    fun makeDownloadTrackEvent(promoParams: HsPromoParams) {
        viewModelScope.launch {
            analyticsRepository.leadsCsvDownloaded(promoParams)
        }
    }

    fun callTrackEvent(
        currentLeadPageItem: ConciergeLeadCenterItem,
        promoParams: HsPromoParams
    ) {
        // Only the LEADS and OVERVIEW pages send a view event. Any other page item sends nothing.
        when (currentLeadPageItem) {
            ConciergeLeadCenterItem.LEADS -> {
                viewModelScope.launch {
                    analyticsRepository.leadListViewed(promoParams)
                }
            }
            ConciergeLeadCenterItem.OVERVIEW -> {
                viewModelScope.launch {
                    analyticsRepository.newsFeedViewed(promoParams)
                }
            }
            else -> {
            }
        }
    }
}
