/*
 * Drives the friend feed list on top of the generic snap list controller, fixed to the FEED list
 * type. Feed data arrives over the Otto bus as FriendFeedAvailableEvent and is handed to setModel.
 * For an empty feed it inflates its own layout and fills it with agent- or user-specific text,
 * plus an invite button that opens the friend finder. The generic no-results text, header, image
 * and action button hooks return false, null and 0, since the custom view carries that content.
 */
package com.zenribex.snap.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.agent.view.IntentFactory;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.listeners.OnItemDelegateSelectedListener;
import com.zenribex.friends.HsFriendFinderActivity;
import com.zenribex.snap.api.model.HsFeedItem;
import com.zenribex.snap.cache.SnapListManager;
import com.zenribex.snap.event.FriendFeedAvailableEvent;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class FeedAdapterController extends SnapListAdapterController<HsFeedItem> {
	public FeedAdapterController(Context context, APIFacade apiFacade, Bus bus, FragmentManager fragmentManager,
			SnapListManager slm, OnItemDelegateSelectedListener listener) {
		// ListType.FEED ties this controller to the feed list kept by the SnapListManager.
		super(context, apiFacade, bus, fragmentManager, slm, SnapListManager.ListType.FEED, null, listener);
	}	
    /**
     * Otto delivers the event here only while this controller is registered on the bus; the event
     * result becomes the new model.
     */
    @Subscribe public void onFriendFeedAvailable(FriendFeedAvailableEvent e) {
    	setModel(e.getResult());
    }
	@Override
	public View getCustomNoResultsView(LayoutInflater inflater, ViewGroup parent) {
		// attachToRoot is false, so the parent only supplies layout params and the caller adds the
		// returned view.
		View customNoResultsView = inflater.inflate(R.layout.friend_feed_view_empty_feed, parent, false);
		return customNoResultsView;
	}
	@Override
	public void updateCustomNoResultsView(View customNoResultsView) {
		// The role is read on each update, so the texts and the invite mode follow the current
		// user. It is final so the click listener below can capture it.
		final boolean isAgent = UserManager.getMyUserDetails().delegate().isAgent();
		View.OnClickListener ocl = new View.OnClickListener() {
			public void onClick(View v) {
				// FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an
				// Activity. The "find_clients_mode" extra is true for agents, so the finder opens
				// in client mode.
				Intent intent = new Intent(context, HsFriendFinderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("find_clients_mode", isAgent);
				
				// When isIntentResolvable reports false, the click does nothing instead of
				// starting an activity that cannot be found.
				if(IntentFactory.isIntentResolvable(context.getPackageManager(), intent)) {
					context.startActivity(intent);
				}
			}
		};		
		// All five resource ids are chosen together, so the header, the three lines and the button
		// always match one role. For example, an agent gets user_invite_clients and the agent
		// header and lines.
		int buttonString; //The string id of the button
		int stringId0;
		int stringId1;
		int stringId2;
		int stringId3;
		if(isAgent) {
			buttonString = R.string.user_invite_clients;
			stringId0 = R.string.friend_feed_empty_agent_header;
			stringId1 = R.string.friend_feed_empty_agent_see_snaps;
			stringId2 = R.string.friend_feed_empty_agent_recommend_homes;
			stringId3 = R.string.friend_feed_empty_agent_read_comments;
		} else {
			buttonString = R.string.user_invite_friends;
			stringId0 = R.string.friend_feed_empty_user_header;
			stringId1 = R.string.friend_feed_empty_user_see_snaps;
			stringId2 = R.string.friend_feed_empty_user_recommend_homes;
			stringId3 = R.string.friend_feed_empty_user_read_comments;
		}
		TextView header = (TextView)customNoResultsView.findViewById(R.id.textViewFriendFeedViewHeader1);
		TextView string1 = (TextView)customNoResultsView.findViewById(R.id.textViewFriendFeedViewEmptyFeed1);
		TextView string2 = (TextView)customNoResultsView.findViewById(R.id.textViewFriendFeedViewEmptyFeed2);
		TextView string3 = (TextView)customNoResultsView.findViewById(R.id.textViewFriendFeedViewEmptyFeed3);
		header.setText(stringId0);
		string1.setText(stringId1);
		string2.setText(stringId2);
		string3.setText(stringId3);
		Button emptyFeedButton = (Button) customNoResultsView.findViewById(R.id.empty_feed_button);
		emptyFeedButton.setOnClickListener(ocl);
		emptyFeedButton.setText(buttonString);
		// Visibility is set on every update, together with the listener and the label.
		emptyFeedButton.setVisibility(View.VISIBLE);
	}	
	/**
	 * This and the three overrides below return false, null, null and 0, leaving the generic
	 * no-results pieces empty.
	 */
	@Override
	public boolean hookUpNoResultsActionButton(Button actionButton) {
		return false;
	}
	@Override
	public CharSequence getNoResultsText() {
		return null;
	}
	@Override
	public CharSequence getNoResultsTextHeader() {
		return null;
	}
	@Override
	public int getNoResultsImageResId() {
		return 0;
	}
}
