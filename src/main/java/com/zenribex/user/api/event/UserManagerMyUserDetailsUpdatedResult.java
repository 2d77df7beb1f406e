/*
 * Reports whether updating the current user's details succeeded, as one flag fixed at
 * construction.
 */
package com.zenribex.user.api.event;

public class UserManagerMyUserDetailsUpdatedResult
{
	boolean mSuccess;

	public UserManagerMyUserDetailsUpdatedResult(boolean success)
	{
		mSuccess = success;
	}

	public boolean wasSuccessful()
	{
		return mSuccess;
	}
}
