/*
 * Decides, as soon as the model is built, where the UI goes next for a list of MLS accounts. With
 * exactly one account it emits that account as a navigation event. With any other count, including
 * zero, it emits the whole list for a choice screen. Both outcomes are one-shot Event values on
 * LiveData. Factory passes the list into the constructor so that the check runs in init.
 */
package com.zenribex.vendor.clientfavorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenribex.core.event.Event
import com.zenribex.explore.fragment.MLSAccountRowViewData

class VendorClientViewModel(
    private val mlsAccounts: ArrayList<MLSAccountRowViewData>
) :
    ViewModel() {
    private val _navigateToContactsSelect = MutableLiveData<Event<MLSAccountRowViewData>>()
    val navigateToContactsSelect: LiveData<Event<MLSAccountRowViewData>> = _navigateToContactsSelect
    private val _openDisambiguationScreen =
        MutableLiveData<Event<java.util.ArrayList<MLSAccountRowViewData>>>()
    val openDisambiguationScreen: LiveData<Event<java.util.ArrayList<MLSAccountRowViewData>>> =
        _openDisambiguationScreen

    init {
        checkAccounts(mlsAccounts)
    }

    /**
     * Only a size of exactly 1 takes the direct route; an empty list and a list of two or more
     * both go to the disambiguation event.
     */
    fun checkAccounts(accounts: java.util.ArrayList<MLSAccountRowViewData>) {
        if (accounts.size == 1) {
            accounts.firstOrNull()?.let {
                loadVendorContacts(it)
            }
        } else {
            // LiveData.setValue must run on the main thread, so the factory's create, which
            // triggers init, has to be called there too.
            _openDisambiguationScreen.value = Event(accounts)
        }
    }

    private fun loadVendorContacts(mlsAccount: MLSAccountRowViewData) {
        _navigateToContactsSelect.value = Event(mlsAccount)
    }

    /**
     * Returns a VendorClientViewModel for whatever modelClass is asked for; the account list it
     * holds is handed straight to the model.
     */
    class Factory(val mlsAccounts: ArrayList<MLSAccountRowViewData>) :
        ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VendorClientViewModel(
                mlsAccounts
            ) as T
        }
    }
}
