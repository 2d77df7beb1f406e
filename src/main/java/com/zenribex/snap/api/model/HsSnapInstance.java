/*
 * Holds one instance of a snap with its ID, status, two timestamps and lists of comments,
 * favorites and recommendations. The raw DateTimeStamp text is turned into a Date on each read,
 * while FeedDateTimeStamp is already held as a Date. equals and hashCode cover all seven fields,
 * so two instances are equal only when each list matches the other element by element.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class HsSnapInstance implements Serializable{

	protected Integer ID;
	/**
	 * Raw timestamp text; getDateTimeStamp parses it again on every call rather than keeping the
	 * result.
	 */
	protected String DateTimeStamp;
	protected Date FeedDateTimeStamp;
	protected Integer Status;
	protected List<HsPropertySnapInstanceComment> Comments;
	protected List<HsFavorite> Favorites;
	protected List<HsRecommend> Recommendations;

	public Integer getID() {
		return ID;
	}

	/**
	 * Returns a Date built from the digits of the timestamp when it is sent as a "Date(...)" string,
	 * null otherwise.
	 */
	public Date getDateTimeStamp() {
		if(this.DateTimeStamp != null && this.DateTimeStamp.contains("Date")){
			// Same digit-only parse as in HsSnap: "/Date(1400000000000)/" gives 1400000000000 ms
			// since the epoch, and text that contains "Date" but no digits makes parseLong throw.
			Long date = Long.parseLong(this.DateTimeStamp.replaceAll("\\D", ""));
			return new Date(date);
		}
		return null;
	}

	public Date getFeedDateTimeStamp() {
		return FeedDateTimeStamp;
	}

	public Integer getStatus() {
		return Status;
	}

	public List<HsPropertySnapInstanceComment> getComments() {
		return Comments;
	}

	public List<HsFavorite> getFavorites() {
		return Favorites;
	}

	public List<HsRecommend> getRecommendations() {
		return Recommendations;
	}

	/**
	 * Fields are folded with multiplier 31 and 0 for null. Because the lists feed the hash,
	 * changing a returned list changes the hash, so an instance should not be altered while it is
	 * a key in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((Comments == null) ? 0 : Comments.hashCode());
		result = prime
				* result
				+ ((DateTimeStamp == null) ? 0 : DateTimeStamp.hashCode());
		result = prime * result
				+ ((Favorites == null) ? 0 : Favorites.hashCode());
		result = prime
				* result
				+ ((FeedDateTimeStamp == null) ? 0 : FeedDateTimeStamp
						.hashCode());
		result = prime * result + ((ID == null) ? 0 : ID.hashCode());
		result = prime
				* result
				+ ((Recommendations == null) ? 0 : Recommendations.hashCode());
		result = prime * result + ((Status == null) ? 0 : Status.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// No separate null check is needed because instanceof is false for null; subclasses also
		// pass this test.
		if (!(obj instanceof HsSnapInstance))
			return false;
		HsSnapInstance other = (HsSnapInstance) obj;
		if (Comments == null) {
			if (other.Comments != null)
				return false;
		} else if (!Comments.equals(other.Comments))
			return false;
		if (DateTimeStamp == null) {
			if (other.DateTimeStamp != null)
				return false;
		} else if (!DateTimeStamp.equals(other.DateTimeStamp))
			return false;
		if (Favorites == null) {
			if (other.Favorites != null)
				return false;
		} else if (!Favorites.equals(other.Favorites))
			return false;
		if (FeedDateTimeStamp == null) {
			if (other.FeedDateTimeStamp != null)
				return false;
		} else if (!FeedDateTimeStamp.equals(other.FeedDateTimeStamp))
			return false;
		if (ID == null) {
			if (other.ID != null)
				return false;
		} else if (!ID.equals(other.ID))
			return false;
		if (Recommendations == null) {
			if (other.Recommendations != null)
				return false;
		} else if (!Recommendations.equals(other.Recommendations))
			return false;
		if (Status == null) {
			if (other.Status != null)
				return false;
		} else if (!Status.equals(other.Status))
			return false;
		return true;
	}

}
