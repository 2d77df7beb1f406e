/*
 * Describes one agent offered for lead generation: the agent's user details, a count of snaps in
 * the area and a status code. delegate() wraps the instance in a new HsLeadGenAgentDelegate. The
 * nested StatusEnum maps raw codes to constants and constants to a view id.
 */
package com.zenribex.snap.api.model;

import com.zenribex.R;
import com.zenribex.core.api.model.HasDelegate;
import com.zenribex.user.api.model.HsUserDetails;

import java.io.Serializable;

/**
 * A view model for the HsLeadGenAgent type
 */
public class HsLeadGenAgent implements HasDelegate<HsLeadGenAgentDelegate>, Serializable{
	private HsUserDetails Agent;
	private Integer SnapCountInArea;
	private Integer Status;

	public HsLeadGenAgentDelegate delegate() {
		return new HsLeadGenAgentDelegate(this);
	}
	public HsUserDetails getAgent() {
		return Agent;
	}
	public Integer getSnapCountInArea() {
		// A missing count reads as 0, so this getter never returns null.
		return (SnapCountInArea == null ? 0 : SnapCountInArea);
	}
	public Integer getStatus() {
		return Status;
	}

	public static enum StatusEnum {
		NONE(0), LISTING_AGENT(1);

		private int statusCode;

		/**
		 * Null input, or any code other than 0 or 1, gives null.
		 */
		public static StatusEnum fromStatusCode(Integer statusCode) {
			if (statusCode == null) {
				return null;
			}
			switch (statusCode) {
			case 0:
				return NONE;
			case 1:
				return LISTING_AGENT;
			}
			return null;
		}

		StatusEnum(int statusCode) {
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return statusCode;
		}

		public static int getViewId(StatusEnum status) {
			// Both constants map to the same view id; -1 is the fallback.
			switch (status) {
				case NONE:
				case LISTING_AGENT:
					return R.id.viewEndpointRelatedAgentTextViewListingAgent;
				default:
					return -1;
			}
		}
	};
}
