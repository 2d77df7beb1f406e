/*
 * Builds list rows for friends or possible friends, each given as a string map with "name",
 * "email" and "id" entries. Rows reuse recycled views through a ViewHolder kept in the view tag.
 * Each row's add button holds the user ID as its tag, and its click listener sends a friend
 * request for that ID and posts a FriendAddButtonPressedEvent with it.
 */
package com.zenribex.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.friends.events.FriendAddButtonPressedEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Map;

@Deprecated
public class FriendsAdapter extends ArrayAdapter<Map<String, String>> implements
		ListAdapter {
	
	private final ArrayList<Map<String, String>> friendsOrPotentialFriends; 
	private final int layoutId;
	private final APIFacade apiFacade;
	private final Bus bus;

	private LayoutInflater inflater;
	
	@Deprecated
	public FriendsAdapter(Context context, ArrayList<Map<String, String>> friendsOrPotentialFriends, int layoutId, APIFacade apiFacade, Bus bus) {
		super(context, layoutId, friendsOrPotentialFriends);
		this.friendsOrPotentialFriends = friendsOrPotentialFriends;
		this.layoutId = layoutId;
		this.apiFacade = apiFacade;
		this.bus = bus;
		
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent){
		ViewHolder viewHolder;

		if (convertView == null){
			// Inflated with no parent, and the looked-up child views are cached in a holder stored
			// on the row view so recycled rows skip findViewById.
			convertView = inflater.inflate(layoutId, null);
			viewHolder = new ViewHolder();

			viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.friend_name_text_view);
			viewHolder.descriptionTextView = (TextView) convertView.findViewById(R.id.friend_description_text_view);
			viewHolder.addButton = (Button) convertView.findViewById(R.id.friend_add_button);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Reads from the list passed to the constructor, so that list and the adapter's contents
		// must stay the same.
		Map<String, String> friendOrPotentialFriend = friendsOrPotentialFriends.get(position);
		String name = friendOrPotentialFriend.get("name");
		viewHolder.nameTextView.setText(name);
		String email = friendOrPotentialFriend.get("email");
		viewHolder.descriptionTextView.setText(email);
		String userId = friendOrPotentialFriend.get("id");
		// The ID is stored on the button, so a recycled button always reports the ID of the row it
		// currently shows.
		viewHolder.addButton.setTag(userId);
		
		final ViewHolder buttonHolder = viewHolder;
		viewHolder.addButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String tagUserId = (String) buttonHolder.addButton.getTag();
				// The tag is parsed as an int, so an "id" entry that is missing or not numeric
				// throws here on click.
				apiFacade.sendFriendRelationshipRequest(Integer.parseInt(tagUserId));
				bus.post(new FriendAddButtonPressedEvent(tagUserId));
			}
		});

		return convertView;
		
	}
	
	private static class ViewHolder{
		public TextView nameTextView;
		public TextView descriptionTextView;
		public Button addButton;
	}
}
