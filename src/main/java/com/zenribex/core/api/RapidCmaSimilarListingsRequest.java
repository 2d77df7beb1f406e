/*
 * Bundles the search criteria: property features, a latitude and longitude point, a result count
 * and a listing ID. The constructor sets each final field once.
 */
package com.zenribex.core.api;

public class RapidCmaSimilarListingsRequest {

	private final long baths;
	private final long beds;
	private final long price;
	private final long sPropertyType2;
	private final long yearBuilt;
	private final double latitude;
	private final double longitude;
	private final long count;
	private final long listingID;

	public RapidCmaSimilarListingsRequest(
			long baths,
			long beds,
			long price,
			long sPropertyType,
			long yearBuilt,
			double latitude,
			double longitude,
			long count,
			long listingID){
		this.baths=baths;
		this.beds=beds;
		this.price=price;
		// The sPropertyType parameter is stored under the field name sPropertyType2.
		this.sPropertyType2=sPropertyType;
		this.yearBuilt=yearBuilt;
		this.latitude=latitude;
		this.longitude=longitude;
		this.count=count;
		this.listingID=listingID;
	}
}
