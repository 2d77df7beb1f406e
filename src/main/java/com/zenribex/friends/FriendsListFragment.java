/*
 * Shows the friends of one user, identified by the user-id arguments. onCreate reads the user id
 * and the from-messages flag. buildController passes these to a FriendsUserDetailsController along
 * with a fixed relation filter. Data is refreshed on every onResume. The fragment listens on the
 * bus from onStart to onPause, and uses UserFriendsAvailableEvent only to stop the swipe-refresh
 * indicator.
 */
package com.zenribex.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenribex.R;
import com.zenribex.core.fragment.AbstractUserListFragment;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.friends.event.UserFriendsAvailableEvent;
import com.zenribex.user.UserManager;
import com.zenribex.user.adapter.AbstractUserDetailsController;
import com.zenribex.user.adapter.FriendsUserDetailsController;
import com.zenribex.util.BusDriver;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class FriendsListFragment extends AbstractUserListFragment {
    protected static final String LOG_TAG = "FriendsListFragment";

    /**
     * This class never changes the value from 7.
     */
    protected int sRelationStateFilter = 7;

    private boolean fromMessages;

    private Integer userId;

    @Inject
    protected UserManager userManager;

    public static FriendsListFragment newInstance(Bundle userIdArgs) {
        FriendsListFragment friendsListFragment = new FriendsListFragment();
        friendsListFragment.setArguments(userIdArgs);

        return friendsListFragment;
    }

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseArgs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the list.
        refreshData();
    }

    private void parseArgs() {
        Bundle arguments = getArguments();
        // Reads the id that UserManager.userIdArgs stored, so newInstance expects a bundle built
        // that way.
        userId = UserManager.userIdFromArgs(arguments);
        
        if (arguments != null) {//else fromMessages stays false
            fromMessages = arguments.getBoolean("from_conversations");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = super.onCreateView(inflater, container, savedInstanceState);

        // With attachToRoot set to true, inflate adds the padded layout into baseView and returns
        // baseView itself.
        return inflater.inflate(R.layout.friends_frag_infinite_list_padded, (ViewGroup) baseView, true);
    }

    @Override
    protected AbstractUserDetailsController buildController() {
        // The callback reads the controller field when it runs, not when it is created, so it
        // relies on the controller having been assigned by then.
        return new FriendsUserDetailsController(getActivity(), bus, apiFacade, userManager, userId, sRelationStateFilter, fromMessages,
                null, () -> ((FriendsUserDetailsController)controller).updateAgentSection(getView()), false, null);
    }

    @Override
    public void onPause() {
        // The subscription starts in onStart and ends here, so events posted while the fragment is
        // paused but not yet stopped are not delivered to it.
        BusDriver.tryBusUnregister(LOG_TAG, bus, this);
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusDriver.tryBusRegister(LOG_TAG, bus, this);
    }

    /**
     * The event's payload is ignored; it only ends the refresh spinner.
     */
    @Subscribe
    public void onDoneLoadingEvent(UserFriendsAvailableEvent event) {
        hideSwipeProgress();
    }
}
