/*
 * Facebook tab of the friend finder, which builds a Facebook controller from the fragment's bus,
 * API facade and user manager, and refreshes it with the lifecycle.
 */
package com.zenribex.friends;

import com.zenribex.friends.adapter.AbstractFriendFinderController;
import com.zenribex.friends.adapter.FriendFinderFacebookController;

public class FriendFinderFacebookFragment extends AbstractFriendFinderFragment {
	
	@Override
	protected AbstractFriendFinderController buildController() {
		FriendFinderFacebookController controller = new FriendFinderFacebookController(getActivity(), bus, apiFacade, userManager);
		return controller;
	}


	@Override
	protected boolean refreshControllerWithLifecycle() {
		return true;
	}

}
