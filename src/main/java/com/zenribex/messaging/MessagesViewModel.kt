/*
 * Drives the approve and decline buttons of a showing-request message. performAction runs in
 * viewModelScope and publishes an updated message item through updateMessage so the screen can
 * redraw it. For approval it calls the approve use case with promo parameters built from
 * resources. If approval fails, it publishes the original item again to restore the buttons.
 * Factory supplies the injected constructor arguments.
 */
package com.zenribex.messaging

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.messaging.model.ButtonState
import com.zenribex.messaging.model.HsConversationMessageShowingRequestItem
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.cancel.ShowingsItineraryMessageApproveUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class MessagesViewModel(
    private val showingsApproveUseCase: ShowingsItineraryMessageApproveUseCase,
    private val resources: Resources
) : ViewModel() {

    /**
     * Only this class writes the backing holder; observers read updateMessage.
     */
    private val _updateMessage = MutableLiveData<HsConversationMessageShowingRequestItem>()
    val updateMessage: LiveData<HsConversationMessageShowingRequestItem> = _updateMessage

    fun performAction(action: Action) {
        // viewModelScope uses the main dispatcher, so setting _updateMessage.value directly is
        // allowed here, and the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            when(action) {
                is Action.ApproveReservation -> {
                    // Published before the network call, so the approve button shows as disabled
                    // while the request is in flight.
                    val messageItem = action.messageItem.copyWithState(ButtonState.ApproveDisabled)
                    _updateMessage.value = messageItem
                    val success = showingsApproveUseCase.approveReservation(
                        action.messageItem.reservationId,
                        HsPromoParameters(resources)
                            .campaignType(HsProPlusCampaignType.Showings)
                            .sourceType(ShowingsSourceType.HsMessage)
                    )
                    // Rolls back by publishing the original action item; on success the disabled
                    // state stays.
                    if (!success) {
                        _updateMessage.value = action.messageItem
                    }
                }
                is Action.DeclineReservation -> {
                    val messageItem = action.messageItem.copyWithState(ButtonState.ApproveDisabled)
                    _updateMessage.value = messageItem
                }
            }
        }
    }

    class Factory @Inject constructor(
        private val showingsApproveUseCase: ShowingsItineraryMessageApproveUseCase,
        private val resources: Resources
    ) :
        ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MessagesViewModel(
                    showingsApproveUseCase,
                    resources
                ) as T
            }
        }

    sealed class Action {
        data class ApproveReservation(val messageItem: HsConversationMessageShowingRequestItem) : Action()
        data class DeclineReservation(val messageItem: HsConversationMessageShowingRequestItem) : Action()
    }
}
