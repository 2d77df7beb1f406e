/*
 * Response holding a nullable response code and a user id; buildEvent turns it into a
 * FacebookRegisterEvent, and isSuccess treats a missing code as failure.
 */
package com.zenribex.core.api;

import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.user.api.event.LoginResult;

public class FacebookRegisterResponse implements CanBuildEvent {
	/** Response code; the field name matches the JSON key. */
	private Integer d;
	private String encryptedUserId;

	@Override
	public Object buildEvent() {
		return new FacebookRegisterEvent(getEncryptedUserId(), getResponseInt());
	}

	public Integer getResponseInt() {
		return d;
	}

	public boolean isSuccess() {
		if (d == null) {
			return false;
		}

		// Compares unboxed ints, so equal codes match even when they are distinct Integer objects.
		return LoginResult.LOGIN_SUCCESS_CODE.intValue() == d.intValue();
	}

	public void setEncryptedUserId(String encryptedUserId) {
		this.encryptedUserId = encryptedUserId;
	}

	public String getEncryptedUserId() {
		return encryptedUserId;
	}
}
