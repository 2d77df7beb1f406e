/*
 * Holds a single paid-result flag, which is false until the protected field is assigned.
 */
package com.zenribex.user.api.model;

public class AgentSetPaidData
{
	protected boolean SetPaidResult;

	public boolean getSetPaidResult()
	{
		return SetPaidResult;
	}
}
