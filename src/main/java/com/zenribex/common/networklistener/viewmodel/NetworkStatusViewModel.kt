/*
 * Exposes a connectivity repository to the UI layer: the view model republishes the repository's
 * state flow and forwards one-off online checks to it, while the injectable factory supplies the
 * repository at construction.
 */
package com.zenribex.common.networklistener.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenribex.common.networklistener.data.NetworkStatusRepository
import com.zenribex.common.networklistener.model.NetworkStatusState

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class NetworkStatusViewModel(
    private val repo: NetworkStatusRepository
) : ViewModel() {

    /**
     * Same StateFlow reference as the repository holds, so collectors see its updates directly.
     */
    val networkState: StateFlow<NetworkStatusState> = repo.state

    fun isDeviceOnline(): Boolean = repo.hasNetworkConnection()

    class Factory @Inject constructor(
        private val networkRepository: NetworkStatusRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NetworkStatusViewModel(networkRepository) as T
    }
}
