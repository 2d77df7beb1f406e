/*
 * Turns PotentialFriend entries into list rows by reusing or inflating a UserRowView and handing
 * it the item along with the user-item controller. Separately, invitePotentialFriend sends one
 * invite through the API facade. The findClientsMode flag picks the relationship, AGENT when set
 * and FRIEND otherwise. The friend's numeric type picks the channel: Twitter, Facebook or plain
 * email.
 */
package com.zenribex.friends;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.user.adapter.AbstractUserItemController;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.view.UserRowView;

import java.util.ArrayList;

public class FriendsToInviteAdapter extends ArrayAdapter<PotentialFriend> {

	protected static final String LOG_TAG = "FriendsToInviteAdapter";
	protected static final boolean LOGGING_ENABLED = true;

	private static final int layout = R.layout.potential_friend_row_view;

	private APIFacade apiFacade;

	private AbstractUserItemController friendsApi;

	/**
	 * Defaults to false, so invites use FRIEND until setFindClientsMode(true) is called.
	 */
	private boolean findClientsMode;

	public FriendsToInviteAdapter(Context context,
			ArrayList<PotentialFriend> existingUsers, APIFacade apiFacade, AbstractUserItemController friendsApi) {
		super(context, layout, existingUsers);
		this.apiFacade = apiFacade;
		this.friendsApi = friendsApi;
	}

	/**
	 * Only affects invites sent after this call; rows already drawn do not change.
	 */
	public void setFindClientsMode(boolean findClientsMode) {
		this.findClientsMode = findClientsMode;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		PotentialFriend potentialFriend = getItem(position);

		final UserRowView rowView;
		// A recycled view is reused only when it is already a UserRowView. Otherwise a fresh row
		// is inflated with attachToRoot false, leaving the list to attach it.
		if (null != convertView && convertView instanceof UserRowView) {
			rowView = (UserRowView) convertView;
		} else {
			// inflate the layout
			rowView = (UserRowView) inflater.inflate(R.layout.user_row_view, parent, false);
		}

		rowView.setUserDetails(potentialFriend,friendsApi );

		return rowView;
	}

	protected void invitePotentialFriend(PotentialFriend potentialFriend) {
		String email = potentialFriend.getEmail();
		String firstName = potentialFriend.getFirstName();
		String lastName = potentialFriend.getLastName();

		Log.d(LOG_TAG, String.format("call invite with email:%s firstName:%s lastName:%s", email, firstName, lastName));

		HsUserDetailsDelegate.RelationshipType selectedRelationship;
		if (this.findClientsMode) {
			selectedRelationship = HsUserDetailsDelegate.RelationshipType.AGENT;
		} else {
			selectedRelationship = HsUserDetailsDelegate.RelationshipType.FRIEND;
		}

		// Type 1 invites by Twitter id and screen name, and type 2 by Facebook id. Any other
		// value, including the 0 that contact rows get, falls back to an email invite using the
		// name fields.
		switch (potentialFriend.getType()) {
		case 1: {
			// Twitter contact
			long twitterID = potentialFriend.getTwitterID();
			String twitterScreenName = potentialFriend.getTwitterScreenName();
			potentialFriend.getAccessToken();
			potentialFriend.getAccessTokenSecret();

			apiFacade.twitterInvite(twitterID, twitterScreenName, selectedRelationship.getStatusCode());
		}
			break;

		case 2: {
			// Facebook contact
			long facebookId = potentialFriend.getFacebookID();
			apiFacade.facebookInvite(facebookId, selectedRelationship.getStatusCode());
		}
			break;

		default: {
			apiFacade.friendsInvite(email, firstName, lastName, selectedRelationship.getStatusCode());
		}
			break;

		}

	}

}
