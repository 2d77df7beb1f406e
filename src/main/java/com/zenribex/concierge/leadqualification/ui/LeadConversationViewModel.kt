/*
 * Loads one lead's conversation history when the view model is created and exposes it as LiveData,
 * along with the lead's full name. The constructor's init block starts the load and records a
 * conversation-viewed analytics event tagged with the source. Each backend message is mapped to a
 * display model using the current user id and the lead's initials. takeActionClicked hands the
 * lead details to observers wrapped in an Event. The nested Factory supplies injected
 * dependencies, but leadDetails and source must be assigned on it before create runs.
 */
package com.zenribex.concierge.leadqualification.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.zenribex.concierge.leadcenter.LeadDetails
import com.zenribex.concierge.leadcenter.fullName
import com.zenribex.concierge.leadcenter.initials
import com.zenribex.concierge.leadqualification.backendapi.models.LeadConversationMessage
import com.zenribex.concierge.leadqualification.backendapi.models.toLeadConversationMessage
import com.zenribex.concierge.leadqualification.frontendapi.LeadConversationAnalyticsRepository
import com.zenribex.concierge.leadqualification.frontendapi.LeadQualificationRepository
import com.zenribex.core.data.deeplinking.UserManagerHelper
import com.zenribex.core.event.Event
import com.zenribex.network.core.ApiResult
import com.zenribex.util.nonExhaustive
import javax.inject.Inject
import kotlinx.coroutines.launch

class LeadConversationViewModel(
    userManagerHelper: UserManagerHelper,
    private val repository: LeadQualificationRepository,
    private val analyticsRepository: LeadConversationAnalyticsRepository,
    private val leadDetails: LeadDetails,
    private val source: String,
) : ViewModel() {

    /**
     * Read once at construction and reused, converted to Long, for every message mapping.
     */
    private val userId = userManagerHelper.currentOrImpersonatedId()
    private val _messages = MutableLiveData<List<LeadConversationMessage>>()
    val messages: LiveData<List<LeadConversationMessage>> = _messages
    /**
     * Set once from the lead details and never updated afterwards.
     */
    val leadName: LiveData<String> = MutableLiveData(leadDetails.fullName)

    private val _takeAction = MutableLiveData<Event<LeadDetails>>()
    val takeAction: LiveData<Event<LeadDetails>> = _takeAction

    /**
     * Runs once per view model instance, so an instance kept across configuration changes neither
     * reloads nor tracks the view again.
     */
    init {
        listMessages(leadDetails.leadId)
        analyticsRepository.trackConversationHistoryViewedEvent(
            leadId = leadDetails.leadId,
            source = source
        )
    }

    fun takeActionClicked() {
        // Uses the value setter, so this must be called on the main thread.
        _takeAction.value = Event(leadDetails)
    }

    private fun listMessages(leadId: Int) {
        viewModelScope.launch {
            // Launched in viewModelScope, so the request is cancelled if the view model is cleared
            // first.
            when (val apiResult = repository.listMessage(leadId)) {
                is ApiResult.Success -> {
                    _messages.value = apiResult.data.map {
                        it.toLeadConversationMessage(
                            userId = userId.toLong(),
                            initials = leadDetails.initials,
                        )
                    }
                }

                else -> {
                    // Any result other than Success leaves _messages without a new value.
                    nonExhaustive()
                }
            }
        }
    }

    class Factory @Inject constructor(
        private val repository: LeadQualificationRepository,
        private val analyticsRepository: LeadConversationAnalyticsRepository,
        private val userManagerHelper: UserManagerHelper,
    ) : ViewModelProvider.Factory {

        /**
         * Both lateinit fields must be set before the provider calls create, or reading them there
         * throws.
         */
        lateinit var leadDetails: LeadDetails
        lateinit var source: String

        /**
         * The cast is unchecked because create builds a LeadConversationViewModel whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LeadConversationViewModel(
                userManagerHelper = userManagerHelper,
                repository = repository,
                analyticsRepository = analyticsRepository,
                leadDetails = leadDetails,
                source = source,
            ) as T
        }
    }
}
