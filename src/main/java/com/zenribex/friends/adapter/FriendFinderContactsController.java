/*
 * Drives the contacts tab of the friend finder. refreshData starts a background task that reads
 * every email row of the device contacts and turns each into a PotentialFriend and a hash map. On
 * the UI thread the task passes the raw list to setRawUsers and sends the distinct hashed emails
 * to usersGetByEmails. The server reply comes back over the bus and goes to setHsUsers, and invite
 * results show as toasts. buildInviteList orders rows into existing users and those still to
 * invite. hasRequestedData stops repeated contact reads until cancelRefreshData clears it for an
 * unfinished task.
 */
package com.zenribex.friends.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.FriendsInviteEvent;
import com.zenribex.debug.DebugManager;
import com.zenribex.friends.PotentialFriend;
import com.zenribex.friends.events.UsersGetByEmailsEvent;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.util.ThreadUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FriendFinderContactsController extends AbstractFriendFinderController {
	private static final boolean LOGGING_ENABLED = true;

	/**
	 * Holds at most one running read; a new refresh cancels the old one first.
	 */
	private FriendFinderContactsAsyncTask friendFinderContactsAsyncTask;

	public FriendFinderContactsController(Context context, Bus bus, APIFacade apiFacade,
			UserManager userManager) {
		super(context, bus, apiFacade, userManager);
		// The whole contact list is read in one pass, so no paging is needed.
		setInfiniteScroll(false);
	}
	
	@Subscribe
	public void onUsersGetByEmailsEvent(UsersGetByEmailsEvent event) {
		setHsUsers(event.getResult());
	}

	@Subscribe
	public void onFriendsInviteEvent(FriendsInviteEvent event) {
    	boolean successful = event.isSuccessful();
    	if (successful){
    		Toast.makeText(context,"Invite successful.",Toast.LENGTH_LONG).show();
    	} else {
    		Toast.makeText(context,"Invite not successful.  Please try again.",Toast.LENGTH_LONG).show();
    	}
	}
	
	@Override
	public CharSequence getNoResultsText() {
		// Returns null until a search has been requested, so no empty-state text shows before the
		// first refresh.
		return hasRequestedData ? "No contacts found" : null;
	}

	@Override
	public CharSequence getNoResultsTextHeader() {
		return hasRequestedData ? "No Contacts" : null;
	}

	@Override
	public int getNoResultsImageResId() {
		return 0;
	}

	@Override
	public boolean hookUpNoResultsActionButton(Button button) {
		// The empty-state button starts the contacts read through refreshData.
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				FriendFinderContactsController.this.refreshData();
			}
		});
		button.setText(R.string.searchYourContacts);
		button.setVisibility(View.VISIBLE);
		return true;
	}

	private void submitHashedEmailsToApi(ArrayList<Map<String, String>> friendApiHashes) {
		DebugManager.i(logTag(), "Sending to API...");

		// A HashSet drops repeated hashedEmail values, so two contact rows with equal hashes send
		// one entry. A map lacking the key adds a single null.
		Set<String> hashedEmailsSet = new HashSet<String>();
		for (Map<String, String> map : friendApiHashes) {
			String hashedEmail = map.get("hashedEmail");
			hashedEmailsSet.add(hashedEmail);
		}

		ArrayList<String> hashedEmailsArray = new ArrayList<String>(hashedEmailsSet);

		this.apiFacade.usersGetByEmails(hashedEmailsArray);
	}

	@Override
	public boolean refreshData() {
		// After the first request, later calls only redraw existing rows instead of re-reading
		// contacts.
		if (hasRequestedData) {
			notifyDataSetChanged();
		} else {
			setModel(null);
			hasRequestedData = true;

			// Debug shortcut that skips the contacts read and, after 2000 ms, posts an empty model
			// with hasMore false.
			if (DebugManager.SKIP_FRIEND_FIND) {
				ThreadUtil.postDelayed(new Runnable() {
					@Override
					public void run() {
						HasItems<HsUserDetails> emptyModel = new SimpleHasItems<HsUserDetails>();
						emptyModel.setHasMore(false);
						setModel(emptyModel);
					}
				}, 2000);
			} else {

				if (this.friendFinderContactsAsyncTask != null) {
					// cancel(false) does not interrupt the thread; the task's cursor loop checks
					// isCancelled and stops, and AsyncTask then runs onCancelled instead of
					// onPostExecute.
					this.friendFinderContactsAsyncTask.cancel(false);
				}
				this.friendFinderContactsAsyncTask = new FriendFinderContactsAsyncTask();
				this.friendFinderContactsAsyncTask.execute();
			}
		}
		return true;
	}

	@Override
	public void cancelRefreshData() {
		if (this.friendFinderContactsAsyncTask != null) {
			// Only an unfinished read clears the flag, so the next refreshData starts over. A
			// finished read keeps its data.
			if (this.friendFinderContactsAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
				hasRequestedData = false;
			}
			this.friendFinderContactsAsyncTask.cancel(false);
			this.friendFinderContactsAsyncTask = null;
		}
	}

	// ----------------------------------------------------
	@Override
	protected void buildInviteList(HasItems<HsUserDetails> hsUsers, List<PotentialFriend> rawUsersList) {

		// The list is rebuilt from scratch on every call, so repeated calls never duplicate rows.
		this.inviteUsersList.getList().clear();

		List<HsUserDetails> users = (hsUsers == null) ? null : hsUsers.getList();
		
		// Without a server answer, every raw contact goes under a single "Invite Friends" header.
		if (users == null) {
			// No server results yet, so add all to the list.
			this.inviteUsersList.getList().add(new HsUserDetailHeaderRowMarker("Invite Friends"));
			this.inviteUsersList.getList().addAll(rawUsersList);

			return;
		}

		// We have data from the server that identifies who of the users in the
		// raw list exist already in our database.
		this.inviteUsersList.getList().add(new HsUserDetailHeaderRowMarker("Existing Zenribex Users"));
		this.inviteUsersList.getList().addAll(users);

		this.inviteUsersList.getList().add(new HsUserDetailHeaderRowMarker("Invite Friends"));

		// Find the intersection of users by email and remove the subset from the complete list.
		
		for (PotentialFriend otherDetails : rawUsersList) {
			boolean foundMatch = false;

			String otherEmail = otherDetails.getEmail();
			if (otherEmail == null) {
				otherEmail = "";
			} else {
				otherEmail = otherEmail.trim();
			}

			if (!"".equals(otherEmail)) {
				for (HsUserDetails hsUserObj : users) {
					String localEmail = hsUserObj.getEmail();
					if (localEmail == null) {
						localEmail = "";
					} else {
						localEmail = localEmail.trim();
					}

					if (!"".equals(localEmail)) {
						if (localEmail.equals(otherEmail)) {
							foundMatch = true;
							break;
						}
					}
				}

				if (!foundMatch) {
					Log.v(logTag(), "Adding invite user: " + otherEmail);

					this.inviteUsersList.getList().add(otherDetails);
				} else {
					Log.v(logTag(), "Found match for: " + otherEmail);
				}
			}
		}
	}

	// -------------------------------
	private class FriendFinderContactsAsyncTask extends AsyncTask<Void, Void, Void> {
		private final String LOG_TAG = FriendFinderContactsAsyncTask.class.getSimpleName();

		private List<PotentialFriend> rawUsersList;
		private ArrayList<Map<String, String>> friendApiHashes;

		@SuppressLint("InlinedApi")
		@Override
		protected Void doInBackground(Void... params) {
			// read all the data from the Cursor
			// create the hashes here

			friendApiHashes = new ArrayList<Map<String, String>>();
			rawUsersList = new ArrayList<PotentialFriend>();

			// Sorting on the lowercased display name makes the order ignore case.
			String order = "lower(" + CommonDataKinds.Email.DISPLAY_NAME + ") ASC";
			boolean getPhoto;
			// Honeycomb and later also request the photo thumbnail column.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				getPhoto = true;
			} else {
				getPhoto = false;
			}

			String[] projection;
			if (getPhoto) {
				projection = new String[] { CommonDataKinds.Email._ID, CommonDataKinds.Email.DISPLAY_NAME_PRIMARY,
						CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Email.PHOTO_THUMBNAIL_URI };
			} else {
				projection = new String[] { CommonDataKinds.Email._ID, CommonDataKinds.Email.DISPLAY_NAME,
						CommonDataKinds.Email.DATA, };
			}

			Cursor c = null;
			try {
				c = context.getContentResolver().query(CommonDataKinds.Email.CONTENT_URI, projection, null, null, order);
				int id = c.getColumnIndex(CommonDataKinds.Email._ID);
				int displayName = c.getColumnIndex(CommonDataKinds.Email.DISPLAY_NAME);
				int email = c.getColumnIndex(CommonDataKinds.Email.DATA);

				int photo = -1;
				if (getPhoto) {
					photo = c.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.PHOTO_THUMBNAIL_URI);
				}
				// The loop ends early once cancelled; rows read so far stay in the lists but are
				// never delivered.
				while (c.moveToNext() && isCancelled() == false) {
					String contactDisplayName = c.getString(displayName);
					String firstName = "";
					String lastName = "";

					// The name is split at the first space, so "Ana Maria Lopez" gives first "Ana"
					// and last "Maria Lopez". A name with no space becomes the first name, with an
					// empty last name.
					int spaceIndex = contactDisplayName.indexOf(" ");

					if (spaceIndex == -1) {
						firstName = contactDisplayName;
					} else {
						firstName = contactDisplayName.substring(0, spaceIndex);
						lastName = contactDisplayName.substring(spaceIndex + 1);
					}

					String contactEmail = c.getString(email);
					int contactID = c.getInt(id);
					String photoUri = null;

					if (getPhoto) {
						photoUri = c.getString(photo);
					}

					// now merge the information... hashed and raw.
					Map<String, String> hashData = createFriendApiHash(contactDisplayName, contactEmail, contactID);

					friendApiHashes.add(hashData);
					// Create a PotentialFriend for each hash entry.
					PotentialFriend pf = new PotentialFriend();
					pf.setEmail(contactEmail);
					pf.setName(contactDisplayName);
					pf.setFirstName(firstName);
					pf.setLastName(lastName);
					// Type 0 routes invites for these contacts through the email branch.
					pf.setType(0);

					if (getPhoto) {
						pf.setPhotoUri(photoUri);
					}

					rawUsersList.add(pf);
				}
			} finally {
				// Closing in finally releases the cursor even when reading a row throws.
				if (c != null) {
					c.close();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (DebugManager.PRIVATE_LOG_ENABLED) {
				Log.d(LOG_TAG, "onPostExecute");
			}
			// Runs on the UI thread: the raw list is stored first, then the hashed lookup is sent.
			FriendFinderContactsController.this.setRawUsers(rawUsersList);

			FriendFinderContactsController.this.submitHashedEmailsToApi(friendApiHashes);
		}

		@Override
		protected void onCancelled(Void result) {
			if (DebugManager.PRIVATE_LOG_ENABLED) {
				Log.d(LOG_TAG, "onCancelled");
				
			}
		}
	}

}
