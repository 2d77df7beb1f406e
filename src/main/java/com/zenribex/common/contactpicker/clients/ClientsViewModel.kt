/*
 * Backs a contact picker list with clients from the clients repository, loaded through a lambda
 * given to the base class.
 */
package com.zenribex.common.contactpicker.clients

import com.zenribex.backend.repository.ClientsRepository
import com.zenribex.common.contactpicker.ContactPickerListViewModel
import com.zenribex.core.adapter.HasItems
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject

class ClientsViewModel @Inject constructor(private val clientsRepo: ClientsRepository) : ContactPickerListViewModel({
    /**
     * The lambda's implicit argument goes in as oldList and is kept, not discarded.
     */
    clientsRepo.getAgentClientList(7, oldList = it, discardOldList = false)
})
