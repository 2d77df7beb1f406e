/*
 * Holds a user id and its details, set once in the constructor and afterwards only read through
 * the two getters.
 */
package com.zenribex.user.api.event;

import com.zenribex.user.api.model.HsUserDetails;

public class AbstractUserDetailsEvent
{
	private Integer userId;
	private HsUserDetails details;

	public AbstractUserDetailsEvent(Integer userId, HsUserDetails details)
	{
		this.userId = userId;
		this.details = details;
	}

	public Integer getUserId()
	{
		return userId;
	}

	public HsUserDetails getDetails()
	{
		return details;
	}
}
