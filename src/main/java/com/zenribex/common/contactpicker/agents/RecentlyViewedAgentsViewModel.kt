/*
 * Backs a contact picker list with recently viewed agents, loaded from the agents repository
 * through a lambda the base class receives.
 */
package com.zenribex.common.contactpicker.agents

import com.zenribex.backend.repository.AgentsRepository
import com.zenribex.common.contactpicker.ContactPickerListViewModel
import com.zenribex.core.adapter.HasItems
import com.zenribex.user.adapter.HasUserDetails
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject

/**
 * The lambda forwards the previous list, possibly null, as oldList and keeps it rather than
 * discarding it.
 */
class RecentlyViewedAgentsViewModel @Inject constructor(
    private val agentsRepo: AgentsRepository
) : ContactPickerListViewModel({ it: HasUserDetails? ->
    agentsRepo.agentsListRecentlyViewed(oldList = it, discardOldList = false)
})
