/*
 * Backs a contact picker list with the agents of one office, whose id is read from the saved state
 * each time the loader lambda runs.
 */
package com.zenribex.common.contactpicker.agents

import androidx.lifecycle.SavedStateHandle
import com.zenribex.backend.repository.AgentsRepository
import com.zenribex.common.contactpicker.ContactPickerListViewModel
import com.zenribex.core.adapter.HasItems
import com.zenribex.user.adapter.HasUserDetails
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject

class OfficeViewModel @Inject constructor(
    private val agentsRepo: AgentsRepository,
    private val savedStateHandle: SavedStateHandle
) : ContactPickerListViewModel({ it: HasUserDetails? ->
    val officeId = requireNotNull<Int>(savedStateHandle["MLS_OFFICE_ID_KEY"])
    agentsRepo.agentsListByOffice(officeId, 1, 1, oldList = it, discardOldList = false)
})
