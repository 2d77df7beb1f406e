/*
 * Records one recommendation from one user to another, with an id, a type code and a timestamp. It
 * exposes read-only getters, and equals and hashCode compare all five fields, with nulls matching
 * nulls.
 */
package com.zenribex.snap.api.model;

import com.zenribex.user.api.model.HsUserItem;

import java.io.Serializable;
import java.util.Date;

public class HsRecommend implements Serializable {
	
	protected Date DateTimeStamp;
	protected HsUserItem FromUser;
    protected Integer ID;
    protected Integer RecommendationType;
    protected HsUserItem ToUser;
    
    public Integer getID() {
		return ID;
	}
    
	public HsUserItem getFromUser() {
		return FromUser;
	}
	
	public HsUserItem getToUser() {
		return ToUser;
	}
	
	public Integer getRecommendationType() {
		return RecommendationType;
	}
	
	public Date getDateTimeStamp() {
		return DateTimeStamp;
	}
	
	/**
	 * Accumulates the five fields in a fixed order with multiplier 31, and each null field adds 0.
	 * With every field null, the result is 31^5 = 28629151.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((DateTimeStamp == null) ? 0 : DateTimeStamp.hashCode());
		result = prime * result
				+ ((FromUser == null) ? 0 : FromUser.hashCode());
		result = prime * result + ((ID == null) ? 0 : ID.hashCode());
		result = prime
				* result
				+ ((RecommendationType == null) ? 0 : RecommendationType
						.hashCode());
		result = prime * result + ((ToUser == null) ? 0 : ToUser.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof lets subclass instances compare equal. The field checks follow the same order
		// and set as hashCode, which keeps the two consistent.
		if (!(obj instanceof HsRecommend))
			return false;
		HsRecommend other = (HsRecommend) obj;
		if (DateTimeStamp == null) {
			if (other.DateTimeStamp != null)
				return false;
		} else if (!DateTimeStamp.equals(other.DateTimeStamp))
			return false;
		if (FromUser == null) {
			if (other.FromUser != null)
				return false;
		} else if (!FromUser.equals(other.FromUser))
			return false;
		if (ID == null) {
			if (other.ID != null)
				return false;
		} else if (!ID.equals(other.ID))
			return false;
		if (RecommendationType == null) {
			if (other.RecommendationType != null)
				return false;
		} else if (!RecommendationType.equals(other.RecommendationType))
			return false;
		if (ToUser == null) {
			if (other.ToUser != null)
				return false;
		} else if (!ToUser.equals(other.ToUser))
			return false;
		return true;
	}
}
