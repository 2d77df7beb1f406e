/*
 * Loads the report-email recipients of one listing from the repository on the IO dispatcher, wraps
 * each in ExistingRecipient and publishes the list through LiveData on the main thread. User edits
 * (the cc toggle, a frequency menu choice, turning a report back on) each build a copied recipient
 * and pass it to updateRecipient. That method saves or removes the email in the repository, then
 * either replaces the matching list entry and emits its index, or posts a one-shot error event.
 * The caller assigns listingId and promoParams, which the repository and tracking calls read. The
 * frequency selector's open state travels as a view and recipient pair, cleared to null on
 * dismiss.
 */
package com.zenribex.ads.clientadreports.existingrecipients

import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.clientadreports.model.HsClientAdReportEmail
import com.zenribex.ads.clientadreports.service.ClientAdReportRepository
import com.zenribex.ads.clientadreports.service.EngagementFrequencyEnum
import com.zenribex.ads.clientadreports.service.HSClientAdReportEmailRequest
import com.zenribex.ads.coroutines.CoroutineResult
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.event.Event
import com.zenribex.shared_res.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientAdReportExistingRecipientsViewModel @Inject constructor(
    private val repository: ClientAdReportRepository
) : ViewModel() {

    /**
     * Passed to every tracking call; stays null until a caller assigns it.
     */
    var promoParams: HsPromoParams? = null

    /**
     * Stays -1 until the caller sets it; each repository call reads the value current when its
     * coroutine runs.
     */
    var listingId: Int = -1

    init {
        // Sends the wizard-started tracking call once per view model instance, off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.trackWizardStarted(promoParams)
        }
    }

    private val _existingClientAdReports = MutableLiveData<List<ExistingRecipient>>()
    val existingClientAdReports: LiveData<List<ExistingRecipient>>
        get() = _existingClientAdReports

    private val _frequencySelectorOpen = MutableLiveData<Pair<View, ExistingRecipient>>()
    val frequencySelectorOpen: LiveData<Pair<View, ExistingRecipient>>
        get() = _frequencySelectorOpen

    private val _errorToastText = MutableLiveData<Event<String>>()
    val errorToastText: LiveData<Event<String>>
        get() = _errorToastText

    /**
     * Holds the index of the entry just replaced, so an observer can refresh that single row
     * instead of the whole list.
     */
    private val _updateRecipient = MutableLiveData<Int>()
    val updateRecipient: LiveData<Int>
        get() = _updateRecipient

    @MainThread
    fun fetchExistingClientAdReports() {
        viewModelScope.launch(Dispatchers.IO) {
            // Copies the property at the start of the coroutine so the whole request uses one
            // value.
            val listingId = listingId
            val result = repository.listClientAdReportEmails(listingId)
            when (result) {
                is CoroutineResult.Success -> {
                    initializeRecipients(result.value)
                }
                is CoroutineResult.Error -> {
                    // On failure an empty list is published, so the screen shows no recipients
                    // instead of staying unloaded.
                    initializeRecipients(listOf())
                }
            }
        }
    }

    private suspend fun initializeRecipients(reports: List<HsClientAdReportEmail>?) {
        withContext(Dispatchers.Main) {
            // Null reports publish null; otherwise the result is a mutable list, which
            // onRecipientUpdated later edits in place.
            _existingClientAdReports.value = reports?.mapTo(mutableListOf()) {
                ExistingRecipient(it)
            }
        }
    }

    fun onCcMeCheckedChanged(recipient: ExistingRecipient, isChecked: Boolean) {
        // An unchanged checkbox state makes no repository call.
        if (recipient.ccAgentOnEmail == isChecked) {
            return
        }

        updateRecipient(
            recipient.copy(
                recipientInfo = recipient.recipientInfo.copy(
                    ccAgentOnEmail = isChecked
                )
            )
        )
    }

    @MainThread
    fun handleFrequencyClick(itemId: Int, recipient: ExistingRecipient): Boolean {
        // Unknown menu ids return false, telling the menu the click was not consumed.
        val clickedFrequency: EngagementFrequencyEnum = when (itemId) {
            R.id.daily -> EngagementFrequencyEnum.DAILY
            R.id.weekly -> EngagementFrequencyEnum.WEEKLY
            R.id.monthly -> EngagementFrequencyEnum.MONTHLY
            R.id.turn_off -> EngagementFrequencyEnum.NONE
            else -> return false
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Tracking is sent whether or not the save below succeeds.
            repository.trackFrequencyUpdated(clickedFrequency, promoParams)
        }

        updateRecipient(
            recipient.copy(frequency = clickedFrequency)
        )
        return true
    }

    @MainThread
    fun turnBackOn(recipient: ExistingRecipient) {
        // A null frequency is not NONE, so updateRecipient sends it to setClientAdReportEmail with
        // frequency null rather than removing the email.
        updateRecipient(
            recipient.copy(frequency = null)
        )
    }

    fun onFrequencySelectorClicked(view: View, recipient: ExistingRecipient) {
        _frequencySelectorOpen.value = Pair(view, recipient)
    }

    private fun updateRecipient(recipient: ExistingRecipient) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unless the frequency is turned off, the recipient's report email is added or updated.
            // A frequency of NONE removes the recipient's report email.
            val updatedRecipient = if (recipient.frequency != EngagementFrequencyEnum.NONE) {
                when (
                    val result = repository.setClientAdReportEmail(
                        listingId,
                        HSClientAdReportEmailRequest(
                            frequency = recipient.frequency,
                            userId = recipient.userId,
                            emailAddress = recipient.emailAddress,
                            ccAgentOnEmail = recipient.ccAgentOnEmail
                        )
                    )
                ) {
                    is CoroutineResult.Success -> ExistingRecipient(result.value)
                    is CoroutineResult.Error -> null
                }
            } else {
                // Removal is keyed by userId, with -1 used when it is null; on success the passed
                // recipient, whose frequency is NONE, is kept so the row shows the off state.
                when (repository.removeClientAdReportEmail(listingId, recipient.userId ?: -1)) {
                    is CoroutineResult.Success -> recipient
                    is CoroutineResult.Error -> null
                }
            }

            // LiveData.value may only be set on the main thread, hence the switch before
            // publishing.
            withContext(Dispatchers.Main) {
                if (updatedRecipient == null) {
                    onRecipientUpdatedError()
                } else {
                    onRecipientUpdated(updatedRecipient)
                }
            }
        }
    }

    private fun onRecipientUpdated(email: ExistingRecipient) {
        _existingClientAdReports.value?.let { currentRecipients ->
            val position = currentRecipients.indexOfFirst {
                it.recipientInfo.emailAddress == email.emailAddress
            }
            (currentRecipients as MutableList<ExistingRecipient>)[position] = email
            _updateRecipient.value = position
        }
    }

    private fun onRecipientUpdatedError() {
        _errorToastText.value =
            Event("There was a problem updating the recipient")
    }

    @MainThread
    fun updateWithActivityResult(list: List<HsClientAdReportEmail>) {
        // Returned emails go first and the current entries follow: current [a, b] plus result [c]
        // publishes [c, a, b].
        val resultList = list.map {
            ExistingRecipient(it)
        }.toMutableList()

        existingClientAdReports.value?.let(resultList::addAll)

        _existingClientAdReports.value = resultList
    }

    @MainThread
    fun onFrequencySelectorDismissed() {
        // Null tells observers the selector is closed.
        _frequencySelectorOpen.value = null
    }

    class Factory @Inject constructor(
        private val repository: ClientAdReportRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ClientAdReportExistingRecipientsViewModel(repository) as T
        }
    }

}
