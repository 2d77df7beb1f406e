package com.zenribex.core.api;

import com.zenribex.core.api.producer.CanBuildEvent;

public class FriendsInviteContactsResponse implements CanBuildEvent {
	/** Success flag; the field name matches the JSON key. */
	private boolean d;

	public FriendsInviteContactsResponse(final boolean successful) {
		this.d = successful;
	}

	@Override
	public Object buildEvent() {
		return new FriendsInviteContactsEvent(d);
	}

	public boolean isSuccessful() {
		return d;
	}

}
