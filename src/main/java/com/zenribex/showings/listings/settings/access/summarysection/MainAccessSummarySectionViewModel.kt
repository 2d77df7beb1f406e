/*
 * Exposes the use case's summary flow as a StateFlow tied to the ViewModel's lifetime.
 */
package com.zenribex.showings.listings.settings.access.summarysection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.showings.listings.settings.access.usecase.MainAccessDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class MainAccessSummarySectionViewModel @Inject constructor(
   val useCase: MainAccessDetailsUseCase,
) : ViewModel(), AccessDetailsSummary {
    /**
     * Eager sharing starts collecting at construction and runs until viewModelScope is cleared;
     * collectors see the default State until the use case emits.
     */
    override var state: StateFlow<AccessDetailsSummary.State> =
        useCase.accessSummarySectionState.stateIn(viewModelScope, SharingStarted.Eagerly,
            AccessDetailsSummary.State())
}
