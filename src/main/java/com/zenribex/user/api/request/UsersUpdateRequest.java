/*
 * Mutable holder for the fields of a user update request. Every field is an object type, so any
 * field left unset stays null. Build it either with the long constructor or with the no-arg
 * constructor plus setters. The class has no getters.
 */
package com.zenribex.user.api.request;

public class UsersUpdateRequest {
	/**
	 * Boxed types let null mean "not supplied", as opposed to an empty string or zero.
	 */
	private String email;
	private String phone;
	private String password;
	private String oldPassword;
	private String firstName;
	private String lastName;
	/**
	 * Each social account pairs an ID with its credentials. Facebook and Twitter IDs are Long,
	 * Twitter also needs a token secret, and the Google ID is a String.
	 */
	private Long facebookID;
	private String facebookAccessToken;
	private Long twitterID;
	private String twitterAccessToken;
	private String twitterAccessTokenSecret;
	private String googlePlusID;
	private String googlePlusIdToken;
	private String url;
	private Integer mlsID;
	private String brokerName;
	/**
	 * Boolean rather than boolean, so null stays distinct from false.
	 */
	private Boolean setAsVerified;
	private Boolean setAsConfirmed;
	/**
	 * This field is not among the long constructor's arguments. Only setBackgroundId assigns it,
	 * so it stays null unless that setter is called.
	 */
	private Integer backgroundID;

	/**
	 * Leaves every field null, for callers that set only the fields they need.
	 */
	public UsersUpdateRequest() {
	}

	/**
	 * The arguments follow field order without backgroundID. Many of them share the type String,
	 * so swapping two of them, for example email and phone, still compiles and silently sends the
	 * wrong values.
	 */
	public UsersUpdateRequest(String email, String phone, String password, String oldPassword, String firstName, String lastName, Long facebookID, String facebookAccessToken, Long twitterID, String twitterAccessToken, String twitterAccessTokenSecret, String googlePlusID, String googlePlusIdToken, String url, Integer mlsID, String brokerName, Boolean setAsVerified, Boolean setAsConfirmed) {
		this.email = email;
		this.phone = phone;
		this.password = password;
		this.oldPassword = oldPassword;
		this.firstName = firstName;
		this.lastName = lastName;
		this.facebookID = facebookID;
		this.facebookAccessToken = facebookAccessToken;
		this.twitterID = twitterID;
		this.twitterAccessToken = twitterAccessToken;
		this.twitterAccessTokenSecret = twitterAccessTokenSecret;
		this.googlePlusID = googlePlusID;
		this.googlePlusIdToken = googlePlusIdToken;
		this.url = url;
		this.mlsID = mlsID;
		this.brokerName = brokerName;
		this.setAsVerified = setAsVerified;
		this.setAsConfirmed = setAsConfirmed;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setFacebookID(Long facebookID) {
		this.facebookID = facebookID;
	}

	public void setFacebookAccessToken(String facebookAccessToken) {
		this.facebookAccessToken = facebookAccessToken;
	}

	public void setTwitterID(Long twitterID) {
		this.twitterID = twitterID;
	}

	public void setTwitterAccessToken(String twitterAccessToken) {
		this.twitterAccessToken = twitterAccessToken;
	}

	public void setTwitterAccessTokenSecret(String twitterAccessTokenSecret) {
		this.twitterAccessTokenSecret = twitterAccessTokenSecret;
	}

	public void setGooglePlusIdToken(String googlePlusIdToken) {
		this.googlePlusIdToken = googlePlusIdToken;
	}

	public void setGooglePlusID(String googlePlusID) {
		this.googlePlusID = googlePlusID;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setMlsID(Integer mlsID) {
		this.mlsID = mlsID;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public void setSetAsVerified(Boolean setAsVerified) {
		this.setAsVerified = setAsVerified;
	}

	public void setSetAsConfirmed(Boolean setAsConfirmed) {
		this.setAsConfirmed = setAsConfirmed;
	}

	/**
	 * The setter is spelled with "Id" while the field is spelled with "ID". Callers must use this
	 * spelling.
	 */
	public void setBackgroundId(Integer backgroundId) {
		this.backgroundID = backgroundId;
	}
}
