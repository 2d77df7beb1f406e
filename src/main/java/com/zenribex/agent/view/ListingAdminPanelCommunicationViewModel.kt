/*
 * Lets observers of closeListingAdminPanel learn that the listing admin panel should close.
 */
package com.zenribex.agent.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenribex.core.data.HsViewModel
import com.zenribex.core.event.Event

class ListingAdminPanelCommunicationViewModel : HsViewModel() {
    private val _closeListingAdminPanel = MutableLiveData<Event<Boolean>>()
    val closeListingAdminPanel: LiveData<Event<Boolean>> = _closeListingAdminPanel

    fun closeListingAdminPanel() {
        // Uses setValue, so it must be called on the main thread.
        _closeListingAdminPanel.value = Event(true)
    }
}
