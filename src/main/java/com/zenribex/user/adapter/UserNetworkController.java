/*
 * Base controller for user lists that merges a fetched network list with device contacts.
 * Subclasses supply refreshNetworkList and the list title. refreshData clears the model and starts
 * the subclass fetch, and the subclass callbacks then call buildUsersList. buildUsersList combines
 * the agent from myDetails, mNetworkList, mRawContactsList and mHsUserContactsList into one
 * ordered model, with header marker rows between groups. Rows are de-duplicated by trimmed email.
 * mGetByEmailsCallback replaces the list of contacts that matched registered users and rebuilds
 * the rows.
 */
package com.zenribex.user.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.friends.adapter.HsUserDetailHeaderRowMarker;
import com.zenribex.friends.api.UsersGetByEmailsResponse;
import com.zenribex.shared_res.R;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class UserNetworkController extends AbstractUserDetailsController {

	/**
	 * Null before the first load and after a failed load; buildUsersList then emits no network
	 * rows.
	 */
	protected HasItems<HsUserDetails> mNetworkList;
	protected final int mRelationStateFilter;
	protected HsUserDetails myDetails;
	private ProgressBar progressBar;


	/**
	 * Lets the agent row from myDetails be shown.
	 */
	private final boolean mIsContactsListEnabled;

	/**
	 * A device contact becomes a row only if its trimmed email is not already a network row or an
	 * earlier contact.
	 */
	private final List<HsUserDetails> mRawContactsList = new ArrayList<>();
	/**
	 * Contacts that matched registered users; each one replaces the raw contact row with the same
	 * email.
	 */
	private final List<HsUserDetails> mHsUserContactsList = new ArrayList<>();

	private final GenericTask.Callback<UsersGetByEmailsResponse> mGetByEmailsCallback =
			new GenericTask.Callback<UsersGetByEmailsResponse>() {
		@Override
		public void onSuccess(final UsersGetByEmailsResponse result) {
			// The list is cleared before refilling, so a null response leaves it empty; on failure
			// it is cleared but the rows are not rebuilt.
			mHsUserContactsList.clear();
			if (result != null && result.getList() != null) {
				mHsUserContactsList.addAll(result.getList());
			}
			buildUsersList();
		}

		@Override
		public void onFailure(Object source) {
			mHsUserContactsList.clear();
		}
	};

	public UserNetworkController(Context context, Bus bus, APIFacade apiFacade,
							  UserManager userManager, Integer userId,
							  HsUserDetailsDelegate.SelectionListener listener,
							  int relationStateFilter, boolean fromMessages, boolean enableContactsList,
							  ProgressBar progressBar) {
		super(context, bus, apiFacade, userManager, userId, listener, fromMessages);
		this.progressBar = progressBar;
		mRelationStateFilter = relationStateFilter;
		mIsContactsListEnabled = enableContactsList;
	}


	@Override
	protected boolean createUserForUnknownValidContact() {
		return true;
	}

	@Override
	public int getNoResultsImageResId() {
		return R.drawable.ic_signin_person;
	}

	@Override
	public boolean hookUpNoResultsActionButton(Button button) {
		return false;
	}

	@Override
	public boolean areItemsSelectable() {
		// Rows can be selected only when a selection listener was supplied.
		return (getSelectionListener() != null);
	}

	protected abstract void refreshNetworkList();

	@Override
	public boolean refreshData() {
		// Clears the model first so old rows are not shown while the new fetch runs; it always
		// returns true.
		setModel(null);

		refreshNetworkList();

		return true;
	}

	@Override
	public void cancelRefreshData() {

	}

	protected abstract String getNetworkListTitle();

	protected void buildUsersList() {
		// LinkedHashMap keeps insertion order, so rows appear in the order they are put; email
		// keys remove duplicates, and header markers are keyed by their title text.
		final Map<String, HsUserDetails> networkMap = new LinkedHashMap<>();
		final Map<String, HsUserDetails> contactsMap = new LinkedHashMap<>();


		boolean hasClientUser = false;
		boolean hasContacts = false;

		if (mNetworkList != null) {
			// The agent row is added only when myDetails is known and the contacts list is
			// enabled.
			if (myDetails != null && mIsContactsListEnabled) {
				if (myDetails.getClientDetails() != null){
					final HsUserDetails details = myDetails.getClientDetails().getAgent();
					if (details != null) {
						// The agent goes in first, so a network entry with the same email key is
						// skipped below.
						networkMap.put(details.getEmail(),details);
						hasClientUser = true;
					}
				}
			}else{
				Log.d("UserNetworkController", "myDetails is null");
			}

			List<HsUserDetails> items = mNetworkList.getList();

			if (items != null) {

				// The friends header is added only when an agent row sits above a non-empty list.
				if(hasClientUser && !items.isEmpty()){
					String title = context.getString(R.string.friends);
					networkMap.put(title, new HsUserDetailHeaderRowMarker(title));
				}

				hasContacts = !items.isEmpty();

				for (HsUserDetails details : items) {
					Log.d("UserNetworkController", "userId: " + userId);
					Log.d("UserNetworkController", "client relationType: " + details.getRelationType());
					final String k = details.getEmail();
					if (k != null) {
						final String l = k.trim();
						// Null or blank emails are dropped, and the first row for each email wins.
						if (!l.isEmpty() && !networkMap.containsKey(l)) {
							networkMap.put(l, details);
						}
					}
				}

				// Adds a see-more marker row; in that case setHasMore below reports false, so
				// paging runs through the marker rather than the adapter.
				if(mNetworkList.hasMore() && addSeeMore) {
					String title = context.getString(R.string.see_more);
					networkMap.put(title, new HsUserDetailHeaderRowMarker(title));
				}
			}
		}

		if (!mRawContactsList.isEmpty()) {

			// The contacts header is added only when some row sits above it. For example, with no
			// agent and an empty network list, the contacts appear without a header.
			if(hasClientUser || hasContacts){
				String title = context.getString(R.string.title_non_app_name_users_contacts);
				contactsMap.put(title, new HsUserDetailHeaderRowMarker(title));
			}

			for (HsUserDetails details : mRawContactsList) {
				final String k = details.getEmail();
				if (k != null) {
					final String l = k.trim();
					if (!l.isEmpty() && !networkMap.containsKey(l) && !contactsMap.containsKey(l)) {
						contactsMap.put(l, details);
					}
				}
			}

			if (contactsMap.size() == 1) { // if only the separator is left don't bother
				contactsMap.clear();
			} else if (!mHsUserContactsList.isEmpty()) { // carry over the selections
				for (HsUserDetails details : mHsUserContactsList) {
					final String k = details.getEmail();
					if (k != null) {
						final String l = k.trim();
						if (!l.isEmpty()) {
							HsUserDetails map = contactsMap.get(l);
							if (null != map) {
								details.delegate().setSelected(map.delegate().isSelected());
							}
							contactsMap.put(l, details);
						}
					}
				}
			}
		}

		// All network rows come before all contact rows.
		List<HsUserDetails> orderedDetails = new ArrayList<>();
		orderedDetails.addAll(networkMap.values());
		orderedDetails.addAll(contactsMap.values());

		final HasItems l =
				new SimpleHasItems<HsUserDetails>(orderedDetails);


		// True only when the network list has more pages and no see-more marker row was added.
		l.setHasMore((mNetworkList != null && mNetworkList.hasMore()) && !addSeeMore);

		setModel(l);
	}

	private void stopAsyncTask(AsyncTask task) {
		if (task != null && !task.isCancelled() && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
		}
	}
}
