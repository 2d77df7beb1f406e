/*
 * Lets the user share a link to their own agent page through Facebook, Twitter or the system share
 * chooser, and puts a tick beside each channel already used. The host activity must implement
 * BrandBroadcastListener, and onAttach enforces this. In onResume the fragment asks the host which
 * channels were already broadcast, and the host is told when a Twitter or generic share starts.
 * onViewCreated wires one LaunchClickListener to all three rows and hides the Twitter row when the
 * install check fails. The menu's next item moves to EngageYourNetworkFragment in wizard mode and
 * finishes the activity otherwise.
 */
package com.zenribex.friends.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.zenribex.core.CanHandleUp;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.extensions.ActivityExtensions;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.shared_res.R;

import java.util.List;

public class BoostYourBrandFragment extends HsFragment implements CanHandleUp {

	/**
	 * Path prefix handed with the user's agent URL name to the application's URL builder in
	 * getShareUrl to form the shared link.
	 */
	private final static String AGENT_URL = "/real-estate-agents/";
	
	/**
	 * Contract the host activity must fulfil, keyed by the BRAND_ constants: the fragment asks
	 * which channels were already used and reports new broadcasts.
	 */
	public interface BrandBroadcastListener {
        int BRAND_GENERIC = 0;
        int BRAND_FACEBOOK = 1;
        int BRAND_TWITTER = 2;
		boolean isBrandBroadcast(int broadcastType);
		void onBrandBroadcast(int broadcastType);
	}
	
	/**
	 * Package name checked for installation in onViewCreated; openTwitter also uses it as a prefix
	 * to pick the matching share target.
	 */
	private static final String TWITTER = "com.twitter.android";
	
	/** private fields **/
	private BrandBroadcastListener mBrandListener;
	/**
	 * Read from the fragment arguments in onViewCreated; onCreateOptionsMenu and
	 * onOptionsItemSelected branch on it.
	 */
	private boolean mIsWizardMode;
	/**
	 * These views are bound in onViewCreated, which runs before onResume touches them.
	 */
	private TextView twitter;
	private TextView facebook;
	private TextView chooseAnother;

	@Override
	public void inject(AggregatorEntryPoint component) {
		component.inject(this);
	}

