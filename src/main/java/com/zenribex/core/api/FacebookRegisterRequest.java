/*
 * Holds the five values of a registration request (numeric account id, email, first and last name,
 * access token), all final and set only by the constructor.
 */
package com.zenribex.core.api;

public class FacebookRegisterRequest {
	private final long facebookID;
	private final String email;
	private final String firstName;
	private final String lastName;
	private final String accessToken;

	public FacebookRegisterRequest(long facebookID, String email, String firstName,
			String lastName, String accessToken) {
		super();
		this.facebookID = facebookID;
		this.email = email;
		this.firstName = firstName;
		this.lastName = lastName;
		this.accessToken = accessToken;
	}
}
