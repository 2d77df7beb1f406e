/*
 * Request holding the contacts to invite and a relation type, both fixed at construction.
 */
package com.zenribex.core.api;

import com.zenribex.user.api.model.HsContact;

import java.util.Collections;
import java.util.List;

public class FriendsInviteContactsRequest {
	private final List<HsContact> contacts;
	@SuppressWarnings("unused")
	private final int userRelationType;

	public FriendsInviteContactsRequest(final List<HsContact> contacts, final int userRelationType) {
		// A null list becomes an empty one, so contacts is never null.
		if (contacts == null) {
			this.contacts = Collections.emptyList();
		} else {
			this.contacts = contacts;
		}
		this.userRelationType = userRelationType;
	}
}
