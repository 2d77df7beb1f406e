/*
 * Backs a single lead's detail screen. The lead info and promo params come from saved state. Any
 * lead details passed in are shown at once, then fresh details are fetched from the repository,
 * and a detail-viewed analytics event fires when that fetch succeeds. The screen observes LiveData
 * for source rows, one-shot take-action and update events, status definitions and the current
 * status pair. Lead updates and tracking calls go through the two repositories on viewModelScope,
 * so pending work is cancelled when the ViewModel is cleared.
 */
package com.zenribex.concierge.leadcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadNetworkEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadUpdate
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.leadcenter.respositories.LeadCenterRepository
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.concierge.viewmodels.LeadSourceViewState
import com.zenribex.core.event.Event
import com.zenribex.network.core.ApiResult
import com.zenribex.shared_res.R
import com.zenribex.user.UserManager
import com.zenribex.util.MainCoroutineDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

class LeadDetailsViewModel @Inject constructor(
    private val leadsRepository: LeadCenterRepository,
    private val analyticsRepository: ConciergeAnalyticsRepository,
    savedStateHandle: SavedStateHandle,
    @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    // Both the lower-case and the upper-case argument keys are accepted
    private val leadInfo: LeadInfo = requireNotNull(
        savedStateHandle.get<LeadInfo>("lead_info") ?: savedStateHandle.get<LeadInfo>("LEAD_INFO")
    )
    /**
     * As with leadInfo, requireNotNull throws IllegalArgumentException when neither key holds a
     * value, so the ViewModel cannot be built without promo params.
     */
    private val promoParams: HsPromoParams = requireNotNull(
        savedStateHandle.get<HsPromoParams>("promo_params") ?: savedStateHandle.get<HsPromoParams>("PROMO_PARAMS")
    )
    /**
     * Fixed at construction and used by the fetch and every tracking call; updateLead ignores it
     * and uses its own leadId argument.
     */
    private val leadId = leadInfo.leadId
    /**
     * Starts null and is written only by setStatus.
     */
    private val _setStatus = MutableLiveData<HsLeadQualificationStatusEnum?>()
    val setStatus: LiveData<HsLeadQualificationStatusEnum?>
        get() = _setStatus

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun setStatus(status: HsLeadQualificationStatusEnum) {
        _setStatus.value = status
    }

    private val _leadSectionSourceList = MutableLiveData<List<LeadSourceViewState>>()
    val leadSectionSourceList: LiveData<List<LeadSourceViewState>>
        get() = _leadSectionSourceList

    /**
     * Set only when leadInfo already carries full details, so the screen can render before the
     * network call returns.
     */
    private val _initialLeadDetails = MutableLiveData<LeadDetails?>()
    val initialLeadDetails: LiveData<LeadDetails?>
        get() = _initialLeadDetails

    /**
     * Holds the repository result and takes priority over initialLeadDetails when opening the
     * take-action dialog.
     */
    private val _freshLeadDetails = MutableLiveData<LeadDetails?>()
    val freshLeadDetails: LiveData<LeadDetails?>
        get() = _freshLeadDetails

    /**
     * Properties initialise in declaration order, so this block must stay below
     * _initialLeadDetails and _freshLeadDetails, or getLead would write to fields that are still
     * null.
     */
    init {
        getLead(promoParams)
    }

    /**
     * Wrapped in Event so that a given click opens the dialog only once, even after configuration
     * changes.
     */
    private val _takeActionDialog = MutableLiveData<Event<LeadDetails>>()
    val takeActionDialog: LiveData<Event<LeadDetails>> = _takeActionDialog


    private val _statusDefinitionList = MutableLiveData<List<StatusDefinitionState>>()
    val statusDefinitionList: LiveData<List<StatusDefinitionState>>
        get() = _statusDefinitionList

    private val _updateLead = MutableLiveData<Event<Boolean>>()
    val updateLead: LiveData<Event<Boolean>>
        get() = _updateLead

    private val _currentStatusPair = MutableLiveData<QualificationStatusPair?>()
    val currentStatusPair: LiveData<QualificationStatusPair?>
        get() = _currentStatusPair


    /**
     * The initial value is published synchronously, before the coroutine starts, and the fetch
     * result then arrives asynchronously on mainDispatcher.
     */
    private fun getLead(promo: HsPromoParams) {

        (leadInfo as? LeadInfo.LeadDetailsWrapper)?.let {
            _initialLeadDetails.value = it.leadDetails
        }

        viewModelScope.launch(mainDispatcher) {
            when (val leadDetails = leadsRepository.getLead(leadId, promo)) {
                is ApiResult.Success -> {
                    // Tracking is skipped when the response has no data, but freshLeadDetails is
                    // still assigned, possibly null.
                    leadDetails.data?.let { makeDetailViewedTrackEvent(promoParams, it) }
                    _freshLeadDetails.value = leadDetails.data
                }

                is ApiResult.Error -> {
                    // Failure is only logged and freshLeadDetails stays unset, so callers fall
                    // back to the initial details.
                    Timber.e(leadDetails.throwable)
                }
            }
        }

    }

    fun onTakeActionClicked() {
        // For example, if the fetch failed and leadInfo was a LeadDetailsWrapper, the initial
        // details open the dialog; if neither value exists, no event is emitted.
        val lead = freshLeadDetails.value ?: initialLeadDetails.value
        lead?.let { _takeActionDialog.value = Event(it) }
    }


    /**
     * Rows are added in a fixed order: platform, network, document, ad preview, then property.
     * Each row appears only when its field is non-null. If every field is null, an empty list is
     * published, and each call replaces the previous list.
     */
    fun populateLeadSourceSection(hsLead: LeadDetails) {
        val newList = ArrayList<LeadSourceViewState>()

        hsLead.platform?.let {
            newList.add(LeadSourceViewState.PlatformRow(platformName = it.description))
        }

        hsLead.sourceNetwork?.let {
            newList.add(
                LeadSourceViewState.NetworkRow(
                    networkName = when (it) {
                        HsLeadNetworkEnum.Unknown -> R.string.lead_network_unknown
                        HsLeadNetworkEnum.Zenribex -> R.string.application_name
                        HsLeadNetworkEnum.Facebook -> R.string.lead_network_facebook
                        HsLeadNetworkEnum.Instagram -> R.string.lead_network_instagram
                        HsLeadNetworkEnum.Google -> R.string.lead_network_google
                        HsLeadNetworkEnum.Waze -> R.string.lead_network_waze
                        HsLeadNetworkEnum.Youtube -> R.string.lead_network_youtube
                        HsLeadNetworkEnum.GoogleSearch -> R.string.lead_network_search
                        HsLeadNetworkEnum.GoogleLocalServices -> R.string.lead_network_gls
                    },
                    networkIcon = it,
                    isNetworkIconVisible = true
                )
            )
        }

        hsLead.documentDownloaded?.let { document ->
            newList.add(
                LeadSourceViewState.DocumentDownloadedRow(
                    guideUrl = document.url,
                    guideName = document.name
                )
            )
        }

        hsLead.adPreviewUrl?.let {
            newList.add(LeadSourceViewState.AdPreviewRow("Preview your ad", it))
        }

        hsLead.propertyAddress?.let {
            newList.add(
                LeadSourceViewState.PropertyRow(
                    it,
                    it.delegate().listing?.sourceNumber?.toString().orEmpty()
                )
            )
        }

        _leadSectionSourceList.value = newList
    }

    /**
     * Runs on viewModelScope's default main dispatcher rather than mainDispatcher, as a
     * fire-and-forget call whose result is not observed.
     */
    private fun makeDetailViewedTrackEvent(promo: HsPromoParams, details: LeadDetails) {
        viewModelScope.launch {
            analyticsRepository.entityDetailViewed(
                promo,
                details.leadId,
                UserManager.EntityTypeEnum.LEAD
            )
        }
    }

    /**
     * This and the other tracking methods report against the leadId taken from saved state,
     * whatever promo is passed.
     */
    fun makeEmailTrackEvent(promo: HsPromoParams) {
        viewModelScope.launch {
            analyticsRepository.entityEmailed(promo, leadId, UserManager.EntityTypeEnum.LEAD)
        }
    }

    fun makeSmsTrackEvent(promo: HsPromoParams) {
        viewModelScope.launch {
            analyticsRepository.entitySms(promo, leadId, UserManager.EntityTypeEnum.LEAD)
        }
    }

    fun makePhoneCallEvent(promo: HsPromoParams) {
        viewModelScope.launch {
            analyticsRepository.entityCalled(promo, leadId, UserManager.EntityTypeEnum.LEAD)
        }
    }

    fun makeQualificationStatusChangedTrackEvent(
        promo: HsPromoParams,
        oldStatusEnum: HsLeadQualificationStatusEnum,
        newStatusEnum: HsLeadQualificationStatusEnum
    ) {
        viewModelScope.launch {
            analyticsRepository.leadQualificationStatusChanged(
                promo,
                leadId,
                oldStatusEnum,
                newStatusEnum
            )
        }
    }

    /**
     * promo defaults to null, and leadId here may differ from the one loaded by this screen.
     */
    fun updateLead(
        leadId: Int,
        toUpdate: HsLeadUpdate,
        promo: HsPromoParams? = null
    ) {
        viewModelScope.launch {
            when (val response =
                leadsRepository.updateLead(leadId = leadId, toUpdate = toUpdate, promoParams = promo)) {
                is ApiResult.Success -> {
                    // The Event carries the repository's Boolean result. The status pair is built
                    // from the requested status and argument leadId, not read back from the
                    // server.
                    _updateLead.value = Event(response.data)
                    _currentStatusPair.value =
                        QualificationStatusPair(currentStatusEnum = toUpdate.qualificationStatusEnum, leadId)
                }

                is ApiResult.Error -> {
                    // Only the message is logged and no Event is emitted, so observers see nothing
                    // on failure.
                    Timber.e("update lead failure ${response.throwable.message}")
                }
            }
        }
    }

    /**
     * Each call refetches the definitions and replaces the whole list.
     */
    fun getStatusDefinitionList() {
        viewModelScope.launch {
            when (val respone = leadsRepository.listStatusDefinitions()) {
                is ApiResult.Success -> {
                    _statusDefinitionList.value = respone.data.map {
                        // Every definition is wrapped with the same second argument, 0.
                        StatusDefinitionState(statusDefinition = it, 0)
                    }
                }

                is ApiResult.Error -> {
                    // On error the previous list, if any, stays in place.
                    Timber.e(respone.throwable)
                }
            }

        }
    }


}
