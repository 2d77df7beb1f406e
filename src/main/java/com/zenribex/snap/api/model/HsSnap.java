/*
 * Holds a snap record (ID, raw timestamp text, instance and status) with value equality over all
 * four fields and a getter that turns the raw timestamp into a Date.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;
import java.util.Date;

public class HsSnap implements Serializable {

	protected Integer ID;
	protected String DateTimeStamp;
	protected HsSnapInstance Instance;
	protected Integer Status;

	/**
	 * Folds each field's hash with multiplier 31, using 0 for null, over the same fields equals
	 * compares, so equal snaps get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((DateTimeStamp == null) ? 0 : DateTimeStamp.hashCode());
		result = prime * result + ((ID == null) ? 0 : ID.hashCode());
		result = prime * result
				+ ((Instance == null) ? 0 : Instance.hashCode());
		result = prime * result + ((Status == null) ? 0 : Status.hashCode());
		return result;
	}

	/**
	 * A null field matches only a null field; the instanceof test also admits subclasses of
	 * HsSnap.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof HsSnap))
			return false;
		HsSnap other = (HsSnap) obj;
		if (DateTimeStamp == null) {
			if (other.DateTimeStamp != null)
				return false;
		} else if (!DateTimeStamp.equals(other.DateTimeStamp))
			return false;
		if (ID == null) {
			if (other.ID != null)
				return false;
		} else if (!ID.equals(other.ID))
			return false;
		if (Instance == null) {
			if (other.Instance != null)
				return false;
		} else if (!Instance.equals(other.Instance))
			return false;
		if (Status == null) {
			if (other.Status != null)
				return false;
		} else if (!Status.equals(other.Status))
			return false;
		return true;
	}

	/**
	 * Returns a Date built from the digits of the timestamp when it is sent as a "Date(...)" string,
	 * null otherwise.
	 */
	public Date getDateTimeStamp() {
		if(this.DateTimeStamp != null && this.DateTimeStamp.contains("Date")){
			// Keeps only the digits, so "/Date(1400000000000)/" becomes 1400000000000 milliseconds
			// since the epoch; text that contains "Date" but no digits makes parseLong throw
			// NumberFormatException.
			Long date = Long.parseLong(this.DateTimeStamp.replaceAll("\\D", ""));
			return new Date(date);
		}
		return null;
	}

}
