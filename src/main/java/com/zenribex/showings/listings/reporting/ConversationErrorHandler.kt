/*
 * Turns any conversation-start failure into a fixed toast effect.
 */
package com.zenribex.showings.listings.reporting

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ConversationErrorHandler(
    private val model: ShowingReportViewModel
) : (Throwable) -> Job {
    /**
     * The throwable is ignored, and each call launches a new coroutine and returns its Job.
     */
    override fun invoke(it: Throwable): Job = model.viewModelScope.launch {
        model._effects.send(ShowingReportViewModel.Effect.ShowToast("Unable to Start Conversation"))
    }
}
