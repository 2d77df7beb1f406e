/*
 * Shows up to five conversations linked to a property, with a see-more button that opens the full
 * list. setModel hides the whole section when there are no conversations; otherwise it wires the
 * button and calls populateView, which rebuilds the child rows from the stored list. Two Otto
 * subscriber methods move an updated conversation to the front of that stored list, reordering it
 * in place, and then rebuild the rows.
 */
package com.zenribex.messaging.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenribex.R;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.pusher.event.ConversationUpdatedEvent;
import com.zenribex.core.pusher.event.ConversationUpdatedWithNotifyEvent;
import com.zenribex.messaging.ActivityConversationsList;
import com.zenribex.messaging.ActivityMessages;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsEntity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversationsView extends LinearLayout {

    /**
     * Caps the rows shown; with more conversations than this, the see-more button appears.
     */
    private static final int MAX_CONVERSATIONS = 5;

    private Context context;

    private List<HsConversationItem> conversationItems;
    /**
     * Passed to each conversation's messages screen as the view_source extra.
     */
    private int viewSource;
    @Inject
    UserManager userManager;

    @BindView(R.id.see_more)
    Button seeMoreButton;

    public ConversationsView(Context context) {
        this(context, null);
    }

    public ConversationsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ConversationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Injection runs first so userManager is ready before rows are built. The inflated layout
     * supplies the see-more button, and ButterKnife binding must follow inflation so R.id.see_more
     * can be found.
     */
    private void init(Context context) {
        ZenriBexApplication application = (ZenriBexApplication)
                getContext().getApplicationContext();
        application.getComponent().inject(this);

        this.context = context;
        inflate(context, R.layout.conversations_section_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void setModel(final PropertyContext model, int viewSource) {
        this.viewSource = viewSource;
        // Only GONE is set here; populateView is what makes the section VISIBLE again.
        if (model == null || model.getConversations() == null || model.getConversations().isEmpty()) {
            setVisibility(GONE);
        } else {
            // The listener captures model, so the list screen receives the property context, and
            // its street address as the title, through the ARGS bundle.
            seeMoreButton.setOnClickListener(view -> {
                Intent intent = new Intent(context, ActivityConversationsList.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(ActivityConversationsList.PROPERTY_ADDRESS, model);
                bundle.putString(ActivityConversationsList.TITLE, model.getFullStreetAddress());
                intent.putExtra(ActivityConversationsList.ARGS, bundle);
                context.startActivity(intent);

            });

            populateView(model.getConversations());
        }
    }

    private void populateView(List<HsConversationItem> conversationItems){
        this.conversationItems = conversationItems;

        int i;
        // For example, with 8 conversations i becomes 5, rows for indices 4 down to 0 are added
        // and see more is shown; with 3 conversations i is 3 and the button is hidden.
        if (conversationItems.size() > MAX_CONVERSATIONS) {
            i = MAX_CONVERSATIONS;
            seeMoreButton.setVisibility(View.VISIBLE);

        } else {
            i = conversationItems.size();
            seeMoreButton.setVisibility(View.GONE);
        }
        // the see-more button, inflated by init, is the first child and stays
        removeViews(1, getChildCount() - 1);
        //showing at most MAX_CONVERSATIONS conversations, added in reverse order of the list
        for (i = i - 1; i >= 0; i--) {
            final HsConversationItem item = conversationItems.get(i);
            ConversationRowView conversationRowView =
                    (ConversationRowView) LayoutInflater.from(context).
                            inflate(R.layout.conversation_row_view, this, false);
            // A conversation with no other members is shown as a single entity built from the
            // current user's details and titled "Me".
            if(item.getMembers().size() != 0) {
                conversationRowView.setModel(item.getMembers(),
                        item.getRecentMessage(), item.createMembersTitle());
            }else {//no other members - show only me
                List<HsEntity> entities = new ArrayList<>();
                HsEntity meEntity = new HsEntity();
                meEntity.setUser(userManager.getMyUserDetails());
                meEntity.setType("HSUserItem");
                entities.add(meEntity);
                conversationRowView.setModel(entities,
                        item.getRecentMessage(), "Me");
            }
            conversationRowView.boldMessage(item.hasNewMessage());
            // item is final per iteration, so each row opens its own conversation, together with
            // the from_conversations flag and view_source.
            conversationRowView.setOnClickListener(view -> {
                Intent intent = new Intent(context, ActivityMessages.class);
                intent.putExtra("hs_conversation_item", item);
                intent.putExtra("from_conversations", true);
                intent.putExtra("view_source", viewSource);
                context.startActivity(intent);
            });

            addView(conversationRowView);
        }
        setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onConversationUpdateWithNotify(ConversationUpdatedWithNotifyEvent event){
        // Does nothing until setModel has stored a list. Entries are matched by conversation id;
        // when nothing matches, the list stays as it was but the rows are still rebuilt.
        if(event != null
                && event.getConversationItem() != null
                && conversationItems != null) {
            for (int i = 0; i < conversationItems.size(); i++) {
                if (event.getConversationItem().getConversationID() == conversationItems.get(i).getConversationID()) {
                    conversationItems.remove(i);
                    conversationItems.add(0, event.getConversationItem());
                }
            }
            populateView(conversationItems);
        }
    }
    @Subscribe
    public void onConversationUpdate(ConversationUpdatedEvent event){
        if(event != null
                && event.getConversationItem() != null
                && conversationItems != null) {
            for (int i = 0; i < conversationItems.size(); i++) {
                if (event.getConversationItem().getConversationID() == conversationItems.get(i).getConversationID()) {
                    conversationItems.remove(i);
                    conversationItems.add(0, event.getConversationItem());
                    // Stops at the first match, after the event's item has replaced it at the
                    // front of the list.
                    break;
                }
            }
            populateView(conversationItems);
        }
    }
}
