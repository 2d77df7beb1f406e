/*
 * Serializable brand record holding an id, a name, a status code and an aspect ratio, with
 * setters, field-by-field equality and a matching hash. The nested StatusEnum names the known
 * status values and maps one exact code back to its constant.
 */
package com.zenribex.user.api.model;

import java.io.Serializable;

public class HsBrand implements Serializable
{
	// fields
	private Integer ID;
	private String Name;
	private Integer Status;
	private Float aspectRatio;

	public Integer getID()
	{
		return ID;
	}

	public String getName()
	{
		return Name;
	}

	public Integer getStatus()
	{
		return Status;
	}

	public Float getAspectRatio()
	{
		return aspectRatio;
	}

	public void setID(Integer id)
	{
		ID = id;
	}

	public void setName(String name)
	{
		Name = name;
	}

	public void setStatus(Integer status)
	{
		Status = status;
	}

	public void setAspectRatio(Float aspectRatio)
	{
		this.aspectRatio = aspectRatio;
	}

	@Override
	public boolean equals(Object o)
	{
		boolean result = false;
		if (this == o)
			result = true;
		else if (o == null || getClass() != o.getClass())
			result = false;
		else
		{
			HsBrand brand = (HsBrand)o;
			// Checks the fields in order and sets result only when all four match, treating two
			// nulls as a match.
			if (ID != null ? ID.equals(brand.ID) : brand.ID == null)
			{
				if (Name != null ? Name.equals(brand.Name) : brand.Name == null)
				{
					if (Status != null ? Status.equals(brand.Status) : brand.Status == null)
					{
						if (aspectRatio != null ? aspectRatio.equals(brand.aspectRatio) : brand.aspectRatio == null)
						{
							result = true;
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		// Standard 31-multiplier fold over the same four fields that equals compares, with nulls
		// contributing 0, so objects that are equal under equals share a hash.
		int result = ID != null ? ID.hashCode() : 0;
		result = 31 * result + (Name != null ? Name.hashCode() : 0);
		result = 31 * result + (Status != null ? Status.hashCode() : 0);
		result = 31 * result + (aspectRatio != null ? aspectRatio.hashCode() : 0);
		return result;
	}

	/**
	 * Enums of known status codes
	 * 1  = has brand photo
	 * 2  = has dark background brand photo
	 * 4  = brand uses "powered by {name}" intro text vs. courtesy of intro text
	 * 64 = hide any brand intro text
	 */
	public enum StatusEnum
	{
		NONE(0),
		HAS_PHOTO(1),
		HAS_DARK_BACKGROUND_PHOTO(2),
		USE_POWERED_BY_INTRO_TEXT(4),
		HIDE_INTRO_TEXT(64);

		/**
		 * Numeric value of the constant, as it appears in a brand's Status.
		 */
		public final int statusCode;

		StatusEnum(int i)
		{
			this.statusCode = i;
		}

		/**
		 * Returns a constant only for an exact single code; null, unlisted numbers and combined
		 * values all give null, so 5 (photo plus powered-by text) does not match.
		 */
		static StatusEnum fromStatusCode(Integer statusCode)
		{
			if (statusCode == null)
				return null;

			switch (statusCode)
			{
				case 0: return NONE;
				case 1: return HAS_PHOTO;
				case 2: return HAS_DARK_BACKGROUND_PHOTO;
				case 4: return USE_POWERED_BY_INTRO_TEXT;
				case 64: return HIDE_INTRO_TEXT;
				default: return null;
			}
		}
	}
}
