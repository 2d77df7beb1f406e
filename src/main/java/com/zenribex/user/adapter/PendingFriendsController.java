/*
 * Controller for the current user's pending friend requests. Unlike the clients controller,
 * refreshData sets the model directly from UserManager's pending friend list instead of clearing
 * it. requestMore asks APIFacade for more with the current model, and results come back as
 * PendingFriendsAvailableEvent on the Otto Bus, replacing the model.
 */
package com.zenribex.user.adapter;

import android.content.Context;
import android.widget.Button;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.friends.event.PendingFriendsAvailableEvent;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class PendingFriendsController extends AbstractUserDetailsController {

    public PendingFriendsController(Context context, Bus eventBus, APIFacade apiFacade, UserManager userManager) {
        super(context, eventBus, apiFacade, userManager, UserManager.SELF_USER_ID);
        // Fills the model as soon as the controller is built.
        refreshData();
    }
    
    @Subscribe
    public void onFriendsListPendingEvent(PendingFriendsAvailableEvent event){
    	setModel(event.getResult());

    }
    
	@Override
	public boolean refreshData() {
		setModel(userManager.getPendingFriendList(true));
		return true;
	}

	@Override
	public void requestMore() {
		apiFacade.getListOfPendingFriends(getModel(), false);
	}

    @Override
    public CharSequence getNoResultsText() {
        return "";
    }

    @Override
    public CharSequence getNoResultsTextHeader() {
        return "No pending friends";
    }

    @Override
    public int getNoResultsImageResId() {
        return R.drawable.ic_signin_person;
    }

    @Override
    public boolean hookUpNoResultsActionButton(Button view) {
        return false;
    }

}
