package com.zenribex.messaging;

import android.content.Intent;
import android.os.Bundle;

import com.zenribex.core.activity.HsSingleFragmentActivity;
import com.zenribex.di.AggregatorEntryPoint;
import com.zenribex.messaging.fragment.ConversationListFragment;
import com.zenribex.snap.fragment.ReviewRequester;

import javax.inject.Inject;

/**
 * Conversations with one person or about one property: hosts ConversationListFragment with the
 * arguments bundle passed under ARGS (ENTITY_ID, ENTITY_TYPE and TITLE, or PROPERTY_ADDRESS and TITLE).
 */
public class ActivityConversationsList extends HsSingleFragmentActivity {
    public static final String ARGS = "conversations_list_args";
    public static final String ENTITY_ID = "entity_id";
    public static final String ENTITY_TYPE = "entity_type";
    public static final String TITLE = "title";
    public static final String PROPERTY_ADDRESS = "property_address";

    @Inject
    ReviewRequester reviewRequester;

    @Override
    public void inject(AggregatorEntryPoint component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setInitialMainFragment(ConversationListFragment.newInstance(getIntent().getBundleExtra(ARGS)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 2: back from a conversation opened from the list
        if (requestCode == 2) {
            reviewRequester.promptReviewIfAppropriate(this);
        }
    }
}
