/*
 * Event carrying a user id and the raw integer response code; isSuccess reports whether that code,
 * boxed here, equals the shared login success constant.
 */
package com.zenribex.core.api;

import com.zenribex.user.api.event.LoginResult;

public class FacebookRegisterEvent {
	private String encryptedUserId;
	private final int responseInt;

	public FacebookRegisterEvent(final String encryptedUserId, final int responseInt) {
		this.encryptedUserId = encryptedUserId;
		this.responseInt = responseInt;
	}

	public boolean isSuccess() {
		return LoginResult.LOGIN_SUCCESS_CODE.equals(responseInt);
	}

	public String getEncryptedUserId() {
		return encryptedUserId;
	}
}
