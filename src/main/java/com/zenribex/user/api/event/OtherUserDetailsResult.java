/*
 * Typed event for another user's details, carrying only the base class's id and details.
 */
package com.zenribex.user.api.event;

import com.zenribex.user.api.model.HsUserDetails;

public class OtherUserDetailsResult extends AbstractUserDetailsEvent
{
	public OtherUserDetailsResult(Integer userId, HsUserDetails details)
	{
		super(userId, details);
	}
}
