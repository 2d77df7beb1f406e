/*
 * Builds the recipient-category screen for users. It inflates its own layout, passes the related
 * agents and the lead-generation agent from the fragment arguments into a RelatedAgentView, and
 * wires the conversations, friends and phone-contacts rows to the recipientTypeOnClickListener
 * inherited from the parent. The conversations row is visible only when the SHOW_CONVERSATIONS
 * argument is true. When a BooleanResultEvent arrives through the Otto bus, the parent's
 * zenribexBot view is hidden for true and shown for false.
 */
package com.zenribex.messaging.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenribex.R;
import com.zenribex.agent.view.RelatedAgentView;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.messaging.ActivityStartConversationAbstract;
import com.zenribex.snap.api.model.HsLeadGenAgent;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * Shows the options to pick message recipients:
 * <p>
 * 1. My Friends 2. Phone Contacts 3. Conversations: a list of the past
 * conversations, shown only when requested in the arguments.
 */
public class RecipientCategoryListFragmentUser extends RecipientCategoryListFragmentAbstract {

	private View conversationsWrapper;
	private TextView myConversations;
	private TextView myFriends;
	private TextView phoneContacts;

	private RelatedAgentView relatedAgentView;

	@Override
	public void inject(AggregatorEntryPoint component) {
		component.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The parent's onCreateView is still run, but the view it returns is ignored and the
		// layout inflated below is the one returned.
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.recipient_category_fragment_user, container, false);
		Bundle bundle = getArguments();

		// A missing bundle and a missing key both count as false, so the conversations row is
		// hidden unless the caller asks for it.
		boolean showConversations = bundle != null && bundle.getBoolean(SHOW_CONVERSATIONS, false);
		List agents = (List) bundle.getSerializable(ActivityStartConversationAbstract.RELATED_AGENTS);
		HsLeadGenAgent leadAgent = (HsLeadGenAgent) bundle.getSerializable(ActivityStartConversationAbstract.LEAD_GEN_AGENT);

		// bind content
		myConversations = (TextView) view.findViewById(R.id.my_conversations);
		conversationsWrapper = view.findViewById(R.id.conversation_wrapper);

		relatedAgentView = (RelatedAgentView) view.findViewById(R.id.relatedAgentsContainer);
		// The hosting activity is cast to RelatedAgentView.AgentClickListener, so an activity that
		// does not implement that interface fails here with a ClassCastException.
		relatedAgentView.setModel(agents, leadAgent, (RelatedAgentView.AgentClickListener) getActivity());

		if (showConversations) {
			conversationsWrapper.setVisibility(View.VISIBLE);
		} else {
			conversationsWrapper.setVisibility(View.GONE);
		}

		myFriends = (TextView) view.findViewById(R.id.my_friends);
		phoneContacts = (TextView) view.findViewById(R.id.phone_contacts);

		// All three rows share the one inherited listener, so telling them apart is left to that
		// listener.
		myConversations.setOnClickListener(recipientTypeOnClickListener);
		myFriends.setOnClickListener(recipientTypeOnClickListener);
		phoneContacts.setOnClickListener(recipientTypeOnClickListener);

		return view;
	}

	@Subscribe
	public void onShowHideEvent(BooleanResultEvent showHideEvent) {

		// A null event leaves the bot view's visibility as it was.
		if (showHideEvent == null)
			return;

		if ((Boolean) showHideEvent.getResult()) {
			zenribexBot.setVisibility(View.GONE);
		} else {
			zenribexBot.setVisibility(View.VISIBLE);
		}
	}
}
