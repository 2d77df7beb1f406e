package com.zenribex.showings.listings.reporting

import androidx.lifecycle.viewModelScope
import com.zenribex.showings.listings.reporting.ShowingReportViewModel.Effect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles a failure while creating a conversation.
 *
 * Captures the surrounding ViewModel instance and launches a coroutine onto
 * its viewModelScope.
 */
internal class ConversationStartFailureLauncher(
    private val viewModel: ShowingReportViewModel
) : Function1<Throwable, Job> {
    override fun invoke(it: Throwable): Job {
        return viewModel.viewModelScope.launch {
            viewModel._effects.send(Effect.ShowToast(text = "Unable to Start Conversation"))
        }
    }
}
