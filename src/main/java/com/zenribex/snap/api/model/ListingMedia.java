/*
 * One media item of a listing with order, source, type, caption, room type and timestamp; only Url
 * has a getter, and the rest stay protected.
 */
package com.zenribex.snap.api.model;

import java.util.Date;

public class ListingMedia {

	protected Integer DisplayOrder;
	protected Integer MediaSource;
	protected Integer MediaType;
	protected Long ListingMediaID;
	protected String Url;
	protected String Caption;
	protected Integer Status;
	protected Integer RoomType;
	protected Date DateTimeStamp;

	public String getUrl() {
		return Url;
	}

}
