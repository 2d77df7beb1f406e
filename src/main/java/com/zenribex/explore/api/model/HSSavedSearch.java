/*
 * Holds one saved search as the server reports it, with capitalized field names. The four box
 * edges yield a map center and bounds, Status tells whether email alerts are on, and the nested
 * criteria choose a category color. SearchDefinition.from reads these protected fields directly to
 * rebuild a map search.
 */
package com.zenribex.explore.api.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.zenribex.R;
import com.zenribex.lib.model.SListingStatus;
import com.zenribex.lib.model.SpecialFeature;

import java.util.Set;

/* Representation of what the server returns when it sends info for a saved search */
public class HSSavedSearch {
	
	// for the "Status"--whether the user subscribes to email alerts.
	protected final static int STATUS_EMAIL_ALERTS_NONE = 0;
	protected final static int STATUS_EMAIL_ALERTS_ON = 1;
	
	protected Integer ID;
	protected String Name;
	protected String Description;
	protected Double North;
	protected Double South;
	protected Double East;
	protected Double West;
	protected Integer Type;
	protected boolean OnlyInsideArea;
	protected Integer AreaID;
	protected Integer Status;
	
	// the search criteria for this saved search.
	protected UppercaseSearchDefinition SearchDefinition;
	
	public String toString() {
		return getName();
	}
	
	public String getName() {
		return Name;
	}
	
	// this may actually be an int.
	public long getAreaId() {
		// AreaID is unboxed and widened to long, so a null AreaID throws NullPointerException.
		return AreaID;
	}
	
	public LatLng getCenter() {
		// Plain averages of opposite edges, e.g. North 40 and South 30 give a center latitude of
		// 35.
		return new LatLng((North + South)/2, (East + West)/2);
	}
	
	/**
	 * LatLngBounds takes the south-west corner first and the north-east corner second.
	 */
	public LatLngBounds getBounds() {
		LatLng sw = new LatLng(South, West);
		LatLng ne = new LatLng(North, East);
		return new LatLngBounds(sw, ne);
	}
	
	public String getDescription() {
		return Description;
	}
	
	public boolean isSubscribedToEmailAlerts() {
		// Status is unboxed for the comparison; any value other than 1, including 0, counts as not
		// subscribed.
		return Status == STATUS_EMAIL_ALERTS_ON;
	}
	
	/**
	 * Returns an R.color resource id, not a raw color. Open house wins over closed, so a search
	 * with both uses the open-house color, and anything else falls to the for-sale color.
	 */
	public int getHexColor() {
		Set<SListingStatus> sListingStatuses = SListingStatus.getSetFromInteger(SearchDefinition.SListingStatus);
		Set<SpecialFeature> sSpecialFeatures = SpecialFeature.getSpecialFeaturesFromInteger(SearchDefinition.SpecialFeatures);
				
		if (sSpecialFeatures.contains(SpecialFeature.OPEN_HOUSE)) {
			return R.color.explore_category_open_houses;
		} else if (sListingStatuses.contains(SListingStatus.CLOSED)) {
			return R.color.explore_category_recently_sold;
		} else {
			return R.color.explore_category_for_sale;
		}
	}


}
