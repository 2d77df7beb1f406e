/*
 * Controller for the current user's pending clients list. refreshData clears the model and asks
 * APIFacade for the first page. requestMore passes the current model so the next request builds on
 * it. Results arrive asynchronously as an Otto Bus event, which onPendingAgentResult handles by
 * replacing the model. The constructor starts the first load.
 */
package com.zenribex.user.adapter;

import android.content.Context;
import android.widget.Button;

import com.zenribex.R;
import com.zenribex.core.api.APIFacade;
import com.zenribex.friends.event.AgentPendingClientsAvailableEvent;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class PendingClientsController extends AbstractUserDetailsController {

    public PendingClientsController(Context context, Bus eventBus, APIFacade apiFacade, UserManager userManager) {
        super(context, eventBus, apiFacade, userManager, UserManager.SELF_USER_ID);
        refreshData();
    }
    
    @Subscribe
    public void onPendingAgentResult(AgentPendingClientsAvailableEvent event){
    	setModel(event.getResult());
    }
    
	@Override
	public boolean refreshData() {
	    // The model stays null from here until the bus event arrives.
	    setModel(null);
	    apiFacade.getAgentPendingClientList();
		return true;
	}

	@Override
	public void requestMore() {
		apiFacade.getAgentPendingClientList(getModel());
	}

    @Override
    public CharSequence getNoResultsText() {
        return "";
    }

    @Override
    public CharSequence getNoResultsTextHeader() {
        return "No pending clients";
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
