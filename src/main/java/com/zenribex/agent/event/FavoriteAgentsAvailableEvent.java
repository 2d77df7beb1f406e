package com.zenribex.agent.event;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.friends.events.UserDetailListEvent;
import com.zenribex.user.api.model.HsUserDetails;

/**
 * Indicates that a set of new favorite agents has loaded.
 */
public class FavoriteAgentsAvailableEvent extends UserDetailListEvent {
    public FavoriteAgentsAvailableEvent(HasItems<HsUserDetails> result) {
        super(result, null);
    }
}
