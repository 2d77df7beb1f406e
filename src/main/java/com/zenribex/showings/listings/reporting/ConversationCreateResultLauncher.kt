/*
 * Turns the result of a conversation-create request into a single ShowingReportViewModel effect,
 * sent from a coroutine on viewModelScope so the work is cancelled along with the ViewModel. As a
 * Function1, an instance can be passed wherever a (HsConversationCreateResult) -> Job callback is
 * expected, and the caller gets the launched Job back.
 */
package com.zenribex.showings.listings.reporting

import androidx.lifecycle.viewModelScope
import com.zenribex.messaging.ConversationTracking
import com.zenribex.messaging.model.HsConversationCreateResult
import com.zenribex.showings.listings.reporting.ShowingReportViewModel.Effect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles the result of creating a conversation.
 *
 * Captures the surrounding ViewModel instance and launches a coroutine onto
 * its viewModelScope.
 */
internal class ConversationCreateResultLauncher(
    private val viewModel: ShowingReportViewModel
) : Function1<HsConversationCreateResult, Job> {
    override fun invoke(result: HsConversationCreateResult): Job {
        return viewModel.viewModelScope.launch {
            when {
                // Only an errorCode of 0 counts as success. Any other code, such as 3, ends in a
                // toast showing errorText, or the fixed fallback message when errorText is null.
                result.errorCode == 0 -> {
                    viewModel._effects.send(
                        Effect.NavigateToConversation(
                            conversationItem = result.conversationItem,
                            isNew = result.isNew,
                            viewSource = ConversationTracking.ConversationViewSource.UserEndpoint
                        )
                    )
                }
                else -> {
                    viewModel._effects.send(
                        Effect.ShowToast(
                            text = result.errorText ?: "Unable to Start Conversation"
                        )
                    )
                }
            }
        }
    }
}
