/*
 * Twitter tab of the friend finder, which builds a Twitter controller bound to the hosting
 * FriendFinderActivity, so this fragment works only inside that activity.
 */
package com.zenribex.friends;

import android.support.v4.app.FragmentActivity;

import com.zenribex.friends.adapter.AbstractFriendFinderController;
import com.zenribex.friends.adapter.FriendFinderTwitterController;
import com.zenribex.util.HsRuntimeException;

public class FriendFinderTwitterFragment extends AbstractFriendFinderFragment {
	
	@Override
	protected AbstractFriendFinderController buildController() {
        FriendFinderActivity friendFinderActivity = getFriendFinderActivity();
        FriendFinderTwitterController controller = new FriendFinderTwitterController(friendFinderActivity, bus, apiFacade, userManager);
		return controller;
	}

    /**
     * Throws an HsRuntimeException instead of returning null when the host is any other activity,
     * including when getActivity is null.
     */
    protected FriendFinderActivity getFriendFinderActivity() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof FriendFinderActivity)) {
            throw new HsRuntimeException("Friend finder fragments must exist in friend finder activity");
        }
        FriendFinderActivity friendFinderActivity = (FriendFinderActivity) activity;
        return friendFinderActivity;
    }

	@Override
	protected boolean refreshControllerWithLifecycle() {
		return true;
	}

}
