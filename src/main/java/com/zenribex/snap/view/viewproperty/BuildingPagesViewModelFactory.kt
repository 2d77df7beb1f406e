package com.zenribex.snap.view.viewproperty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenribex.core.api.APIFacade

import javax.inject.Inject

class BuildingPagesViewModelFactory @Inject constructor(
    private val apiFacade: APIFacade
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BuildingPagesViewModel(apiFacade) as T
}
