package com.zenribex.searchbycommute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/** Builds the commute list's [CommuteTimesViewModel] from the injected use case. */
class CommuteTimesViewModelFactory @Inject constructor(
    private val commuteTimesUseCase: CommuteTimesUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CommuteTimesViewModel(commuteTimesUseCase) as T
}
