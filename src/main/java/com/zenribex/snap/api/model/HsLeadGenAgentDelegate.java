/*
 * Read-only view over a HsLeadGenAgent that forwards each getter to the wrapped object, so it
 * reflects any later changes to that object.
 */
package com.zenribex.snap.api.model;

import com.zenribex.user.api.model.HsUserDetails;

import java.io.Serializable;

public class HsLeadGenAgentDelegate implements Serializable {
	private HsLeadGenAgent details;

	HsLeadGenAgentDelegate(HsLeadGenAgent details) {
		this.details = details;
	}

	public HsUserDetails getAgent() {
		return details.getAgent();
	}

	public Integer getSnapCountInArea() {
		return details.getSnapCountInArea();
	}

	public Integer getStatus() {
		return details.getStatus();
	}
}
