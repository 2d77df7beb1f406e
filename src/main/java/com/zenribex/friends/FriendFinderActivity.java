/*
 * Hosts the friend-finding screen as action bar tabs for contacts, Facebook, Twitter and search;
 * each tab carries its icon resource ID as a tag, and onTabSelected maps that tag to a fresh
 * fragment that gets the find-clients flag as an argument. The starting tab and the find-clients
 * flag come from intent extras, both in onCreate and in onNewIntent. The activity also drives
 * Twitter linking. authenticateWithTwitter starts the request-token task. The request token is
 * saved to a file on every pause and read back when an intent with a data URI arrives, and that
 * URI supplies the OAuth verifier used to fetch the user's info. setTwitterUserId then asks the
 * server to connect the account, and the resulting TwitterConnectEvent closes the login web view
 * and requests the friend list, or shows an error toast.
 */
package com.zenribex.friends;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.event.ActivityResultEvent;
import com.zenribex.core.event.SetMainFragmentEvent;
import com.zenribex.core.fragment.WebviewFragment;
import com.zenribex.friends.api.TwitterAsyncTask;
import com.zenribex.friends.api.TwitterGetUserInfoAsyncTask;
import com.zenribex.friends.events.TwitterConnectEvent;
import com.zenribex.user.UserManager;
import com.zenribex.util.InputMethodUtil;
import com.zenribex.util.IoUtil;
import com.squareup.otto.Subscribe;

import twitter4j.PagableResponseList;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;
import twitter4j.conf.ConfigurationBuilder;

