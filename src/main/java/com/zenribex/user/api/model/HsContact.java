/*
 * Serializable contact record whose id is DeviceContactUID, with plain getters and setters for
 * name, email, phone and address. First and last names read back as empty strings when unset. Two
 * factories copy fields in from user details or a user item.
 */
package com.zenribex.user.api.model;

import com.zenribex.snap.model.HasId;

import java.io.Serializable;

public class HsContact implements HasId, Serializable
{
	private Long DeviceContactUID;
	private String FirstName;
	private String LastName;
	private String Email;
	private String Phone;
	private String StreetAddress;
	private String City;
	private String State;
	private String Zip;

	@Override
	public Long getId()
	{
		return DeviceContactUID;
	}

	/**
	 * Takes a primitive, so this method can set the id but cannot clear it back to null.
	 */
	public void setId(long id)
	{
		DeviceContactUID = id;
	}

	public String getFirstName()
	{
		return FirstName == null ? "" : FirstName;
	}

	public void setFirstName(String mFirstName)
	{
		FirstName = mFirstName;
	}

	public String getLastName()
	{
		return LastName == null ? "" : LastName;
	}

	public void setLastName(String mLastName)
	{
		LastName = mLastName;
	}

	public String getEmail()
	{
		return Email;
	}

	public void setEmail(String mEmail)
	{
		Email = mEmail;
	}

	public String getPhone()
	{
		return Phone;
	}

	public void setPhone(String mPhone)
	{
		Phone = mPhone;
	}

	public String getStreetAddress()
	{
		return StreetAddress;
	}

	public void setStreetAddress(String mStreetAddress)
	{
		StreetAddress = mStreetAddress;
	}

	public String getCity()
	{
		return City;
	}

	public void setCity(String mCity)
	{
		City = mCity;
	}

	public String getState()
	{
		return State;
	}

	public void setState(String mState)
	{
		State = mState;
	}

	public String getZip()
	{
		return Zip;
	}

	public void setZip(String mZip)
	{
		Zip = mZip;
	}

	public boolean hasName()
	{
		// Reads the raw fields rather than the getters, so it can return false while
		// getDisplayName still returns text; with only a first name of Ann, the display name is
		// "Ann ".
		return FirstName != null && LastName != null;
	}

	public String getDisplayName()
	{
		return getFirstName() + " " + getLastName();
	}

	public static HsContact fromUserDetails(HsUserDetailsDelegate userDetails)
	{
		// Copies the id, names, email and phone; the address fields stay null.
		HsContact contact = new HsContact();
		contact.DeviceContactUID = userDetails.getId();
		contact.FirstName = userDetails.getFirstName();
		contact.LastName = userDetails.getLastName();
		contact.Email = userDetails.getEmail();
		contact.Phone = userDetails.getPhoneNumber();

		return contact;
	}
	public static HsContact fromUserItem(HsUserItem userItem)
	{
		// Leaves DeviceContactUID unset, so getId returns null, and copies no address fields.
		HsContact contact = new HsContact();
		contact.FirstName = userItem.FirstName;
		contact.LastName = userItem.LastName;
		contact.Email = userItem.Email;
		contact.Phone = userItem.Phone;

		return contact;
	}
}
