/*
 * Holds two lists of address items; the getters return the stored lists directly, or null if they
 * were never assigned.
 */
package com.zenribex.core.api;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;

public class RapidCmaSimilarListingsResult {
	List<HsPropertyAddressItem> SimilarListings;
	List<HsPropertyAddressItem> RecentSales;

	public List<HsPropertyAddressItem> getSimilarListings() { return SimilarListings; }
	public List<HsPropertyAddressItem> getRecentSales() { return RecentSales; }
}
