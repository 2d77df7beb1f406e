/*
 * Lists an agent's clients, filtered by relationship state. onCreate turns the state argument into
 * a numeric filter, reads the from-messages flag, and fetches a view model shared at the activity
 * level. onCreateView pads the bottom of the list. onViewCreated forwards filter strings from the
 * view model to setFilterString. Client results arrive as AgentClientsAvailableEvent and go to
 * onItemsRetrieved. buildController reads the filter and the flag, so onCreate has to set them
 * first.
 */
package com.zenribex.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.zenribex.friends.event.AgentClientsAvailableEvent;
import com.zenribex.user.adapter.AbstractUserDetailsController;
import com.zenribex.user.adapter.ClientsController;
import com.zenribex.user.api.model.HsUserDetailsDelegate;
import com.squareup.otto.Subscribe;

public final class ClientsListFragment extends Hilt_ClientsListFragment implements Filterable {

    protected static final String LOG_TAG = "ClientsListFragment";
    private static final String RELATIONSHIP_STATE = "relationshipState";
    private ClientsContactsViewModel viewModel;
    /**
     * onCreate always overwrites this value with 2, 4 or 1.
     */
    protected int sRelationStateFilter = 7;
    private boolean fromMessages = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs arguments to be set, which newInstance does. A null or unmatched state falls
        // through to filter 1.
        HsUserDetailsDelegate.RelationshipState state = (HsUserDetailsDelegate.RelationshipState) getArguments().getSerializable(RELATIONSHIP_STATE);

        // Map the relationship state to the controller's relation filter value.
        if(state == HsUserDetailsDelegate.RelationshipState.PENDING_FROM){
            sRelationStateFilter = 2;
        } else if(state == HsUserDetailsDelegate.RelationshipState.PENDING_TO){
            sRelationStateFilter = 4;
        } else {
            sRelationStateFilter = 1;
        }

        fromMessages = getArguments().getBoolean("from_conversations", false);
        // The view model is scoped to the activity, so every fragment in that activity that asks
        // for ClientsContactsViewModel gets the same instance and the same filter.
        viewModel = new ViewModelProvider(requireActivity()).get(ClientsContactsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup viewGroup = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        ListView listView = viewGroup.findViewById(android.R.id.list);

        int paddingInDp = 88;
        float density = getResources().getDisplayMetrics().density;

        // Convert the dps to pixels
        int paddingInPx = Math.round(paddingInDp * density);
        listView.setPadding(listView.getPaddingLeft(), listView.getPaddingTop(), listView.getPaddingRight(), paddingInPx);
        // Without this, rows would be clipped at the padding edge rather than scrolling through
        // the padded area.
        listView.setClipToPadding(false);

        return viewGroup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // is added again on the next onViewCreated.
        viewModel.getFilter().observe(getViewLifecycleOwner(), this::setFilterString);
    }

    @Subscribe
    public void onClientsAvailableEvent(AgentClientsAvailableEvent event) {
        onItemsRetrieved(event.getResult());
    }

    public static ClientsListFragment newInstance(HsUserDetailsDelegate.RelationshipState relationState) {
        ClientsListFragment fragment = new ClientsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(RELATIONSHIP_STATE, relationState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AbstractUserDetailsController buildController() {
        return new ClientsController(getActivity(), bus, apiFacade, userManager, sRelationStateFilter, fromMessages);
    }
}
