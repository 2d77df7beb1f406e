/*
 * Supplies the shared friend-finder fragment with a contacts-based controller built from the
 * fragment's activity, bus, API facade and user manager, and asks the base to refresh that
 * controller with the lifecycle.
 */
package com.zenribex.friends;

import com.zenribex.friends.adapter.AbstractFriendFinderController;
import com.zenribex.friends.adapter.FriendFinderContactsController;

public class FriendFinderContactsFragment extends AbstractFriendFinderFragment{


	@Override
	protected AbstractFriendFinderController buildController() {
		return new FriendFinderContactsController(getActivity(), bus, apiFacade, userManager);
	}
	
	@Override
	protected boolean refreshControllerWithLifecycle() {
		return true;
	}

}
