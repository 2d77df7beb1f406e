package com.zenribex.snap.api.model;

import com.zenribex.common.DivergentTargetLogic;
import com.zenribex.shared_res.R;
import com.zenribex.user.api.model.HsUserDetails;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * An agent related to a listing.
 */
public class HsListingRelatedAgent implements Serializable {
	public enum AgentRole {
		None(0, R.string.none, R.color.gray_50),
		ListingAgent(1, R.string.listing_agent, R.color.listing_status_green),
		SellingAgent(2, R.string.buyers_agent, R.color.listing_status_red),
		AltListingAgent(4, R.string.co_listing_agent, R.color.listing_status_green), //CoListingAgent
		ShowingContact(8, R.string.showing_contact, R.color.listing_status_green),
		AltSellingAgent(16, R.string.co_buyers_agent, R.color.listing_status_red); //CoBuyersAgent
		public final int value;
		public final int stringRes;
		public final int colorRes;

		AgentRole(int value, int stringId, int colorId) {
			this.value = value;
			stringRes = stringId;
			colorRes = colorId;
		}
	}

	/**
	 * The agent.
	 */
	protected HsUserDetails Agent;

	private static final int STATUS_NONE = 0;
	private static final int STATUS_SHOW_WITH_MESSAGE_TEXT_BOX = 1;
	private static final int STATUS_DISPLAY_AS_COAGENT = 2;
	/**
	 * Status value for determining how to display the agent
	 */
	protected int Status;

	/** The role of the agent in Sumo speak. */
	private int Role;

	/** The role of the agent in Citysnap speak */
	protected int DisplayRole;

	public boolean showMessageTextbox() {
		return (Status & STATUS_SHOW_WITH_MESSAGE_TEXT_BOX) == STATUS_SHOW_WITH_MESSAGE_TEXT_BOX;
	}

	public boolean displayAsCoAgent() {
		return (Status & STATUS_DISPLAY_AS_COAGENT) == STATUS_DISPLAY_AS_COAGENT;
	}

	public HsUserDetails getAgentUser() {
		return Agent;
	}

	public int getRole() {
		return DivergentTargetLogic.isCitysnap() ? DisplayRole : Role;
	}

	public int getStatus() {
		return Status;
	}

	public static int getRoleTitle(int roleValue) {
		if((AgentRole.ListingAgent.value & roleValue) != 0) {
			return R.string.listing_agent;
		}
		else if((AgentRole.SellingAgent.value & roleValue) != 0) {
			return R.string.buyers_agent;
		}
		else if((AgentRole.ShowingContact.value & roleValue) != 0) {
			return R.string.showing_contact;
		}
		else if((AgentRole.AltListingAgent.value & roleValue) != 0) {
			return R.string.alt_listing_agent;
		}
		else if((AgentRole.AltSellingAgent.value & roleValue) != 0) {
			return R.string.alt_selling_agent;
		}
		else {
			return 0;
		}
	}

	public List<Integer> getRoleValues() {
		LinkedList<Integer> roles = new LinkedList<Integer>();
		int value = getRole();
		if((AgentRole.ListingAgent.value & value) == AgentRole.ListingAgent.value)
			roles.add(AgentRole.ListingAgent.value);
		if((AgentRole.SellingAgent.value & value) == AgentRole.SellingAgent.value)
			roles.add(AgentRole.SellingAgent.value);
		if((AgentRole.AltListingAgent.value & value) == AgentRole.AltListingAgent.value)
			roles.add(AgentRole.AltListingAgent.value);
		if((AgentRole.ShowingContact.value & value) == AgentRole.ShowingContact.value)
			roles.add(AgentRole.ShowingContact.value);
		if((AgentRole.AltSellingAgent.value & value) == AgentRole.AltSellingAgent.value)
			roles.add(AgentRole.AltSellingAgent.value);
		return roles;
	}

	public List<AgentRole> getRoles() {
		LinkedList<AgentRole> roles = new LinkedList<AgentRole>();
		int value = getRole();
		if((AgentRole.ListingAgent.value & value) == AgentRole.ListingAgent.value)
			roles.add(AgentRole.ListingAgent);
		if((AgentRole.SellingAgent.value & value) == AgentRole.SellingAgent.value)
			roles.add(AgentRole.SellingAgent);
		if((AgentRole.AltListingAgent.value & value) == AgentRole.AltListingAgent.value)
			roles.add(AgentRole.AltListingAgent);
		if((AgentRole.ShowingContact.value & value) == AgentRole.ShowingContact.value)
			roles.add(AgentRole.ShowingContact);
		if((AgentRole.AltSellingAgent.value & value) == AgentRole.AltSellingAgent.value)
			roles.add(AgentRole.AltSellingAgent);
		return roles;
	}

	public boolean isListingAgent() {
		return getRoleValues().contains(AgentRole.ListingAgent.value);
	}

	/**
	 * Determines which view to inflate based on rental or listing and role.
	 *
	 * @param role
	 *        the position of a single AgentRole
	 * @param isRental
	 *        rental status
	 * @param secondaryDisplay
	 *        whether this agent is a secondary agent to another of the same role
	 * @return the view id, or -1 for an unknown role
	 */
	public static int getViewIdForRole(int role, boolean isRental, boolean secondaryDisplay) {
		switch(role) {
			case 1: // Listing Agent / Tenants Agent
				return isRental ? com.zenribex.R.id.viewEndpointRelatedAgentTextViewTenantsAgent
				                : com.zenribex.R.id.viewEndpointRelatedAgentTextViewListingAgent;
			case 2: // Selling Agent / Selling Agent
				return com.zenribex.R.id.viewEndpointRelatedAgentTextViewSellingAgent;
			case 3: // Alt Listing Agent / Co-Listing Agent / Co-Tenant Agent
			{
				int viewId = com.zenribex.R.id.viewEndpointRelatedAgentTextViewAltListingAgent;
				if(isRental) {
					viewId = secondaryDisplay ? com.zenribex.R.id.viewEndpointRelatedAgentTextViewCoTenantsAgent : viewId;
				} else {
					viewId = secondaryDisplay ? com.zenribex.R.id.viewEndpointRelatedAgentTextViewCoListingAgent : viewId;
				}
				return viewId;
			}
			case 4: // Showing Contact / Showing Contact
				return com.zenribex.R.id.viewEndpointRelatedAgentTextViewShowingContact;
			case 5:// Alt Selling Agent / Co-Selling Agent
				return secondaryDisplay ? com.zenribex.R.id.viewEndpointRelatedAgentTextViewCoSellingAgent
				                        : com.zenribex.R.id.viewEndpointRelatedAgentTextViewAltSellingAgent;
			default:
				return -1;
		}
	}
}
