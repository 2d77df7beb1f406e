package com.zenribex.core.api;

import com.zenribex.core.api.producer.CanBuildEvent;

public class FriendsInviteResponse implements CanBuildEvent {
	/** Success flag; the field name matches the JSON key. */
	private boolean d;

	@Override
	public Object buildEvent() {
		return new FriendsInviteEvent(isSuccessful());
	}

	public boolean isSuccessful() {
		return d;
	}

}
