/*
 * Outcome of setting an agent's paid state. One constructor stores the paid flag and the other
 * stores a Failure, so the getter for the unused one returns null.
 */
package com.zenribex.user.api.event;

import com.zenribex.core.api.model.Failure;

public class AgentSetPaidResult
{
	private Boolean mPaid;
	private Failure mFailure;

	public AgentSetPaidResult(Boolean isPaid)
	{
		mPaid = isPaid;
	}

	public AgentSetPaidResult(Failure failureObject)
	{
		mFailure = failureObject;
	}

	public Boolean getAgentSetPaidData()
	{
		return mPaid;
	}

	public Failure getFailure()
	{
		return mFailure;
	}
}
