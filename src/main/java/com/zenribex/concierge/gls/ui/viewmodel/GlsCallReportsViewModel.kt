/*
 * Turns the repository's paged call report into UI list items and exposes them as a StateFlow,
 * while one-shot dialog and navigation requests go out through a SharedFlow. Screens send Action
 * values to handleAction, which either starts a load, emits an event or records the report view
 * once. SavedStateHandle holds the chosen time period, the promo params and the "already tracked"
 * flag, so these survive recreation of the ViewModel. Starting a new load cancels the previous
 * one, so only one period's data reaches state.
 */
package com.zenribex.concierge.gls.ui.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadQualificationStatusEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.gls.data.GlsCallReportRepository
import com.zenribex.concierge.gls.model.BaseGlsDataModel
import com.zenribex.concierge.gls.model.GlsEmptyItem
import com.zenribex.concierge.gls.model.GlsReportHeader
import com.zenribex.concierge.gls.model.GlsReportItem
import com.zenribex.concierge.gls.model.TimePeriod
import com.zenribex.concierge.gls.model.toHsLeadAnalyticsReportTimePeriodEnum
import com.zenribex.concierge.gls.ui.model.BaseGlsUiModel
import com.zenribex.concierge.gls.ui.model.EmptyGlsItem
import com.zenribex.concierge.gls.ui.model.GlsCallItem
import com.zenribex.concierge.gls.ui.model.HeaderItem
import com.zenribex.concierge.gls.ui.view.GlsCallReportActivity
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.core.getFormattedTime
import com.zenribex.shared_res.R
import com.zenribex.util.MainCoroutineDispatcher
import com.zenribex.util.UtmMedium
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GlsCallReportsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repo: GlsCallReportRepository,
    private val conciergeAnalyticsRepository: ConciergeAnalyticsRepository,
    private val utmMedium: String,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val glsCallDateSdf: SimpleDateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
) : ViewModel() {

    /**
     * Read from the handle on every access, so it reflects the last saved period; AllTime when
     * nothing has been saved.
     */
    private val timePeriod
        get() = savedStateHandle.get<TimePeriod>(GlsCallReportActivity.TIME_PERIOD_EXTRA) ?: TimePeriod.AllTime

    private val hsPromoParams
        get() = savedStateHandle.get<HsPromoParams>(GlsCallReportActivity.PROMO_PARAMS_EXTRA) ?: HsPromoParams()

    /**
     * Persisted in the handle rather than a field, so the view is tracked once per saved state
     * even after the ViewModel is recreated.
     */
    private val hasTrackedViewedReport
        get() = savedStateHandle.get<Boolean>("has_tracked_viewed_report") ?: false

    /**
     * The running load; it is cancelled before each new load, so an older period's pages can't
     * overwrite newer state.
     */
    private var job: Job? = null

    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /**
     * With no replay or buffer, emit waits for current collectors and an event emitted while
     * nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event

    fun handleAction(action: Action) {
        when (action) {
            // Reuses the saved period, so a reload after recreation shows the period last chosen.
            Action.LoadCallReports -> loadGlsCallReport(timePeriod)
            is Action.TimePeriodChanged -> loadGlsCallReport(action.timePeriod)
            is Action.ToolTipClicked -> emitEvent(Event.ShowDialog(action.msg))
            is Action.GlsItemClicked -> emitEvent(Event.NavigateToLeadDetails(action.leadId))
            Action.TrackGlsCallReportViewed -> trackGlsCallReportViewed()
        }
    }

    private fun trackGlsCallReportViewed() {
        if (hasTrackedViewedReport) {
            return
        }
        // The flag is set before launching, so a second action arriving before the coroutine runs
        // is ignored.
        savedStateHandle.set("has_tracked_viewed_report", true)

        viewModelScope.launch(mainDispatcher) {
            // The promo params are copied with medium replaced by the injected utmMedium before
            // being sent.
            conciergeAnalyticsRepository.glsReportViewed(
                hsPromoParams.copy(
                    medium = utmMedium
                )
            )
        }
    }

    private fun emitEvent(event: Event) {
        viewModelScope.launch(mainDispatcher) {
            _event.emit(event)
        }
    }

    private fun loadGlsCallReport(timePeriod: TimePeriod) {
        job?.cancel()
        job = viewModelScope.launch(mainDispatcher) {
            // Saving the period here is what lets a later LoadCallReports restore it.
            savedStateHandle[GlsCallReportActivity.TIME_PERIOD_EXTRA] = timePeriod
            repo.getGlsReportAsFlow(
                timePeriod.toHsLeadAnalyticsReportTimePeriodEnum(),
                hsPromoParams
            )
                .map { data: PagingData<BaseGlsDataModel> ->
                    data.map { dm ->
                        when (dm) {
                            is GlsReportHeader -> convertHeaderModel(dm)
                            is GlsReportItem -> convertGlsReportModel(dm)
                            // GlsEmptyItem is matched as a single object, not by type.
                            GlsEmptyItem -> EmptyGlsItem
                        }
                    }
                }
                .cachedIn(viewModelScope)
                .collectLatest {
                    // Each new PagingData replaces the whole state; cachedIn keeps the paged data
                    // in viewModelScope so new collectors reuse it instead of refetching.
                    _state.value = State(data = it)
                }
        }
    }

    /**
     * Copies the four header fields positionally into the UI model.
     */
    internal fun convertHeaderModel(dm: GlsReportHeader): HeaderItem {
        return HeaderItem(
            dm.timePeriod,
            dm.responsiveScore,
            dm.responsiveDescription,
            dm.promoImageUrl
        )
    }

    /**
     * Builds a display row: formatted phone number, "m:ss" duration, date and time without a
     * leading zero, and a dot colour from the lead status.
     */
    internal fun convertGlsReportModel(dm: GlsReportItem): GlsCallItem {
        val item = dm.item

        // International format without the leading country code; falls back to the raw number
        val number = try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            // Numbers without a "+" prefix are parsed as US numbers.
            val phoneNumber = phoneNumberUtil.parse(item.phoneNumber, Locale.US.country)
            val formatted = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            // For "+1 415-555-0123" this keeps "415-555-0123"; if the text has no space,
            // substringAfter returns it unchanged.
            formatted.substringAfter(' ')
        } catch (e: NumberParseException) {
            item.phoneNumber
        }

        // A missing duration is treated as zero seconds, shown as " 0:00".
        val durationInSeconds = item.duration ?: 0
        val minutes = durationInSeconds / 60
        val seconds = durationInSeconds % 60

        // Minutes are space-padded to width 2 and seconds zero-padded: 125 s gives " 2:05", 754 s
        // gives "12:34"; minutes above 99 simply widen the field.
        val durationText = String.format(
            Locale.US,
            "%2d:%02d",
            minutes,
            seconds
        )

        // New and Hot get their own colours; every other status, including null, falls to gray.
        val qualityRes = when (item.qualificationStatus) {
            HsLeadQualificationStatusEnum.New -> {
                R.color.zenribex_blue
            }
            HsLeadQualificationStatusEnum.Hot -> {
                R.color.Orange
            }
            else -> {
                R.color.Gray80
            }
        }

        return GlsCallItem(
            id = item.id,
            date = replaceLeadingZero(glsCallDateSdf.format(item.creationTimestamp)),
            phoneNumber = number,
            duration = durationText,
            time = replaceLeadingZero(item.creationTimestamp.getFormattedTime()),
            dotColor = qualityRes
        )
    }

    private fun replaceLeadingZero(text: String): String {
        // The emptiness check keeps text[0] from throwing on an empty string.
        return if (text.isNotEmpty() && text[0] == '0') text.substring(1) else text
    }

    /**
     * data stays null until the first load emits.
     */
    data class State(val data: PagingData<BaseGlsUiModel>? = null)

    sealed class Action {
        object LoadCallReports : Action()
        data class GlsItemClicked(val leadId: Long) : Action()
        data class ToolTipClicked(@StringRes val msg: Int) : Action()
        data class TimePeriodChanged(val timePeriod: TimePeriod) : Action()
        object TrackGlsCallReportViewed : Action()
    }

    sealed class Event {
        data class ShowDialog(@StringRes val msg: Int) : Event()
        data class NavigateToLeadDetails(val leadId: Long) : Event()
    }

    /**
     * Supplies everything except the handle; create builds the ViewModel with the default date
     * format.
     */
    class Factory @Inject constructor(
        private val repo: GlsCallReportRepository,
        private val conciergeAnalyticsRepository: ConciergeAnalyticsRepository,
        @UtmMedium private val utmMedium: String,
        @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher
    ) : SavedStateFactory<GlsCallReportsViewModel> {
        override fun create(handle: SavedStateHandle): GlsCallReportsViewModel {
            return GlsCallReportsViewModel(
                handle,
                repo,
                conciergeAnalyticsRepository,
                utmMedium,
                mainDispatcher
            )
        }
    }
}
