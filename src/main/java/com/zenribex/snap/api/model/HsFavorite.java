/*
 * Holds a favorite entry: a raw timestamp string, an ID and the user who favorited. Equality and
 * hashing cover all three fields, and getDateTimeStamp converts the string into a Date on demand.
 */
package com.zenribex.snap.api.model;

import com.zenribex.user.api.model.HsUserItem;

import java.io.Serializable;
import java.util.Date;

/**
 * A view model for the HsFavorite type
 */
public class HsFavorite implements Serializable {
    protected String DateTimeStamp;
    protected Integer ID;
    /**
     * The ZenriBex user.
     */
    public HsUserItem User;

    /**
     * A view model for the UnfavoriteResult type
     */
    public static class UnfavoriteResult {
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((DateTimeStamp == null) ? 0 : DateTimeStamp.hashCode());
        result = prime * result + ((ID == null) ? 0 : ID.hashCode());
        result = prime * result + ((User == null) ? 0 : User.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof HsFavorite))
            return false;
        // Fields are compared in the same set that hashCode uses, so equal favorites always share
        // a hash code; a field added here must be added there too.
        HsFavorite other = (HsFavorite) obj;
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
        if (User == null) {
            if (other.User != null)
                return false;
        } else if (!User.equals(other.User))
            return false;
        return true;
    }

    public Date getDateTimeStamp() {
        if (DateTimeStamp != null && DateTimeStamp.contains("Date")) {
            // Every non-digit is stripped, so "/Date(1000)/" becomes "1000", which is read as 1000
            // milliseconds since the epoch. A value containing "Date" but no digits makes
            // parseLong throw NumberFormatException.
            String dateAsString = DateTimeStamp.replaceAll("\\D", "");
            Long dateAsLong = Long.parseLong(dateAsString);
            return new Date(dateAsLong);
        }
        return null;
    }
}
