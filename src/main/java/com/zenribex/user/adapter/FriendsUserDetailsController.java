/*
 * Shows a user's friends and, when known, the current user's own agent. It chains two requests:
 * first the friends list, then the current user's details. The friends callback keeps a result
 * only if its id matches userId; it then asks for the current user's details, and each outcome of
 * that request sets myDetails, notifies the host and rebuilds the rows. buildUsersList also runs
 * right after the first response, so friends appear before myDetails arrives and the list is
 * rebuilt again later. updateAgentSection and getNetworkListTitle both read myDetails, so they
 * reflect the agent only after the second request completes.
 */
package com.zenribex.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.friends.event.UserFriendsAvailableEvent;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.event.MyUserDetailsResult;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.view.UserRowView;
import com.zenribex.util.NumberUtil;
import com.squareup.otto.Bus;

public class FriendsUserDetailsController extends UserNetworkController {

	private static final String LOG_TAG = FriendsUserDetailsController.class.getSimpleName();
	private FriendsUserDetailsControllerCallback callback;

	private final GenericTask.Callback<UserFriendsAvailableEvent> mCallback =
			new GenericTask.Callback<UserFriendsAvailableEvent>() {
				@Override
				public void onSuccess(final UserFriendsAvailableEvent result) {
					// A response whose id does not match userId, as checked by
					// NumberUtil.compareIds, is not stored and starts no details request.
					if (result != null && NumberUtil.compareIds(userId, result.getId())) {
						mNetworkList = result.getResult();

						// This nested request fills myDetails, which buildUsersList reads to place
						// the agent row and getNetworkListTitle reads to pick the title.
						apiFacade.getMyUserInfo(new GenericTask.Callback<MyUserDetailsResult>() {
							@Override
							public void onSuccess(final MyUserDetailsResult result) {
								// A null details result changes nothing: myDetails is kept, the
								// host is not notified and the rows are not rebuilt.
								if(result != null){
									myDetails = result.getDetails();
									if (callback != null) {
										callback.detailsSet();
									}
									buildUsersList();
								}
							}

							@Override
							public void onFailure(Object source) {
								Log.e(LOG_TAG, "Unable to retrieve this user's details");
								myDetails = null;
								if (callback != null) {
									callback.detailsSet();
								}
								buildUsersList();
							}
						});
					}

					// Runs after every friends success, including mismatched or null results, so
					// the rows reflect mNetworkList at once.
					buildUsersList();
				}

				@Override
				public void onFailure(Object source) {
					Log.e(LOG_TAG, "Unable to retrieve available user friends.");
					// Unlike the details path, a friends failure does not notify the host
					// callback.
					mNetworkList = null;
					buildUsersList();
				}
			};
	public FriendsUserDetailsController(Context context, Bus bus, APIFacade apiFacade, UserManager
			userManager, Integer userId,
										int relationStateFilter, boolean fromMessages,
										HsUserDetailsDelegate.SelectionListener listener,
										FriendsUserDetailsControllerCallback callback, boolean enableContactsList,
										ProgressBar progressBar) {
		super(context, bus, apiFacade, userManager, userId, listener,
				relationStateFilter, fromMessages, enableContactsList, progressBar);

		this.callback = callback;
		// Starts the friends fetch; the callback is assigned first so that the chained details
		// request can notify the host.
		refreshData();
	}

	public FriendsUserDetailsController(Context context, Bus bus, APIFacade apiFacade, UserManager
			userManager, Integer userId,
										int relationStateFilter, boolean fromMessages) {
		// Builds a controller with no selection listener, no host callback, no contacts list and
		// no progress bar.
		this(context, bus, apiFacade, userManager, userId, relationStateFilter, fromMessages,
						null, null, false, null);
	}

	public interface FriendsUserDetailsControllerCallback{
		public void detailsSet();
	}

	/**
	 * Does nothing for a null view; otherwise the view must contain agentGroup and agentSection.
	 * The section is emptied first, so repeated calls do not stack agent rows.
	 */
	public void updateAgentSection(View myView) {
		if (myView == null) {
			return;
		}
		HsUserDetailsDelegate md = null;
		// Reads the agent through getClientAgentDetails, while buildUsersList reads
		// myDetails.getClientDetails().getAgent().
		if (myDetails != null && myDetails.getClientAgentDetails() != null) {
			md = myDetails.getClientAgentDetails().delegate();
		}

		final Group g = (Group)myView.findViewById(R.id.agentGroup);
		final ViewGroup section = (ViewGroup)myView.findViewById(R.id.agentSection);
		section.removeAllViews();

		if (md != null) {
			UserRowView rv = new UserRowView(getContext());
			rv.setUserDetails(md, this);

			// Copied into a final local so the click lambda can capture it.
			final HsUserDetailsDelegate fMd = md;
			rv.setOnClickListener((v) -> {
				// Opens the agent's profile, passing the user id, entity id and entity type as
				// extras.
				context.startActivity(
						new Intent(context, ActivityUserProfile.class)
								.putExtra("USER_ID", fMd.getUserID())
								.putExtra("entityID", fMd.getEntityID())
								.putExtra("entityType", fMd.getEntityType())
				);
			});
			section.addView(rv);
			g.setVisibility(View.VISIBLE);
		} else {
			// Without agent details the whole group is hidden, not just left empty.
			g.setVisibility(View.GONE);
		}
	}

	@Override
	public void requestMore(){
		// Loads the next page by handing the current list back to the facade; the result goes
		// through the same mCallback.
		apiFacade.getUserFriendsList(userId, mRelationStateFilter, mNetworkList, mCallback, false);
	}

	@Override
	public String getNetworkListTitle() {
		// Checks in priority order: with an agent the title is my_agent even if friends exist;
		// with no agent and an empty friends list it falls back to the contacts title.
		if (myDetails != null && myDetails.getClientAgentDetails() != null){
			return context.getString(com.zenribex.shared_res.R.string.my_agent);
		}else if(!mNetworkList.getList().isEmpty()){
			return context.getString(com.zenribex.shared_res.R.string.friends);
		}else{
			return context.getString(com.zenribex.shared_res.R.string.title_non_app_name_users_contacts);
		}
	}

	@Override
	protected void refreshNetworkList() {
		apiFacade.getUserFriendsList(userId, mRelationStateFilter, mCallback);
	}
	
	@Override
	public CharSequence getNoResultsText() {
		// Both no-results texts are empty strings.
		return "";
	}

	@Override
	public CharSequence getNoResultsTextHeader() {
		return "";
	}

}
