/*
 * Lists the user's recent conversations and reports a tapped one to the hosting activity. onAttach
 * requires the activity to implement ConversationSelectedListener. onCreateView finds the list,
 * progress bar and empty view, and parseArgs then fills the list from the CONVERSATIONS argument
 * wrapped in a SimpleHasItems model. If that argument is absent, the list starts empty with the
 * progress bar visible. A later RefreshContactsEvent of user type CONVERSATION from the bus hides
 * the progress and swaps in the event's items, and taps always resolve against whichever model the
 * adapter was last given.
 */
package com.zenribex.messaging.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zenribex.R;
import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.view.EmptyView;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.messaging.adapter.ConversationListAdapter;
import com.zenribex.messaging.event.RefreshContactsEvent;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.messaging.model.MessageRecipient;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The RecipientConversationsFragment shows a list of the user's recent
 * conversations. Selecting one of the items passes it to the hosting
 * activity's {@link ConversationSelectedListener}.
 */
public class RecipientConversationsFragment extends HsFragment {

    /**
     * Argument key whose value must be a serializable ArrayList of HsConversationItem, because
     * parseArgs casts it to that type.
     */
    public static final String CONVERSATIONS = "RecipientConversationsFragment.conversations";

    @Inject
    APIFacade apiFacade;

    private HasItems<HsConversationItem> model;
    /**
     * Nothing in this class sets it to true, so the model built in parseArgs reports that no more
     * items are available.
     */
    private boolean hasMore = false;
    private ArrayList<HsConversationItem> conversations;
    private ConversationListAdapter adapter;

    private ListView conversationsList;
    private EmptyView emptyView;

    private ProgressBar progress;

    /**
     * Set in onAttach and read by the item click handler, so taps depend on the fragment having
     * been attached first.
     */
    private ConversationSelectedListener conversationSelectedListener;

    /**
     * If the activity that implements this fragment does not implement this
     * interface an exception is thrown
     */
    public interface ConversationSelectedListener {

        void onConversationSelected(HsConversationItem conversation);
    }

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        // Checking at attach time makes a wrongly hosted fragment fail immediately, instead of on
        // the first tap.
        if (!(activity instanceof ConversationSelectedListener))
            throw new ClassCastException("Activity must implement " + ConversationSelectedListener.class.getSimpleName());

        conversationSelectedListener = (ConversationSelectedListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contact_type,
                container, false);

        adapter = new ConversationListAdapter(getActivity(), true, apiFacade, null);

        conversationsList = (ListView) view.findViewById(android.R.id.list);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        emptyView = (EmptyView) view.findViewById(R.id.conversation_empty_view);
        emptyView.setEmptyImage(com.zenribex.shared_res.R.drawable.ic_message_empty_state);

        // parseArgs uses progress, adapter and conversationsList, so it must run after the lookups
        // above.
        parseArgs();

        return view;
    }

    private void parseArgs() {

        Bundle bundle = getArguments();
        // Without arguments there is nothing to show, so the fragment backs out through the
        // activity and returns before the adapter and click listener are set.
        if (bundle == null) {
            getActivity().onBackPressed();
            return;
        }

        conversations = (ArrayList<HsConversationItem>) bundle.getSerializable(CONVERSATIONS);

        ((HsActivity) getActivity()).getSupportActionBar().setTitle("Recent Messages");

        // A null list means the conversations are still to come, so an empty list is used and the
        // progress bar stays visible until onRefreshConversations runs. A supplied list, even an
        // empty one, hides the progress at once.
        if (conversations == null) {
            conversations = new ArrayList<HsConversationItem>();
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }

        // hasMore is applied to the new model before the adapter is given that model.
        model = new SimpleHasItems<HsConversationItem>(conversations);
        model.setHasMore(hasMore);
        adapter.setModel(model);
        conversationsList.setAdapter(adapter);

        // shown while the list has no items
        conversationsList.setEmptyView(emptyView);

        conversationsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is looked up in the current model field, which
                // onRefreshConversations may have replaced after this listener was set.
                conversationSelectedListener.onConversationSelected(model.getItem(position));
            }
        });
    }

    @Subscribe
    public void onRefreshConversations(RefreshContactsEvent<HsConversationItem> refreshEvent) {

        // Other recipient types arrive as the same event class and are ignored, and so is a null
        // event.
        if (refreshEvent != null && refreshEvent.getUserType() == MessageRecipient.UserType.CONVERSATION) {
            progress.setVisibility(View.GONE);
            // The event's model replaces the one built from the arguments; the conversations field
            // still holds the old list.
            model = refreshEvent.getItems();
            adapter.setModel(model);
        }
    }

}
