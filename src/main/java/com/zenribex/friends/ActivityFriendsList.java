/*
 * Opens the friends list for either the logged-in user or another user, based on a
 * HsUserDetailsDelegate passed in the intent extras. onCreate builds the fragment arguments with
 * argsFor, sets the title, and then chooses UserFriendsFragment for the own user or
 * FriendsListFragment for anyone else. The chosen fragment is handed to setInitialMainFragment.
 */
package com.zenribex.friends;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenribex.core.activity.HsSingleFragmentActivity;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.zenribex.user.api.model.HsUserItemDelegate;

/**
 * Activity for displaying all the friends of one other user or the logged in user's,
 * it will use UserFriendsFragment for the logged in user and FriendsListFragment for the other user.
 */
public class ActivityFriendsList extends HsSingleFragmentActivity {
    /**
     * The extras key is prefixed with the full class name to keep it distinct from other keys.
     */
    public static final String HS_USER_DETAILS_DELEGATE_TAG = ActivityFriendsList.class.getName() + "HS_USER_DETAILS_DELEGATE_TAG";
    public static final String ARG_USER_NAME = "user_name";

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras containing a delegate under HS_USER_DETAILS_DELEGATE_TAG;
        // otherwise the next lines dereference null.
        Bundle extras = getIntent().getExtras();
        HsUserDetailsDelegate hsUserDetailsDelegate = (HsUserDetailsDelegate)extras.getSerializable(HS_USER_DETAILS_DELEGATE_TAG);
        boolean fromMessages = extras.getBoolean("from_conversations");
        Fragment fragment;
        Bundle frArgs = argsFor(hsUserDetailsDelegate);
        boolean me = hsUserDetailsDelegate.isMe();
        if (me) {
            setTitle(com.zenribex.shared_res.R.string.myFriends);

            // Only the own-friends fragment receives the from_conversations flag.
            frArgs.putBoolean("from_conversations", fromMessages);

            fragment = new UserFriendsFragment();
            fragment.setArguments(frArgs);
        } else {
            Resources res = getResources();
            // The title resource takes the user's full name as its format argument.
            String title = res.getString(com.zenribex.shared_res.R.string.blanksFriends, hsUserDetailsDelegate.getFullName());
            setTitle(title);

            fragment = FriendsListFragment.newInstance(frArgs);
        }

        setInitialMainFragment(fragment);
    }

    /**
     * Starts from the user-id bundle built by UserManager and adds the display name under
     * ARG_USER_NAME.
     */
    private Bundle argsFor(HsUserItemDelegate hsUserItemDelegate) {
        Bundle bundle = UserManager.userIdArgs(hsUserItemDelegate, userManager);
        bundle.putString(ARG_USER_NAME, hsUserItemDelegate.getDisplayName());
        return bundle;
    }
}
