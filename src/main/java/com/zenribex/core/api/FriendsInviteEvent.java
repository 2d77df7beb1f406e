/*
 * Event reporting whether a friend invite succeeded; the flag never changes.
 */
package com.zenribex.core.api;

public class FriendsInviteEvent {
	private final boolean successful;

	public FriendsInviteEvent(final boolean successful) {
		this.successful = successful;
	}

	public boolean isSuccessful() {
		return successful;
	}
}
