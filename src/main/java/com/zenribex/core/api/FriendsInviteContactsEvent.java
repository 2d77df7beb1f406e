/*
 * Event reporting whether inviting contacts succeeded; the flag is fixed at construction.
 */
package com.zenribex.core.api;

public class FriendsInviteContactsEvent {
	private final boolean successful;

	public FriendsInviteContactsEvent(boolean successful) {
		this.successful = successful;
	}

	public boolean isSuccessful() {
		return successful;
	}
}
