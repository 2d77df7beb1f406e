/*
 * Backs a contact picker list with favorite agents: the base class receives a lambda that loads
 * them from the agents repository.
 */
package com.zenribex.common.contactpicker.agents

import com.zenribex.backend.repository.AgentsRepository
import com.zenribex.common.contactpicker.ContactPickerListViewModel
import com.zenribex.core.adapter.HasItems
import com.zenribex.user.adapter.HasUserDetails
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject

class FavoriteAgentsViewModel @Inject constructor(
    private val agentsRepository: AgentsRepository
) : ContactPickerListViewModel({ it: HasUserDetails? ->
    agentsRepository.agentsListFavorites(oldList = it, discardOldList = false)
})
