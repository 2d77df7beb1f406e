/*
 * Starts Twitter sign-in for FriendFinderActivity in two steps. On a background thread it asks the
 * activity's Twitter instance for an OAuth request token with the app callback URL and stores the
 * token on the activity. Network and other failures are logged and shown as a toast. Back on the
 * UI thread it parses the token's authentication URL and asks the activity to show it in a dialog.
 */
package com.zenribex.friends.api;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zenribex.friends.FriendFinderActivity;

import twitter4j.Twitter;

public class TwitterAsyncTask extends AsyncTask<Object, Object, Object> {

	private final static String LOG_TAG = "TwitterAsyncTask";
	
	private final FriendFinderActivity activity;

	public TwitterAsyncTask(FriendFinderActivity twitterMainActivity) {
		this.activity = twitterMainActivity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		
		Twitter twitter = FriendFinderActivity.getTwitterFacade(this.activity);

		try {
			String callbackURL = "zenribex-twitter:///callback";
			activity.setRequestToken( twitter.getOAuthRequestToken( callbackURL ) );
			
		} catch (IllegalStateException e) {
			// This message is logged only when authorization is disabled; any other
			// IllegalStateException is dropped without logging.
			if (!twitter.getAuthorization().isEnabled()) {
				Log.e(LOG_TAG, "OAuth consumer key/secret is not set.");
			}
		}
		catch (Exception e) {
			Log.e(LOG_TAG, "authenticateWithTwitter", e);
			if (activity != null) {
				// on uiThread Show Toast
				activity.runOnUiThread( new Runnable() {

					@Override
					public void run() {
						String message = null;
						try {
							message = "Network Host not responding:"+ String.valueOf(e);
							
							Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
						} catch (Exception e2) {
							Log.e(LOG_TAG, "unable to toast: "+message, e2);
						}
					}
				});
			}
		}
    	return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		
		try
		{
		
			// onPostExecute runs on the UI thread after doInBackground and reads the token that
			// step stored. Any exception here is logged rather than thrown.
			Uri uri = Uri.parse(activity.getRequestToken().getAuthenticationURL());
			
			
			Log.v(LOG_TAG, "Parsed Uri: " + uri.toString());
			
						
			activity.showTwitterDialog(uri);
		}
		catch(Exception ex)
		{
			Log.e(LOG_TAG, "Failed to auth with twitter", ex);
		}
		
			
	} // end onPostExecute

}
