/*
 * Binds a conversation's messages to a ListView in reverse of the underlying HasItems order. Rows
 * for the current user's messages use a right-hand layout, and all others use a left-hand one.
 * Each bind passes the member map, group flag and disposables to the row, along with approve and
 * decline actions forwarded to replaceable handlers. Clicks resend failed messages or open a user
 * profile or a property endpoint, and long presses copy message text. The ListView is captured on
 * the first getView call; the update methods then rebind only its visible rows in place, and
 * loading more is delegated to the hosting context through RequestMoreItems.
 */
package com.zenribex.messaging.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.InfiniteAdapter;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.messaging.model.HsConversationMessageEntityItem;
import com.zenribex.messaging.model.HsConversationMessageImageItem;
import com.zenribex.messaging.model.HsConversationMessageItem;
import com.zenribex.messaging.model.HsConversationMessagePropertyAddressItem;
import com.zenribex.messaging.model.HsConversationMessageShowingRequestItem;
import com.zenribex.messaging.view.MessageRowView;
import com.zenribex.snap.activity.ActivityEndpoint;
import com.zenribex.user.UserManager;
import com.zenribex.user.activity.ActivityUserProfile;
import com.zenribex.user.api.model.HsEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MessageAdapter extends InfiniteAdapter { 
    
    public interface MessageFailedCallback {
        void messagedToResend(HsConversationMessageItem item);
    }
    
    /**
     * getItemViewType must return values from 0 to getViewTypeCount() - 1. That is why these two
     * values pair with a count of 2.
     */
    private final int ME = 0;
    private final int OTHER = 1;
    
    List<HsConversationMessageItem> messageItems = new ArrayList<>();
    
    /**
     * Set from the parent on the first getView call. updateView and both updateImageUrl methods
     * dereference it directly, while addHeader and removeHeader do nothing while it is null.
     */
    ListView listView;
    private MessageFailedCallback failedCallback;
    private RequestMoreItems requestMoreItems;
    
    /**
     * Tracks whether the loading header is attached, so addHeader adds at most one and
     * removeHeader removes only what was added.
     */
    private boolean headerWasAdded;
    /**
     * One-shot flag set by animateNewMessage and cleared when the row at the last position is next
     * built.
     */
    private boolean animateNewMessage;
    
    private Context context;
    
    private boolean isGroupConversation;
    
    HashMap<Long, HsEntity> members = new HashMap<>();
    /**
     * No-op defaults let every bind forward actions without null checks until setApproveAction or
     * setDeclineAction supplies real handlers.
     */
    private ApproveAction approveAction = new ApproveAction() {
        @Override
        public void onApprove(HsConversationMessageShowingRequestItem item) {
            // this was intentionally left empty
        }
    };
    
    private DeclineAction declineAction = new DeclineAction() {
        @Override
        public void onDecline(HsConversationMessageShowingRequestItem item) {
            // this was intentionally left empty
        }
    };
    
    @Inject
    UserManager userManager;

    private CompositeDisposable disposables;

    public interface DeclineAction {
        void onDecline(HsConversationMessageShowingRequestItem item);
    }
    
    public interface ApproveAction {
        void onApprove(HsConversationMessageShowingRequestItem item);
    }
    
    public MessageAdapter(Context context, 
                          MessageFailedCallback failedCallback,
                          boolean isGroupConversation,
                          boolean infiniteScroll,
                          CompositeDisposable disposables) {
        super(context, infiniteScroll);
        
        ((ZenriBexApplication) context.getApplicationContext()).getComponent().inject(this);
        
        this.context = context;
        this.failedCallback = failedCallback;
        this.isGroupConversation = isGroupConversation;
        // The context must implement RequestMoreItems; otherwise this cast throws
        // ClassCastException and construction fails.
        this.requestMoreItems = (RequestMoreItems) context;
        this.disposables = disposables;
    }
    
    public void setApproveAction(ApproveAction approveAction) {
        this.approveAction = approveAction;
    }
    
    public void setDeclineAction(DeclineAction declineAction) {
        this.declineAction = declineAction;
    }
    
    @Override
    public int getViewTypeCount() {
        return 2;
    }
    
    @Override
    public View buildRowView(final int position, View convertView,
                                ViewGroup parent) {
        
        View view = convertView;
        
        // The creation timestamp serves as the row's identity. It is stored on the view under
        // R.id.time at the end of this method and compared when the view is reused.
        Date time = getItem(position).getCreateTimestamp();
        
        MessageRowView messageView;
        if (view instanceof MessageRowView) {
            messageView = (MessageRowView) convertView;
            // When a recycled row last showed a message with the same timestamp, its status line
            // is refreshed and any pending sent animation is played before the full rebind below.
            if (time != null && time.equals(messageView.getTag(R.id.time))) {
                    
                messageView.updateStatusRow(getItem(position));
                                          
                if (getItem(position).isAnimateStatus()) {
                    messageView.animateWasSent();
                    // Clearing the flag here stops the check further down from playing the
                    // animation a second time.
                    getItem(position).setAnimateStatus(false);
                }
            
                
            }
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            // ListView recycles rows per view type, so a reused view already has the layout for
            // the correct side, and only new rows pick it here.
            if (getItemViewType(position) == ME) {
                messageView = (MessageRowView) inflater.inflate(R.layout.message_row_view_right, parent, false);
           
            } else {
                messageView = (MessageRowView) inflater.inflate(R.layout.message_row_view_left, parent, false);
            }
            
            // The object returned by init is kept under R.id.message and passed back to setModel
            // on every bind.
            messageView.setTag(R.id.message, messageView.init());
        }
        
        // The lambdas read the adapter's handler fields when invoked, so recycled rows use
        // whatever handler was set last. They return null because the row's action type expects a
        // result.
        messageView.setApproveAction(item -> {
                approveAction.onApprove(item);
                return null;
            });
            
            messageView.setDeclineAction(item -> {
                declineAction.onDecline(item);
                return null; 
            });                 
        
                
        messageView.setModel(getItem(position), members, isGroupConversation, messageView.getTag(R.id.message), disposables);
        
        if (animateNewMessage) {
            // Only the row at the last adapter position consumes the flag and slides in from the
            // left; other rows built in the meantime leave it set.
            if (position == getCount() - 1) {    
                animateNewMessage = false;
                Animation slide = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
                messageView.startAnimation(slide);
            }
        }
        if (getItem(position).isAnimateStatus()) {
            messageView.animateWasSent();
            getItem(position).setAnimateStatus(false);
        }
        messageView.setTag(R.id.time, time);
        
        return messageView;
    }
    
    @Override
    public int getItemViewType(int position) {
        return getItem(position).isMe(userManager) ? ME : OTHER;
    }
    
    
    @Override
    public int getCount() {
        // Counts come from messages, so updateData or setModelAndMembers has to run before the
        // list first asks for them.
        return messages.getCount();
    }
    
    @Override
    public HsConversationMessageItem getItem(int position) {
        // items are shown in reverse order of the underlying list
        position = Math.max(getCount() - position - 1, 0);
        // Example with 5 messages: position 0 reads index 4 and position 4 reads index 0. Position
        // 5 would compute -1 and is clamped to index 0.
        return messages.getItem(position);
    }
 
    @Override
    public AdapterView.OnItemClickListener buildItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A failed send takes precedence over the message type: the item goes to
                // failedCallback for resending, and nothing is opened.
                if (getItem(position).isFailedToSend()) {
                    HsConversationMessageItem item = getItem(position);
                    failedCallback.messagedToResend(item);
                } else if (getItem(position).getType() == HsConversationMessageItem.USER_TYPE) {
                    HsConversationMessageEntityItem item = (HsConversationMessageEntityItem) getItem(position);
                    Intent intent = new Intent(context, ActivityUserProfile.class);
                    intent.putExtra("USER_ID", item.getEntity().getUser().getUserID());
                    intent.putExtra("entityID", item.getEntity().getUser().getEntityID());
                    intent.putExtra("entityType", item.getEntity().getUser().getEntityType());  
                    context.startActivity(intent);
                } else if (getItem(position).getType() == HsConversationMessageItem.PROPERTY_TYPE) {
                    HsConversationMessagePropertyAddressItem item = (HsConversationMessagePropertyAddressItem) getItem(position);
                    
                    if (item.getPropertyAddress() == null) return;
                    
                    Intent intent = new Intent(context, ActivityEndpoint.class);
                    intent.putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, item.getPropertyAddress().delegate());
                    context.startActivity(intent);
                }
            }
        };
    }
    
    @Override
    public AdapterView.OnItemLongClickListener buildItemLongClickListener() {
        return new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A missing item or text returns false, leaving the long press unconsumed and the
                // clipboard untouched.
                if (getItem(position) == null || getItem(position).getText() == null) return false;
                
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("From Zenribex", getItem(position).getText());
                clipboard.setPrimaryClip(clip);
                
                Toast.makeText(context, "Message copied to clipboard", Toast.LENGTH_SHORT).show();
                
                return true;
            }
        };
    }
    
    HasItems<HsConversationMessageItem> messages;
    
    /**
     * Unlike setModelAndMembers, this swaps only the list read by getCount and getItem. It leaves
     * the inherited model, which getView checks for hasMore, unchanged.
     */
    public void updateData(HasItems<HsConversationMessageItem> messageItems) {
        messages = messageItems;
        notifyDataSetChanged();
    }

    public void setModelAndMembers(List<HsConversationMessageItem> messageItems, HashMap<Long, HsEntity> members, boolean hasMore) {
        this.messageItems = messageItems;
        this.messages = new SimpleHasItems<>(messageItems, hasMore);
        this.members = members;
        // The loading header is dropped whenever a new set of messages arrives, so addHeader has
        // to be called again to show it.
        removeHeader();
        setModel(this.messages);
    }
    
    public void updateView(HsConversationMessageItem messageItem) {
        // Messages from the current user are ignored here; only messages from others trigger the
        // scan of visible rows.
        if (userManager.getMyUserDetails().isMe(0, messageItem.getEntityID().intValue(), messageItem.getEntityType())) {
            return;
        }
        
        int last = listView.getLastVisiblePosition();
        int first = listView.getFirstVisiblePosition();
        
        // Walks visible positions from bottom to top. getChildAt takes i - first because child
        // indexes count from the first visible row.
        for (int i = last; i >= first; i--) {
            HsConversationMessageItem item = ((HsConversationMessageItem)listView.getItemAtPosition(i));
            if (item != null && messageItem.getId().equals(item.getId())) {
                View view = listView.getChildAt(i - first);
                ((MessageRowView)view).setModel(item, members, isGroupConversation, view.getTag(R.id.message), disposables);
                // Calling getView with the existing view rebinds that single row in place, without
                // notifyDataSetChanged.
                listView.getAdapter().getView(i, view, listView);
                
                // clear the read mark of the previous own read message, then continue scanning below it
                int j;
                // Scans upward from the matched row for the nearest earlier own message that is
                // marked read, clears its read mark and rebinds it.
                for (j = i - 1; j >= first; j--) {
                    HsConversationMessageItem lastItem = ((HsConversationMessageItem)listView.getItemAtPosition(j));
                    if (lastItem != null && lastItem.isMe(userManager) && lastItem.wasRead()) {
                        lastItem.setRead(false);
                        View lastView = listView.getChildAt(j - first);
                        ((MessageRowView)lastView).setModel(lastItem, members, isGroupConversation, lastView.getTag(R.id.message), disposables);
                        listView.getAdapter().getView(j, lastView, listView);
                        break;
                    }
                }
                // Resuming from j skips the rows just scanned. If none matched, j ends at first -
                // 1 and the outer loop stops.
                i = j;
            }
        }
    }
    
    public void updateImageUrl(HsConversationMessageItem messageItem) {
        int last = listView.getLastVisiblePosition();
        int first = listView.getFirstVisiblePosition();
        
        for (int i = last; i >= first; i--) {
            HsConversationMessageItem item = ((HsConversationMessageItem)listView.getItemAtPosition(i));
            if (item != null && messageItem.getId().equals(item.getId())) {
                View view = listView.getChildAt(i - first);
                ((MessageRowView)view).setModel(messageItem, members, isGroupConversation, view.getTag(R.id.message), disposables);
                listView.getAdapter().getView(i, view, listView);
            }
        }
    }
    
    public void updateImageUrl(long id, String accessToken) {
        // Footer rows are excluded from the scan. It stops at the first matching row, which must
        // be an image item, and reloads only that image with the given access token.
        int last = listView.getLastVisiblePosition() - listView.getFooterViewsCount();
        int first = listView.getFirstVisiblePosition();
        
        for (int i = last; i >= first; i--) {
            HsConversationMessageItem item = ((HsConversationMessageItem)listView.getItemAtPosition(i));
            if (item != null && item.getId().equals(id)) {
                View view = listView.getChildAt(i - first);
                ((MessageRowView)view).loadImageFromUrl((HsConversationMessageImageItem)item, accessToken);
                break;
            }
        }
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        if (listView == null) {
            listView = (ListView) parent; 
        }
        
        // Paging runs only when infinite scroll is on, no request is pending and a model exists.
        // When the model reports no more items, the loading header is removed instead.
        if (infiniteScroll && !moreRequestPending && model != null) {
            if (model.hasMore()) {
                // Only building position 10, the eleventh row from the top, starts the next
                // request. moreRequestPending then blocks further requests until it is cleared.
                if (position == 10) {
                    Log.v(logTag(), String.format("Requesting more"));
                    moreRequestPending = true;
                    requestMore();
                }
            } else {
                removeHeader();
            }
        }

        View view;
        // A thumbnail is returned when useThumbView is set and buildThumbView produces one;
        // otherwise the normal row is built.
        if (useThumbView && (view = buildThumbView(position, convertView, parent)) != null) {
            return view;
        } else {
            return buildRowView(position, convertView, parent);
        }
    }
    
    public interface RequestMoreItems {
        public void requestMore();
    }
    
    @Override
    public void requestMore() {
        requestMoreItems.requestMore();
    }
    
    public void addHeader() {
        if (!headerWasAdded && listView != null) {
            listView.addHeaderView(LayoutInflater.from(context).inflate(R.layout.loading_indicator, listView, false));
            headerWasAdded = true;
        }
    }
    
    public void removeHeader() {
        if (headerWasAdded && listView != null) {
            // The header is located through the R.id.loading view found inside the list.
            listView.removeHeaderView(listView.findViewById(R.id.loading));
            headerWasAdded = false;
        }
    }
    
    public void animateNewMessage() {
        animateNewMessage = true;
    }

    @Override
    public int getNoResultsImageResId() {
        return 0;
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
}
