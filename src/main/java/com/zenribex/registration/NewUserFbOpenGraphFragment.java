/*
 * Registration step that asks a new user whether posting to Facebook may be allowed. The OK button
 * posts an AuthorizePostsWithFacebookEvent with this fragment as the FacebookCallback. Both the
 * no-thanks button and a successful retrieval of the user's Facebook profile or details move on to
 * NewUserPendingAgentFragment. A friends result and cancel do nothing, so on cancel the user stays
 * on this screen.
 */
package com.zenribex.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.model.GraphUser;
import com.zenribex.R;
import com.zenribex.core.data.DataManager;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.model.FacebookMe;
import com.zenribex.friends.FacebookFriends;
import com.zenribex.user.FacebookCallback;
import com.zenribex.util.ViewUtil;

import javax.inject.Inject;

public class NewUserFbOpenGraphFragment extends HsFragment implements FacebookCallback {

    @Inject
    DataManager dataManager;

    /**
     * The framework recreates fragments through this no-argument constructor.
     */
    public NewUserFbOpenGraphFragment() {
        // Empty constructor required for fragment subclasses
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = null;
        // attachToRoot is false because the container attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_new_user_fb_open_graph, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The buttons are wired here because the view only exists once onCreateView has returned.
        ViewUtil.hookUpButton(view, R.id.new_user_facebook_ok_button, new Runnable() {
            @Override
            public void run() {
                authorizeFacebookPosts();
            }
        });
        ViewUtil.hookUpButton(view, R.id.new_user_facebook_no_thanks_button, new Runnable() {
            @Override
            public void run() {
                goToNewUserPendingAgentFragment();
            }
        });
    }

    protected void authorizeFacebookPosts() {
        // The fragment is passed in both argument positions; the result comes back through the
        // FacebookCallback methods below.
        bus.post(new AuthorizePostsWithFacebookEvent(this, this));
    }

    /**
     * FacebookCallback functions
     */

    public void facebookMeRetrieved(FacebookMe me) {
        // A retrieved profile and retrieved details both lead to the same next step.
        goToNewUserPendingAgentFragment();
    }

    @Override
    public void facebookDetailsRetrieved(GraphUser user, String accessToken) {
        goToNewUserPendingAgentFragment();
    }

    private void goToNewUserPendingAgentFragment() {
        // Replaces the host activity's main fragment, so this only works while the fragment is
        // attached to an HsFragmentActivity.
        getHsFragmentActivity().setMainFragment(new NewUserPendingAgentFragment());
    }

    @Override
    public void facebookFriendsRetrieved(FacebookFriends friends) {
        // do nothing
    }

    @Override
    public void cancel() {

    }
}
