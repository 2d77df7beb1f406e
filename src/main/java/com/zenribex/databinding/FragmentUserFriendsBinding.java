/*
 * Binds the user friends layout, a RelativeLayout root with a floating add-friend button and a
 * FrameLayout container, into typed fields. Both inflate overloads inflate unattached, optionally
 * add the view to the parent, and call bind. bind looks up the button, then the container, and
 * throws, naming the first id it cannot find.
 */
package com.zenribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenribex.R;

public final class FragmentUserFriendsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton addFriend;

    /**
     * This class only finds the container; it adds nothing to it.
     */
    @NonNull
    public final FrameLayout userFriendsClientsContainer;

    private FragmentUserFriendsBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton addFriend,
            @NonNull FrameLayout userFriendsClientsContainer) {
        this.rootView = rootView;
        this.addFriend = addFriend;
        this.userFriendsClientsContainer = userFriendsClientsContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent returns the root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only provides layout params for the root.
        View root = inflater.inflate(R.layout.fragment_user_friends, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserFriendsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // add_friend is checked first, so if both views are missing, the exception names
        // R.id.add_friend.
        missingId: {
            id = R.id.add_friend;
            FloatingActionButton addFriend = ViewBindings.findChildViewById(rootView, id);
            if (addFriend == null) {
                break missingId;
            }

            id = R.id.user_friends_clients_container;
            FrameLayout userFriendsClientsContainer = ViewBindings.findChildViewById(rootView, id);
            if (userFriendsClientsContainer == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other type throws ClassCastException.
            return new FragmentUserFriendsBinding((RelativeLayout) rootView, addFriend,
                    userFriendsClientsContainer);
        }
        // The resource name of the failed id replaces its raw number in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
