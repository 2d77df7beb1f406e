/*
 * Maps a conversation-create result to one UI effect, which is sent on the view model's effect
 * channel from a coroutine in its scope.
 */
package com.zenribex.showings.listings.reporting

import androidx.lifecycle.viewModelScope

import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationCreateResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ConversationStartHandler(
    private val model: ShowingReportViewModel
) : (HsConversationCreateResult) -> Job {
    override fun invoke(result: HsConversationCreateResult): Job = model.viewModelScope.launch {
        // An errorCode of zero means success, and conversationItem is then asserted non-null, so a
        // null item throws inside the coroutine.
        if (result.errorCode == 0) {
            model._effects.send(
                ShowingReportViewModel.Effect.NavigateToConversation(
                    result.conversationItem!!,
                    result.isNew,
                    ConversationTracking.ConversationViewSource.UserEndpoint
                )
            )
        } else {
            // Any nonzero code shows the result's error text, or a fixed message when that is
            // null.
            model._effects.send(ShowingReportViewModel.Effect.ShowToast(result.errorText ?: "Unable to Start Conversation"))
        }
    }
}