	/** attach & detach **/
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// Fails fast at attach time so the cast below and every later listener call can assume the
		// host implements the interface.
		if (!(activity instanceof BrandBroadcastListener)) {
			throw new IllegalStateException("Parent activity must implement "
                    + BrandBroadcastListener.class.getName());
		}
		mBrandListener = (BrandBroadcastListener) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so no callback reaches a detached activity; the null checks in onResume,
		// openTwitter and openShare rely on this.
		mBrandListener = null;
	}

	/** constructor **/

	public BoostYourBrandFragment() {
	}

	/** overrides **/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Tick marks are refreshed on every resume, so a share made in another app shows its tick
		// when the user comes back.
		if (mBrandListener != null) {
			//-- Generic share
			boolean shared = mBrandListener.isBrandBroadcast(BrandBroadcastListener.BRAND_GENERIC);
			// A drawable id of 0 clears the end icon, so an unshared channel shows only its
			// leading icon.
			int shareTickDrawable = shared ? R.drawable.ic_action_tick : 0;
			chooseAnother.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_action_more_blue_128, 0,
                    shareTickDrawable, 0);
			
			//-- Facebook
			boolean facebookShared = mBrandListener.isBrandBroadcast(BrandBroadcastListener.BRAND_FACEBOOK);
			int facebookShareTickDrawable = facebookShared ? R.drawable.ic_action_tick : 0;
			facebook.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_action_fb_blue, 0,
					facebookShareTickDrawable, 0);
			//-- Twitter
			if (twitter.getVisibility() == View.VISIBLE) {
				boolean twitterShared = mBrandListener.isBrandBroadcast(BrandBroadcastListener.BRAND_TWITTER);
				int twitterShareTickDrawable = twitterShared ? R.drawable.ic_action_tick : 0;
				twitter.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_action_twitter_blue, 0,
						twitterShareTickDrawable, 0);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(com.zenribex.R.layout.boost_your_brand_fragment, container, false);
	}
	

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.wizard_friend_finder, menu);
		// Outside the wizard the same next item is relabelled Done, and onOptionsItemSelected then
		// finishes the activity instead of advancing.
		if (!mIsWizardMode) {
			MenuItem menuItem = menu.findItem(R.id.menu_wizard_next);
			if (menuItem != null) {
				menuItem.setTitle(R.string.wizard_done);
			}
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_wizard_next)
		{
			Activity act = getActivity();
			if (act == null)
				return false;
			if (mIsWizardMode) {
				
				// The next wizard step replaces this fragment and receives the same arguments
				// bundle.
				Fragment frag = new EngageYourNetworkFragment();
				frag.setArguments(getArguments());
				((HsActivity)act).setMainFragment(frag);
			}
			else
			{
				act.finish();
			}
			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}

    @Override
    public boolean handleUp() {
        // Up navigation pops the fragment back stack and always reports the event as handled.
        getHsFragmentActivity().popFragmentStack();
        return true;
    }

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		setTitle(getString(R.string.title_broadcast_your_brand));
		mIsWizardMode = HsFriendFinderActivity.isWizardMode(getArguments());
		
		//-- Facebook
		facebook = (TextView) view.findViewById(com.zenribex.R.id.facebook);
		// Leading icons only at first; onResume adds the tick on the end side.
		facebook.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_action_fb_blue, 0, 0, 0);
		//-- Twitter
		twitter = (TextView) view.findViewById(com.zenribex.R.id.twitter);
		twitter.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_action_twitter_blue, 0, 0, 0);
		//-- more
		chooseAnother = view.findViewById(com.zenribex.R.id.share);
		chooseAnother.setCompoundDrawablesWithIntrinsicBounds(
				R.drawable.ic_action_more_blue_128, 0, 0, 0);
		// One listener serves all three rows and dispatches on the clicked view's id.
		LaunchClickListener clickListener = new LaunchClickListener();
        boolean twitterInstalled = ActivityExtensions.isAppInstalled((AppCompatActivity) requireActivity(), TWITTER);
		facebook.setOnClickListener(clickListener);
		chooseAnother.setOnClickListener(clickListener);

		// When the check fails the row is set to GONE, taking no layout space, and never gets a
		// click listener.
		if (twitterInstalled) {
			twitter.setOnClickListener(clickListener);
		} else {
			twitter.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns true when the package manager finds an application with the given package name; the
	 * lookup throws NameNotFoundException otherwise, which is caught and turned into false.
	 */
	public boolean appInstalled(String uri) {
		PackageManager pm = getActivity().getPackageManager();
		try {
			pm.getApplicationInfo(uri, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}
	
	/**
	 * Shows the Facebook share dialog with the agent link only when the dialog can show link
	 * content, and does nothing otherwise; this method does not call onBrandBroadcast.
	 */
	public void openFacebook() {
        ShareDialog shareDialog = new ShareDialog(requireActivity());
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(getShareUrl()))
                    .build();

            shareDialog.show(linkContent);
        }
	}

	public void openTwitter() {
		// Plain-text send intent whose text is the message string with the share URL appended
		// directly after it.
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.check_me_out_twitter) + getShareUrl());
		intent.setType("text/plain");
		final PackageManager pm = getActivity().getPackageManager();
		// The first activity whose package starts with the Twitter package name becomes the
		// explicit target; if none matches, the intent stays implicit and the system resolves it.
		final List<ResolveInfo> matches = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		for (final ResolveInfo info : matches) {
			if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
				intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
				break;
			}
		}
		startActivity(intent);
		// Reported right after launching, so the tick means sharing was started, not that a post
		// was completed.
		if (mBrandListener != null) {
			mBrandListener.onBrandBroadcast(BrandBroadcastListener.BRAND_TWITTER);
		}
	}

	public void openShare() {
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		// The body is the app text, a blank line, then the agent link; the subject is set
		// separately for targets that use one.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.using_app_name) + "\n \n" + getShareUrl());
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.check_me_out_on_app));
		sharingIntent.setType("text/plain");
		// Wrapped in a chooser so the user picks the target app each time.
		startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));

		if (mBrandListener != null) {
			mBrandListener.onBrandBroadcast(BrandBroadcastListener.BRAND_GENERIC);
		}
	}

	/**
	 * Builds the public link from the signed-in user's agent URL name, passing AGENT_URL as the
	 * path prefix to the application's URL builder.
	 */
	private String getShareUrl() {
        String agentUrlSuffix = userManager.getMyUserDetails().getDetailsAsAnAgent().getURLName();
        return ZenriBexApplication.getUrlBuilder().getAgentShareUrl(AGENT_URL, agentUrlSuffix);
    }

	/**
	 * Maps the clicked view's id to a share channel; ids other than the three rows are ignored.
	 */
	public class LaunchClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			int viewId = v.getId();
            if (viewId == com.zenribex.R.id.facebook) {
                openFacebook();
            } else if (viewId == com.zenribex.R.id.twitter) {
                openTwitter();
            } else if (viewId == com.zenribex.R.id.share) {
                openShare();
            }
		}
	}

}