public class FriendFinderActivity extends HsActivity 
		implements ActionBar.TabListener {
	
	/**
	 * Tab positions, matching the order of TAB_DRAWABLE_RESOURCE_IDS; these are the values
	 * expected in ARG_INITIAL_TAB, and the search tab at position 3 has no constant.
	 */
	public static final int TAB_CONTACTS = 0;
    public static final int TAB_FACEBOOK = 1;
    public static final int TAB_TWITTER = 2;

    public static final int TAB_RES_ID_CONTACTS = R.drawable.ic_action_email_black;
    public static final int TAB_RES_ID_FACEBOOK = R.drawable.ic_action_fb_black;
    public static final int TAB_RES_ID_TWITTER = R.drawable.ic_action_twitter_black;
    public static final int TAB_RES_ID_SEARCH = R.drawable.ic_action_search_black;

    /**
     * Keys of a stored Twitter access token in the default shared preferences; a stored token is
     * used only when both keys have a value.
     */
    public static final String KEY_TWITTER_TOKEN = "token";
    public static final String KEY_TWITTER_TOKEN_SECRET = "tokenSecret";

    /**
     * Array order fixes the tab order, and each entry is also used as the tab's tag, which
     * onTabSelected switches on.
     */
    private static final int[] TAB_DRAWABLE_RESOURCE_IDS = {
        R.drawable.ic_action_email_black,
        R.drawable.ic_action_fb_black,
        R.drawable.ic_action_twitter_black,          
        R.drawable.ic_action_search_black
    };

    public static final String ARG_INITIAL_TAB = "ARG_INITIAL_TAB";

    /**
     * Boolean extra copied by argsForFragment into the arguments of every tab fragment.
     */
    public final static String ARG_FIND_CLIENTS_MODE = "find_clients_mode";

    private static final String LOG_TAG = FriendFinderActivity.class.getSimpleName();
    /**
     * Saved to the file "requestToken" on each pause and read back from it in getTwitterUserInfo
     * when no access token is stored.
     */
    private RequestToken oAuthRequestToken;
    private WebviewFragment twitterLoginFrag;
    private long twitterUserId;
    /**
     * Set only from the oauth_verifier query parameter of a callback URI and passed to the
     * user-info and follower-list tasks.
     */
    private String oauthVerifier;
    private boolean findClientsMode;
    private int initialTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

        // Parsed before the tabs are built, so initialTab is ready for the selectTab call at the
        // end.
        parseIntent(getIntent());

    	setContentView(R.layout.activity_generic_single_fragment);
    	
    	if (UserManager.getMyUserDetails().delegate().isAgent()){
    		getSupportActionBar().setTitle(R.string.addClients);
    	} else {
    		getSupportActionBar().setTitle(R.string.addFriends);
    	}
    	getSupportActionBar().setHomeButtonEnabled(true);
    	getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // One tab per drawable, in array order, with this activity as the listener of each.
        for(int tabDrawableResId : TAB_DRAWABLE_RESOURCE_IDS) {
            ActionBar.Tab tab = getSupportActionBar().newTab();
            tab.setTabListener(this);
            tab.setTag(tabDrawableResId);
            tab.setIcon(tabDrawableResId);
            getSupportActionBar().addTab(tab);
        }

        getSupportActionBar().selectTab(getSupportActionBar().getTabAt(initialTab));
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) { 
          case android.R.id.home:
            finish();
            result = true;
            break;
          default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri uri = intent.getData();

        // An intent carrying a data URI is treated as the Twitter login callback; any other new
        // intent only re-reads the extras and reselects the tab.
        if (uri != null) {
          Log.d(LOG_TAG, "NewIntent uri:" + uri);

          getTwitterUserInfo(uri);

        } else {
            Log.d(LOG_TAG, "NewIntent, no uri");

            parseIntent(intent);
            getSupportActionBar().selectTab(getSupportActionBar().getTabAt(initialTab));
        }
    }

    private void parseIntent(Intent intent) {
        // Defaults are reset first, so a later intent without these extras falls back to contacts
        // and normal mode instead of keeping earlier values.
        findClientsMode = false;
        initialTab = TAB_CONTACTS;

        Bundle extras = intent == null ? null : intent.getExtras();

        if (extras != null) {
            findClientsMode = extras.getBoolean(ARG_FIND_CLIENTS_MODE, findClientsMode);
            initialTab = extras.getInt(ARG_INITIAL_TAB, initialTab);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Writes the request token on every pause, including when it is null.
        saveRequestToken();
        InputMethodUtil.hideKeyboard(this, null);
    }

    public void getTwitterUserInfo(Uri uri) {

      SharedPreferences twitterPreferences = PreferenceManager.getDefaultSharedPreferences(this);
      String token = twitterPreferences.getString(KEY_TWITTER_TOKEN, null);
      String tokenSecret = twitterPreferences.getString(KEY_TWITTER_TOKEN_SECRET, null);
      AccessToken accessToken = null;

      // With a stored access token, the user info is fetched using the current request token and
      // verifier fields and the URI is not read.
      if(token !=null && tokenSecret != null) {
              //token object not null, lets create a AccessToken
              accessToken = new AccessToken(token, tokenSecret);
              Log.d(LOG_TAG, "onResume accessToken:" + accessToken);

        new TwitterGetUserInfoAsyncTask(this, getRequestToken(), oauthVerifier, accessToken).execute();

      } else {
              //token is null so we need to reauthenticate
              oAuthRequestToken = (RequestToken) IoUtil.readObjectFromFile(this, "requestToken");
              Log.d(LOG_TAG, "onResume oAuthRequestToken:" + oAuthRequestToken);


              Log.d(LOG_TAG, "getTwitterUserInfo uri:" + uri);
              if (uri != null) {
                    // oAuth verifier
                    oauthVerifier = uri
                            .getQueryParameter("oauth_verifier");

                    new TwitterGetUserInfoAsyncTask(this, getRequestToken(), oauthVerifier, null).execute();

          }
      }
    }
    private void saveRequestToken() {
      IoUtil.writeObjectToFile(this, getRequestToken(),"requestToken");
            Log.d(LOG_TAG, "onPause oAuthRequestToken:" + getRequestToken());
    }

    public void authenticateWithTwitter() {
          new TwitterAsyncTask(this).execute();
    }

    public RequestToken getRequestToken() {
        return this.oAuthRequestToken;
    }

    public void setRequestToken(RequestToken token) {
          this.oAuthRequestToken = token;
    }

    /**
     * Storing the ID immediately starts the server connect call with it.
     */
    public void setTwitterUserId(long twitterUserId) {
          this.twitterUserId = twitterUserId;
        Log.d(LOG_TAG, "setTwitterUserId");
          connectTwitterAccount();
    }

  private void connectTwitterAccount() {
          apiFacade.twitterConnect(this.twitterUserId);
        Log.d(LOG_TAG, "connectTwitterAccount");
    }

    @Subscribe
    public void onSetMainFragment(SetMainFragmentEvent event) {
        Fragment fragment = event.getFragment();
        if (fragment != null) {
            setMainFragment(fragment);
        } else {
            popFragmentStack();
        }
    }

  @Subscribe
  public void onTwitterConnectEvent(TwitterConnectEvent e) {
    boolean success = e.isSuccessful();

        Log.d(LOG_TAG, "onTwitterConnectEvent success:" + success);

    if(success) {
        closeTwitterLoginFrag();
        bus.post(new ListFriendsRequestEvent());

    } else {
        Integer resId = e.getResponseCode();
        // A missing response code becomes -1, which falls to the default message that includes the
        // code.
        if (resId == null) {
            resId = -1;
        }

        String errorMsg;
        boolean fatalError = true;
        switch (resId) {
            case 1:
                errorMsg = "That Twitter user is already associated with another Zenribex account";
                // Code 1 is the only non-fatal case; the login view stays open so another account
                // can be tried.
                fatalError = false;
                break;
            case 2:
                errorMsg = "There has been a problem reaching the Zenribex server.";
                break;
            case 3:
                errorMsg = "That does not appear to be a valid Twitter user. Sorry!";
                break;
            default:
                errorMsg = "There has been a problem connecting with your Twitter account. Code: " + resId;
                break;
        }

        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
        if (fatalError) {
            closeTwitterLoginFrag();
            // Selecting the tab that is already selected goes through onTabReselected, which
            // builds a new fragment for it.
            getSupportActionBar().selectTab(getSupportActionBar().getSelectedTab());
        }
    }
  }

  public long getTwitterUserId(){
          return this.twitterUserId;
  }

  /**
   * Builds a Twitter instance with the consumer key and secret read from string resources.
   */
  public static Twitter getTwitterFacade(Context context) {
        Twitter twitter = new TwitterFactory().getInstance();

        ConfigurationBuilder builder = new ConfigurationBuilder();

        String consumerKey = context.getResources().getString(R.string.twitter_consumer_key);
        String consumerSecretKey = context.getResources().getString(R.string.twitter_consumer_secret_key);
        twitter.setOAuthConsumer(consumerKey, consumerSecretKey);

                builder.setUseSSL(true);

                return twitter;
  }

  @Subscribe
  public void onTwitterListFollowersRequestEvent(TwitterListFollowersRequestEvent event){
        listTwitterFollowers();
  }

  private void listTwitterFollowers() {
        SharedPreferences twitterPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String token = twitterPreferences.getString(KEY_TWITTER_TOKEN, null);
        String tokenSecret = twitterPreferences.getString(KEY_TWITTER_TOKEN_SECRET, null);
        AccessToken accessToken = null;

        // When no access token is stored, null is passed and the task works from the request token
        // and verifier.
        if(token != null && tokenSecret != null) {
                //token object not null, lets create a AccessToken
                accessToken = new AccessToken(token, tokenSecret);
        }

        new TwitterListFollowersAsyncTask(this, getRequestToken(), oauthVerifier, accessToken, twitterUserId).execute();
        }

    /**
     * Reselection is handled like selection, so the tab's fragment is replaced with a new one.
     */
    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        onTabSelected(tab, fragmentTransaction);
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

        Object tag = tab.getTag();
        int tabRes;
        // A tab without an Integer tag falls back to the contacts icon and so to the contacts
        // fragment.
        if(tag instanceof Integer) {
            tabRes = (Integer) tag;
        } else {
            tabRes = TAB_DRAWABLE_RESOURCE_IDS[0];
        }

        Fragment fragment = null;
        switch (tabRes) {

        // Unknown tags are logged and then fall through to the contacts case, so fragment is never
        // null below.
        default:
            Log.e(LOG_TAG, "Unknown resource, defaulting to contacts");
            // drop through
        case TAB_RES_ID_CONTACTS:
            fragment = new UsersChooserFragment();
            break;
        case TAB_RES_ID_FACEBOOK:
            fragment = new FriendFinderFacebookFragment();
            break;
        case TAB_RES_ID_TWITTER:
            fragment = new FriendFinderTwitterFragment();
            break;
        case TAB_RES_ID_SEARCH:
            fragment = new FriendFinderSearchFragment();
        }


        fragment.setArguments(argsForFragment());
        setMainFragment(fragmentTransaction, fragment, true);
    }

    private Bundle argsForFragment() {
        Bundle b = new Bundle();
        b.putBoolean(ARG_FIND_CLIENTS_MODE, findClientsMode);
        return b;
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // do nothing
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are rebroadcast on the bus so listeners outside the activity can
        // receive them.
        bus.post(new ActivityResultEvent(requestCode, resultCode, data));
    }

    public void setFriendsList(PagableResponseList<User> friendsList, AccessToken accessToken) {
        bus.post(new TwitterFriendsListEvent(friendsList, accessToken));
    }

    /**
     * The reference is kept so closeTwitterLoginFrag knows whether there is a login fragment to
     * pop.
     */
    public void showTwitterDialog(Uri uri) {
        this.twitterLoginFrag = WebviewFragment.newInstance(uri);
        showFragment(twitterLoginFrag);
    }

    private void closeTwitterLoginFrag() {
        // Pops the back stack only while a login fragment is held and clears the reference, so a
        // second call pops nothing.
        if (twitterLoginFrag != null) {
            twitterLoginFrag = null;
            popFragmentStack();
        }
    }
}
