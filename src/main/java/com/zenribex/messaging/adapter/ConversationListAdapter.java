/*
 * Feeds a list view with conversation summaries. Each row shows the conversation's members, its
 * latest message and a members title, and is bolded when the conversation has a new message.
 * Tapping a row opens ActivityMessages with that conversation. Long-pressing offers to delete it
 * through APIFacade.clearMessages, and on success drops it from the watcher and the message store.
 * requestMore asks APIFacade for conversations based on the current list and replaces the model
 * with the reply. The UserManager is injected in the constructor, while the watcher, store and
 * view source are supplied afterwards through setters.
 */
package com.zenribex.messaging.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.BooleanResultEvent;
import com.zenribex.messaging.ActivityMessages;
import com.zenribex.messaging.cache.ConversationItemWatcher;
import com.zenribex.messaging.cache.MessageItemStore;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.messaging.view.ConversationRowView;
import com.zenribex.shared_res.R;
import com.zenribex.user.UserManager;
import com.zenribex.user.api.model.HsEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversationListAdapter extends InfiniteAdapter<HsConversationItem> {

    /**
     * Filled in by the application component's inject call in the constructor. buildRowView reads
     * it to show the current user when a conversation has no members.
     */
    @Inject
    UserManager userManager;
    
    /**
     * Never reassigned in this class, so it stays 0 and the click listener's cancel call always
     * targets notification id 0.
     */
    private int notificationId = 0;
    
    private APIFacade apiFacade;
    
    private int viewSource;
    
    private View emptyView;
    
    /**
     * A successful delete removes the conversation from both this watcher and messageItemStore,
     * but only when this watcher is non-null.
     */
    private ConversationItemWatcher<HasItems<HsConversationItem>> conversationItemWatcher;
    
    private MessageItemStore messageItemStore;
    
    public ConversationListAdapter(Context context, 
                                   boolean infiniteScroll,
                                   APIFacade apiFacade,
                                   View emptyView) {
        super(context, infiniteScroll);
        ((ZenriBexApplication) context.getApplicationContext()).getComponent().inject(this);
        this.apiFacade = apiFacade;
        this.emptyView = emptyView;
    }
    
    public void setViewSource(int viewSource) {
        this.viewSource = viewSource;
    }
    
    public void setConversationItemWatcher(
                 ConversationItemWatcher<HasItems<HsConversationItem>> cw) {
        this.conversationItemWatcher = cw;
    }
    
    public void setMessageItemStore(MessageItemStore mis) {
        this.messageItemStore = mis;
    }

    @Override
    public View buildRowView(final int position, View view, final ViewGroup parent) {
        ConversationRowView convertView;
        if (view == null) {
            // A new row is inflated only when the list offers no recycled view. A recycled view is
            // assumed to be a ConversationRowView and is reused.
            convertView = (ConversationRowView)LayoutInflater.from(context).inflate(com.zenribex.R.layout.conversation_row_view, parent, false);
        } else {
            convertView = (ConversationRowView) view;
        }
        
        final HsConversationItem conversationItem = (HsConversationItem) getModel().getItem(position);
        
        if (conversationItem.getMembers().size() > 0) {
            convertView.setModel(conversationItem.getMembers(), conversationItem.getRecentMessage(), conversationItem.createMembersTitle());
            convertView.boldMessage(conversationItem.hasNewMessage());
            
        } else {
            // With no members, the row shows one synthetic entity holding the current user's
            // details, typed HSUserItem, under the title Me. Bolding is not set in this branch.
            List<HsEntity> l = new ArrayList<HsEntity>();
            HsEntity entity = new HsEntity();
            entity.setUser(userManager.getMyUserDetails());
            entity.setType("HSUserItem");
            l.add(entity);    
            convertView.setModel(l, conversationItem.getRecentMessage(), "Me");
        }
        
        return convertView;
    }

    @Override
    public AdapterView.OnItemClickListener buildItemClickListener() {
        return (parent, view, position, id) -> {
            // Only conversations with a new message reach the cancel call. With notificationId at
            // 0, this cancels notification 0 through NotificationManagerCompat.
            if (((HsConversationItem)getModel().getItem(position)).hasNewMessage()) {
                if (notificationId == 0) {
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                    notificationManager.cancel(notificationId);
                }
            }
            HsConversationItem item = (HsConversationItem)getModel().getItem(position);
            Intent intent = new Intent(context, ActivityMessages.class)
                                .putExtra("hs_conversation_item", item)
                                .putExtra("from_conversations", true)
                                .putExtra("view_source", viewSource);
            // From an Activity, the screen is started for a result with request code 2, so the
            // caller is told when it closes. Any other context just starts it without a result.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, 2);
            } else {
                context.startActivity(intent);
            }
        };
    }
    
    @Override
    public int getNoResultsImageResId() {
        return R.drawable.transparent;
    }

    @Override
    public CharSequence getNoResultsText() {
        return null;
    }

    @Override
    public CharSequence getNoResultsTextHeader() {
        return null;
    }

    @Override
    public boolean hookUpNoResultsActionButton(Button actionButton) {
        return false;
    }

    @Override
    public boolean refreshData() {
        return false;
    }

    @Override
    public void requestMore() {
        // Hands the current list to the API. The reply replaces the whole model rather than being
        // appended here, a null reply leaves the model as it is, and a failure changes nothing.
        apiFacade.listConversations(getModel().getList(), new GenericTask.Callback<HasItems<HsConversationItem>>() {
            @Override
            public void onSuccess(HasItems<HsConversationItem> conversationItems) {
                if (conversationItems == null) return;
                setModel(conversationItems);
            }
            
            @Override
            public void onFailure(Object failureResult) {
            }
            
        });
    }

    @Override
    public AdapterView.OnItemLongClickListener buildItemLongClickListener() {
        return (parent, view, position, id) -> {
            new AlertDialog.Builder(context)
                    .setTitle(((HsConversationItem)getModel().getItem(position)).createMembersTitle())
                    .setMessage(context.getString(R.string.delete_conversation_with) + " " + ((HsConversationItem)getModel().getItem(position)).createMembersTitle())
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // The item is looked up again by the captured position, both here and in
                        // the callback. The position must therefore still point at the same
                        // conversation when the reply arrives.
                        apiFacade.clearMessages(((HsConversationItem)getModel().getItem(position)).getConversationID(), new GenericTask.Callback<BooleanResultEvent>() {
                            @Override
                            public void onSuccess(BooleanResultEvent result) {
                                //remove this item from the conversation list
                                if ((Boolean)result.getResult()) {  
                                    // Only a result of true shows the toast and removes the
                                    // conversation locally. A result of false, or a failure, keeps
                                    // it listed.
                                    Toast.makeText(context, R.string.deleted, Toast.LENGTH_SHORT).show();
                                    if (conversationItemWatcher != null) {
                                        // Removal goes to the watcher first and then to the store.
                                        // The adapter's own model is not edited here.
                                        conversationItemWatcher.removeConversation(((HsConversationItem)getModel().getItem(position)));
                                        messageItemStore.removeConversation((HsConversationItem)getModel().getItem(position));
                                    }
                                }
                            }
                            
                            @Override
                            public void onFailure(Object failureResult) {
                            }
                        });
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    }).create().show();
             // Returning true consumes the long press, so the click listener does not also open
             // the conversation.
             return true;
        };
    }
}
