package com.zenribex.agent.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class ListingAdminPanelCommunicationViewModelFactory @Inject constructor() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ListingAdminPanelCommunicationViewModel() as T
    }
}
