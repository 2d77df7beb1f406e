/*
 * Wraps a numeric result flag; wasSuccessful is true only when the flag is zero.
 */
package com.zenribex.user.api.event;

public class AddSubscriptionResult
{
	private int mResultFlag;

	public AddSubscriptionResult(int resultFlag)
	{
		mResultFlag = resultFlag;
	}

	public boolean wasSuccessful()
	{
		return mResultFlag == 0;
	}
}
