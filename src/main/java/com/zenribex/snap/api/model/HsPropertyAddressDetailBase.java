/*
 * Adds detail-page data to a property address, such as its default parent area, schools, check-in
 * and teaser data, partner agent and lead-generation info. The constructor sets none of these
 * extra fields; it only forwards the listing details and history group to the base class.
 */
package com.zenribex.snap.api.model;

import com.zenribex.agent.api.model.HsTeaserBase;
import com.zenribex.explore.api.HSAreaItem;

import java.util.List;

/**
 * Detailed property address data.
 */
public class HsPropertyAddressDetailBase extends HsPropertyAddressItem {

	protected HSAreaItem DefaultParentArea;
	protected Integer DefaultParentAreaID;
	public HSAreaItem getDefaultParentArea() { return DefaultParentArea; }

	/** The schools associated with Listing */
	protected List<HsSchoolItem> Schools;

	/** Check-in details **/
	protected HsCheckInDetails CheckIn;

	/** Teaser details **/
	protected HsTeaserBase Teaser;

	protected PartnerAgent PartnerAgent;

	protected Integer[] SnapIDs;
	protected String PropertyType;

	protected HsLeadGen LeadGen;

	public HsPropertyAddressDetailBase(ListingDetailDelegate propertyItem, HsPropertyHistoryGroup propertyHistoryGroup) {
		super(propertyItem, propertyHistoryGroup);
	}
}
