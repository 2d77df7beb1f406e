/*
 * Validates a location URL and, when it passes, sends it to one of two backends chosen by account
 * type, publishing each outcome as a one-shot event. Validation failures go through the same
 * LiveData as an ApiResult.Error carrying the state's error text, so observers handle both cases
 * in one place.
 */
package com.zenribex.common.ordersuccess

import android.net.Uri
import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.zenribex.ads.gmb.api.ConfirmUrlState
import com.zenribex.ads.gmb.api.usecase.ConfirmLocationUseCase
import com.zenribex.concierge.SubscriptionConciergeRepository
import com.zenribex.core.event.Event
import com.zenribex.network.core.ApiResult

import javax.inject.Inject

import kotlinx.coroutines.launch

class OrderSuccessfulViewModel internal constructor(
    private val proPlusUseCase: ConfirmLocationUseCase,
    private val conciergeRepository: SubscriptionConciergeRepository
) : ViewModel() {

    private val _onConfirmLocationSuccess = MutableLiveData<Event<ApiResult<Unit>>>()

    val onConfirmLocationSuccess: LiveData<Event<ApiResult<Unit>>>
        get() = _onConfirmLocationSuccess

    fun onAddLocationClicked(url: String, id: Int, accountType: AddUrlDialogFragment.Companion.AccountType) {
        when (getStatus(url)) {
            ConfirmUrlState.VALID -> {
                viewModelScope.launch {
                    // call confirmLocation
                    val result = if (accountType == AddUrlDialogFragment.Companion.AccountType.PRO_PLUS) {
                        proPlusUseCase.confirmLocation(id, url)
                    } else {
                        conciergeRepository.confirmLocation(id, url)
                    }
                    // Each emitted result becomes its own Event; setting value needs the main
                    // thread, which viewModelScope's default dispatcher provides.
                    result.collect { _onConfirmLocationSuccess.value = Event(it) }
                }
            }
            else -> {
                // show error message
                _onConfirmLocationSuccess.value = Event(ApiResult.Error(Throwable(getStatus(url).errorText)))
            }
        }
    }

    fun getStatus(url: String): ConfirmUrlState {
        return if (!Patterns.WEB_URL.matcher(url).matches()) {
            ConfirmUrlState.INVALID_URL
        } else {
            val uri = Uri.parse(url)
            if (uri.scheme == null) ConfirmUrlState.INVALID_SCHEME
            else if (VALID_URLS.any { uri.host?.contains(it) == true }) ConfirmUrlState.VALID
            else ConfirmUrlState.INVALID_HOST
        }
    }

    class Factory @Inject constructor(
        private val proPlusUseCase: ConfirmLocationUseCase,
        private val conciergeRepository: SubscriptionConciergeRepository
    ) : ViewModelProvider.Factory {
        /**
         * Builds an OrderSuccessfulViewModel whatever modelClass asks for; the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OrderSuccessfulViewModel(
                proPlusUseCase,
                conciergeRepository
            ) as T
        }
    }
}
