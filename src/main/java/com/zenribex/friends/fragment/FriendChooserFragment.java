/*
 * Builds a user chooser whose list is driven by a FriendsUserDetailsController.
 */
package com.zenribex.friends.fragment;

import android.os.Bundle;

import com.zenribex.user.adapter.FriendsUserDetailsController;

public class FriendChooserFragment extends AbstractUserChooserFragment {

	/**
	 * Null arguments leave the new fragment with no arguments bundle at all, rather than an empty
	 * one.
	 */
	public static FriendChooserFragment newInstance(Bundle arguments) {
		final FriendChooserFragment frag = new FriendChooserFragment();
		if (arguments != null) {
			frag.setArguments(arguments);
		}
		return frag;
	}

	@Override
	protected FriendsUserDetailsController buildAdapter() {
		// Unlike the clients chooser, this also hands the base fragment's userId to the controller
		// along with the shared services.
		return new FriendsUserDetailsController(getActivity(), bus, apiFacade, userManager, userId, 3, false);
	}

}
