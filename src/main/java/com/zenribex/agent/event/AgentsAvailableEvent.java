package com.zenribex.agent.event;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.friends.events.UserDetailListEvent;
import com.zenribex.user.api.model.HsUserDetails;

/**
 * Indicates that a set of new agents has loaded.
 */
public class AgentsAvailableEvent extends UserDetailListEvent {
    public AgentsAvailableEvent(HasItems<HsUserDetails> result) {
        super(result, null);
    }
}
