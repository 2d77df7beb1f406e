/*
 * Wraps a list of HsContact entries behind a single read-only getter.
 */
package com.zenribex.snap.api.model;

import com.zenribex.user.api.model.HsContact;

import java.util.List;

public class ListRecentContactsResult {
	private List<HsContact> contacts;

	public List<HsContact> getContacts() {
		return contacts;
	}
}
