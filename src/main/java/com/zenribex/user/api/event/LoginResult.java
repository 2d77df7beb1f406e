/*
 * Outcome of a login or registration attempt, built either from a Failure, which forces the result
 * code to -1, or from a numeric code returned by the server. Two flags record whether the attempt
 * came through Facebook or Google. The helper methods read success and email confirmation from the
 * code.
 */
package com.zenribex.user.api.event;

import com.zenribex.core.api.model.Failure;

public class LoginResult
{
	public static final int API_ERROR_CODE = -1;

	public static final Integer REGISTER_SUCCESS_CODE = 0;
	public static final Integer LOGIN_SUCCESS_CODE = 1;
	public static final Integer FACEBOOK_ERROR_CODE = 200;
	public static final Integer NOT_VERIFIED_ERROR_CODE = 2048;

	private Failure failureObject;

	private Integer resultCode;
	private boolean newRegistration = false;
	private final int INCORRECT_ATTEMPT = 8;
	private boolean isForFacebook;
	private boolean isForGoogle;

	public LoginResult(Failure failureObject, boolean isForFacebook, boolean isForGoogle)
	{
		this.failureObject = failureObject;
		// A failure gets -1 so that needsToConfirmEmail can exclude it explicitly.
		resultCode = API_ERROR_CODE;
		this.isForFacebook = isForFacebook;
		this.isForGoogle = isForGoogle;
	}

	public LoginResult(Integer resultCode, boolean isForFacebook, boolean isForGoogle)
	{
		this.resultCode = resultCode;
		this.isForFacebook = isForFacebook;
		this.isForGoogle = isForGoogle;
	}

	public LoginResult(Integer resultCode)
	{
		this(resultCode, false, false);
	}

	public LoginResult(Failure failureObject)
	{
		this(failureObject, false, false);
	}
	
	public static LoginResult googleSuccess()
	{
		return new LoginResult(LOGIN_SUCCESS_CODE, false, true);
	}
	
	public static LoginResult googleFailed()
	{
		return new LoginResult(FACEBOOK_ERROR_CODE, false, true);
	}
	
	public boolean isSuccess()
	{
		// Uses equals, so a null code gives false instead of throwing; only 0 for registration and
		// 1 for login count as success.
		return LOGIN_SUCCESS_CODE.equals(resultCode) || REGISTER_SUCCESS_CODE.equals(resultCode);
	}

	public boolean needsToConfirmEmail()
	{
		// -1 has every bit set, so without the first test a failure would match the 2048 bit; a
		// code such as 2049 gives 2049 & 2048 = 2048 and returns true.
		return resultCode != API_ERROR_CODE && (NOT_VERIFIED_ERROR_CODE & resultCode) != 0;
	}

	public Failure getFailure()
	{
		return failureObject;
	}

	public Integer getResultCode()
	{
		return resultCode;
	}

	public boolean isNewRegistration()
	{
		return newRegistration;
	}

	public boolean isForFacebook()
	{
		return isForFacebook;
	}

	public boolean isForGoogle()
	{
		return isForGoogle;
	}
}
