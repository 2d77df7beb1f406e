/*
 * Wraps a HsLeadGen and forwards its getters. It adds checks for agents, for the company and for
 * whether a phone number must be entered.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.List;

public class HsLeadGenDelegate implements Serializable {

	private HsLeadGen details;

	protected HsLeadGenDelegate(HsLeadGen details) {
		this.details = details;
	}

	public String getTitle() {
		return details.getTitle();
	}

	public List<HsLeadGenAgent> getAgents() {
		return details.getAgents();
	}

	public HsLeadGenCompany getCompany() {
		return details.getCompany();
	}

	public String getDefaultFormText() {
		return details.getDefaultFormText();
	}

	public Integer getStatus() {
		return details.getStatus();
	}

	public boolean hasAgent() {
		List<HsLeadGenAgent> agents = getAgents();
		// A null list and an empty list both count as no agent.
		return (agents != null && !agents.isEmpty());
	}

	public boolean hasCompany() {
		return (getCompany() != null);
	}

	public boolean requiresPhone() {
		Integer status = getStatus();
		if (status == null) {
			return false;
		}
		// Tests bit 4 of the mask directly, so 6 (email and phone) gives true and 3 gives false. A
		// null status gives false.
		return ((status & HsLeadGen.StatusEnum.USER_MUST_ENTER_PHONE.getStatusCode()) == HsLeadGen.StatusEnum.USER_MUST_ENTER_PHONE
				.getStatusCode());
	}

}
