package com.zenribex.agent.event;

import com.zenribex.agent.model.ActiveAgentsResult;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.List;

public class ActiveAgentsEvent {

	private boolean hasMore;
	private List<HsUserDetails> details;

	public ActiveAgentsEvent(ActiveAgentsResult result) {
		details = result.getItems();

		// one extra item beyond the page size signals that more results exist
		hasMore = (details.size() == 50 + 1);
		if (hasMore) {
			// remove item at the last index
			details.remove(details.size() - 1);
		}
	}

	public List<HsUserDetails> getActiveAgents() {
		return (details);
	}

	public boolean hasMore() {
		return (hasMore);
	}
}
