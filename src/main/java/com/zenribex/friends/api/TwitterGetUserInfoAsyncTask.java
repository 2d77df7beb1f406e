/*
 * Completes Twitter sign-in on a background thread and reports the Twitter user ID to
 * FriendFinderActivity. If an access token is passed in, it is set on the activity's Twitter
 * instance. If not, the request token and the OAuth verifier are exchanged for one, and its token
 * and secret are saved in default shared preferences. The credentials are then checked to read the
 * user ID, which onPostExecute hands to the activity on the UI thread.
 */
package com.zenribex.friends.api;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.zenribex.friends.FriendFinderActivity;

import twitter4j.Twitter;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwitterGetUserInfoAsyncTask extends AsyncTask<Object, Object, Object> {

	private final static String LOG_TAG = "TwitterGetUserInfoAsyncTask";
	private final FriendFinderActivity activity;
	private final RequestToken oAuthRequestToken;
	private final String oauthVerifier;
	/**
	 * Not final, because the exchange fills it in when none was passed in.
	 */
	private AccessToken accessToken;
	
	/**
	 * This starts at 0 and is set only when verifyCredentials succeeds, so the activity gets 0
	 * whenever sign-in fails.
	 */
	private long userId;

	public TwitterGetUserInfoAsyncTask(
			FriendFinderActivity twitterMainActivity,
			RequestToken oAuthRequestToken, String oauthVerifier,
			AccessToken accessToken) {
		this.activity = twitterMainActivity;
		this.oAuthRequestToken = oAuthRequestToken;
		this.oauthVerifier = oauthVerifier;
		this.accessToken = accessToken;
	}
	

	@Override
	protected Object doInBackground(Object... args) {

		Twitter twitter = FriendFinderActivity.getTwitterFacade(this.activity);

		if (accessToken != null) {
			// Use access token to authenticate
			twitter.setOAuthAccessToken(accessToken);
		} else {

			// Complete auth
			try {
				accessToken = twitter.getOAuthAccessToken(oAuthRequestToken,
						oauthVerifier);
			} catch (Exception e) {
				Log.e(LOG_TAG, "getOAuthAccessToken", e);
				userId =0;
				// Returning here skips both saving the token and verifying it, but onPostExecute
				// still runs and reports 0.
				return null;
			}
			
	    	// save access token
	    	String token = accessToken.getToken();
	    	String tokenSecret = accessToken.getTokenSecret();
	    	// The values are stored under "token" and "tokenSecret". commit writes synchronously,
	    	// which is acceptable on this background thread.
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
	    	SharedPreferences.Editor editor = prefs.edit();
	    	editor.putString("token",token);
	    	editor.putString("tokenSecret",tokenSecret);
	    	editor.commit();
		}

		Log.d(LOG_TAG, "doInBackground accessToken:" + (accessToken != null ? "set" : "null"));

		// check twitter user
		try {
			
			// This fetches the account to confirm the token works. A failure is only logged, so
			// userId keeps its earlier value.
			User user = twitter.verifyCredentials();
			
	        userId = user.getId();
	        String name = user.getName();
	        Log.d(LOG_TAG, String.format("id:%d name:%s", userId, name));
		}
		catch (Exception e) {
			Log.e(LOG_TAG, "verifyCredentials", e);
		}
		
		
	return null;
	}

	@Override
	protected void onPostExecute(Object res) {
		super.onPostExecute(res);
		
		// onPostExecute runs on the UI thread, so the activity receives the ID there, and 0 means
		// no user was confirmed.
		activity.setTwitterUserId(userId);
	} // end onPostExecute

}
