/*
 * Searches for friends, or clients in find-clients mode, by a typed query. buildController creates
 * a FriendFinderSearchController and keeps a typed reference to it. When the user triggers the
 * editor action, the query goes to searchForFriend and the keyboard is hidden. The keyboard is
 * shown on focus or tap, and hidden again in onPause.
 */
package com.zenribex.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenribex.R;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.friends.adapter.AbstractFriendFinderController;
import com.zenribex.friends.adapter.FriendFinderSearchController;
import com.zenribex.util.InputMethodUtil;

/**
 * Searches for friends by a search query.
 */
public class FriendFinderSearchFragment extends AbstractFriendFinderFragment {
    /**
     * This is the same object as the base controller, kept with its concrete type so the editor
     * action can call searchForFriend.
     */
    private FriendFinderSearchController searchController;
    private EditText searchEditText;

    @Override
    protected AbstractFriendFinderController buildController() {
        searchController = new FriendFinderSearchController(getActivity(), bus, apiFacade, userManager);
        return searchController;
    }

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    protected void permissionDenied() {
        // Nothing to update here.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findClientsMode is set from the arguments in onCreate, which runs before this method.
        if (findClientsMode) {
            return inflater.inflate(R.layout.fragment_client_search, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_friend_search, container, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both search layouts must contain a view with this id, or the listener setup below would
        // fail.
        searchEditText = view.findViewById(R.id.friend_search_edit_text);
        searchEditText.setOnFocusChangeListener(InputMethodUtil.showOnFocusListener(getActivity()));
        searchEditText.setOnClickListener((View v) ->
                InputMethodUtil.showKeyboard(getActivity(), searchEditText));
        searchEditText.setOnEditorActionListener((view1, actionId, event) -> {
            final String searchQuery = view1.getText().toString();
            searchController.searchForFriend(searchQuery);
            InputMethodUtil.hideKeyboard(getActivity(), searchEditText);
            // Returning true consumes the editor action, so it is not also handled by the default
            // behavior.
            return true;
        });
        // Requesting focus triggers the focus listener above, which is what shows the keyboard
        // when the view opens.
        searchEditText.requestFocus();
    }

    @Override
    public void onPause() {
        InputMethodUtil.hideKeyboard(getActivity(), searchEditText);
        super.onPause();
    }
}
