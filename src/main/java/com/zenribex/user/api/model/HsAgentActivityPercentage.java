/*
 * Serializable pair of an agent role, where 1 means listing and 2 means selling, and a percentage,
 * with value equality over both fields.
 */
package com.zenribex.user.api.model;

import java.io.Serializable;

public class HsAgentActivityPercentage implements Serializable
{
	public static final int LISTING_AGENT = 1;
	public static final int SELLING_AGENT = 2;

	private Byte Role; // 1 = listing agent, 2 = selling agent
	private Float Percentage;

	public Byte getRole()
	{
		return Role;
	}

	public Float getPercentage()
	{
		return Percentage;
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
			HsAgentActivityPercentage that = (HsAgentActivityPercentage)o;
			// Each field matches when both sides are null or when they are equal; Float.equals
			// compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
			if (Role != null ? Role.equals(that.Role) : that.Role == null)
			{
				if (Percentage != null ? Percentage.equals(that.Percentage) : that.Percentage == null)
				{
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode()
	{
		// Folds the same two fields as equals, with null counting as 0, so equal objects hash
		// alike.
		int result = Role != null ? Role.hashCode() : 0;
		result = 31 * result + (Percentage != null ? Percentage.hashCode() : 0);
		return result;
	}
}
