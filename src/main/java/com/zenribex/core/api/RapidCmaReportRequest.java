/*
 * Carries the inputs for a rapid CMA report: the user and email, a message, the subject property's
 * IDs and features, and two arrays of listing IDs. The constructor sets every field, and the class
 * has no getters.
 */
package com.zenribex.core.api;

public class RapidCmaReportRequest {
	private long userID;
	private String email;
	private String message;
	private long propertyID;
	private long listingID;
	private long bathsFull;
	private long bathsHalf;
	private long beds;
	private long price;
	private long sPropertyType;
	private long yearBuilt;
	private long[] similarListings;
	private long[] recentSales;
	
	public RapidCmaReportRequest(
			long userID,
			String email,
			String message,
			long propertyID,
			long listingID,
			long bathsFull,
			long bathsHalf,
			long beds,
			long price,
			long sPropertyType,
			long yearBuilt,
			long[] similarListings,
			long[] recentSales)
	{
		this.userID = userID;
		this.email = email;
		this.message = message;
		this.propertyID = propertyID;
		this.listingID = listingID;
		this.bathsFull = bathsFull;
		this.bathsHalf = bathsHalf;
		this.beds = beds;
		this.price = price;
		this.sPropertyType = sPropertyType;
		this.yearBuilt = yearBuilt;
		// Both arrays are stored as passed, not copied, so later changes by the caller show
		// through.
		this.similarListings = similarListings;
		this.recentSales = recentSales;
	}
}
