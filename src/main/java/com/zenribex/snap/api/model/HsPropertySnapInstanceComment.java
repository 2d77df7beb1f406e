/*
 * Deprecated comment record holding the comment text, its author, an integer id and a raw
 * timestamp string. getDateTimeStamp turns that string into a Date by keeping only its digits and
 * reading them as epoch milliseconds. equals and hashCode use all four fields and treat nulls as
 * matching nulls. toString prints every field.
 */
package com.zenribex.snap.api.model;

import com.zenribex.user.api.model.HsUserItem;

import java.io.Serializable;
import java.util.Date;

@Deprecated
public class HsPropertySnapInstanceComment implements Serializable
{
    protected String     Comment;
    protected String     DateTimeStamp;
    protected Integer   ID;
    protected HsUserItem   User;

    public long getId() {
        // Unboxes ID, so setID must have been called with a non-null value first; otherwise this
        // throws NullPointerException.
        return ID.longValue();
    }

    public CharSequence getComment() {
        return Comment;
    }

    public HsUserItem getUser()
    {
    	return User;
    }

	public void setID(Integer iD) {
		ID = iD;
	}

    public void setUser(HsUserItem user)
    {
        this.User = user;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((Comment == null) ? 0 : Comment.hashCode());
        result = prime * result
                + ((DateTimeStamp == null) ? 0 : DateTimeStamp.hashCode());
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
        // Uses instanceof rather than a class check, so a subclass instance can equal this one
        // when all four fields match.
        if (!(obj instanceof HsPropertySnapInstanceComment))
            return false;
        HsPropertySnapInstanceComment other = (HsPropertySnapInstanceComment) obj;
        if (Comment == null) {
            if (other.Comment != null)
                return false;
        } else if (!Comment.equals(other.Comment))
            return false;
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

    @Override
    public String toString() {
        return "HsPropertySnapInstanceComment{" +
                "ID=" + ID +
                ", User=" + User +
                ", Comment='" + Comment + '\'' +
                ", DateTimeStamp=" + DateTimeStamp +
                '}';
    }

    /**
	 * @return comment date, or null if the stamp holds no date
	 */
	public Date getDateTimeStamp() {
		// Only stamps containing the text "Date" are parsed; a null stamp or any other text gives
		// null.
		if(DateTimeStamp == null || !DateTimeStamp.contains("Date"))
			return null;
		// Every non-digit is removed, including any sign or offset marker, and all remaining
		// digits join into one number. For example, "/Date(1234)/" becomes 1234 ms after the
		// epoch. A stamp with no digits makes parseLong throw NumberFormatException.
		Long value = Long.parseLong(DateTimeStamp.replaceAll("\\D", ""));
		return new Date(value);
	}
}
