package com.zenribex.friends.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.friends.PotentialFriend;
import com.zenribex.user.UserManager;
import com.zenribex.user.adapter.AbstractUserDetailsController;
import com.zenribex.user.adapter.HasUserDetails;
import com.zenribex.user.api.model.HsUserDetails;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.view.UserRowView;
import com.zenribex.util.ThreadUtil;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * Superclass for adapter controllers to display the various different types of friend finder
 * adapters
 * 
 */
public abstract class AbstractFriendFinderController extends AbstractUserDetailsController {
    private static final String LOG_TAG = AbstractFriendFinderController.class.getSimpleName();
    HasItems<HsUserDetails> inviteUsersList;
    private HasItems<HsUserDetails> hsUsers;
    private List<PotentialFriend> rawUsersList = null;
    boolean hasRequestedData = false;
    private boolean findClientsMode = false;

    AbstractFriendFinderController(Context context, Bus bus, APIFacade apiFacade, UserManager userManager,
            HsUserDetailsDelegate.SelectionListener selectionListener) {
        super(context, bus, apiFacade, userManager, 0, selectionListener, false);
        inviteUsersList = new SimpleHasItems<HsUserDetails>(new ArrayList<HsUserDetails>());
        HasUserDetails emptyModel = new HasUserDetails(new ArrayList<HsUserDetails>());
        emptyModel.setHasMore(false);
        setModel(emptyModel);
    }

    AbstractFriendFinderController(Context context, Bus bus, APIFacade apiFacade, UserManager userManager) {
        this(context, bus, apiFacade, userManager, null);
    }

    @Override
    public View buildRowView(int index, View convertView, ViewGroup parent) {
        View result = super.buildRowView(index, convertView, parent);
        if (result instanceof UserRowView) {
            UserRowView urv = (UserRowView) result;
            urv.setFindClientsMode(findClientsMode);
        }

        return result;
    }

    // the actual searching execution, expected to call setRawUsers when complete
    protected Runnable performSearchRunnable() {
        throw new UnsupportedOperationException(
                "This method must be overriden with an implemented version.");
    }

    @Override
    public boolean refreshData() {
        Log.v(LOG_TAG, "Refreshing data");

        if (hasRequestedData) {
            notifyDataSetChanged();
        } else {
            setModel(null);
            hasRequestedData = true;
            ThreadUtil.postDelayed(performSearchRunnable(), 50);
        }

        return true;
    }

    /**
     * Set an 'empty' model with no further items.
     */
    private void setEmptyModel() {

        HasItems<HsUserDetails> emptyList = new SimpleHasItems<HsUserDetails>();
        emptyList.setHasMore(false);

        setModel(emptyList);
    }

    // the method to expect a list of results of people in ZenriBex already
    void setHsUsers(HasItems<HsUserDetails> hsUsers) {
        this.hsUsers = hsUsers;

        checkIfDataComplete();
    }

    // method to call when there is a list of info/emails/ect that wasn't found in ZenriBex
    void setRawUsers(List<PotentialFriend> rawUsers) {
        this.rawUsersList = rawUsers;
        checkIfDataComplete();
    }

    // once either list has been filled, hand off to buildInviteList so the sub class customizes
    // the model
    private void checkIfDataComplete() {
        if (hsUsers == null && rawUsersList == null) {
            return;
        }

        buildInviteList(hsUsers, rawUsersList);
        if (hsUsers != null)
            inviteUsersList.setHasMore(hsUsers.hasMore());
        setModel(inviteUsersList);
    }

    // customize how these 2 lists are combined into the final user list
    protected abstract void buildInviteList(HasItems<HsUserDetails> hsUsers,
            List<PotentialFriend> rawUsersList);

    // passed on to each UserRowView built by this controller
    public void setFindClientsMode(boolean find) {
        findClientsMode = find;
    }

}
