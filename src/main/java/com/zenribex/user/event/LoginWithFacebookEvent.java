/*
 * Event that bundles the Activity and the FacebookCallback for a Facebook login. Both are set at
 * construction and only read back afterward. The activity field is not final, but no code here
 * reassigns it.
 */
package com.zenribex.user.event;

import android.app.Activity;

import com.zenribex.user.FacebookCallback;

public class LoginWithFacebookEvent {
	private Activity activity;
	private final FacebookCallback callback;

	public LoginWithFacebookEvent(Activity activity, FacebookCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public Activity getActivity() {
		return activity;
	}

	public FacebookCallback getCallback() {
		return callback;
	}
}
