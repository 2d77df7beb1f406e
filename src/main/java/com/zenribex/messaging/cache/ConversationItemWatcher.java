/*
 * Gives a caller a view of one conversation list inside ConversationItemStore, identified by
 * itemIdToWatch. Store notifications are forwarded to this watcher's own Callback, cast to T.
 * Edits (update, remove, attach a recent message) read the list from the store, change it in
 * place, sort it newest first and write it back through add, which notifies again. Until
 * registerCallback or setItemIdToWatch runs, every call uses key -1.
 */
package com.zenribex.messaging.cache;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.messaging.model.HsConversationMessageItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.user.api.model.HsUserItem;

import java.util.Collections;
import java.util.Comparator;

public class ConversationItemWatcher<T> implements ConversationItemStore.Callback {


    /**
     * Forwards every list the store adds, whatever its key. The cast to T is unchecked.
     */
    @Override
    public void itemAdded(HasItems<HsConversationItem> item) {
        if (callback != null) {
            callback.itemUpdated((T) item);
        }
    }

    public interface  Callback<T>{
        public void itemUpdated(T item);
    }

    private long itemIdToWatch = -1;
    private Callback<T> callback;

    private ConversationItemStore conversationItemStore;

    public ConversationItemWatcher(ConversationItemStore store){
        conversationItemStore = store;
    }

    public void registerCallback(long itemId, Callback<T> theCallback){
        itemIdToWatch = itemId;
        callback = theCallback;
    }

    /**
     * Keeps itemIdToWatch, so later edits still go to the same key.
     */
    public void unregisterCallback(){
        callback = null;
    }

    public void updateItem(HasItems<HsConversationItem> item){

        // newest conversations first
        Collections.sort(item.getList(), new Comparator<HsConversationItem>() {
            @Override
            public int compare(HsConversationItem conversationItem, HsConversationItem conversationItem2) {
                // Null timestamps sort last: null against non-null returns 1, and two nulls
                // compare equal. For example, timestamps 5, null, 9 sort to 9, 5, null.
                if (conversationItem.getModifiedTimestamp() == null){
                    return conversationItem2.getModifiedTimestamp() == null ? 0 : 1;
                }
                if (conversationItem2.getModifiedTimestamp() == null){
                    return -1;
                }
                return conversationItem2.getModifiedTimestamp().compareTo(conversationItem.getModifiedTimestamp());
            }
        });

        conversationItemStore.add(itemIdToWatch, item);
    }

    public void setItemIdToWatch(long itemId) {
        itemIdToWatch = itemId;
    }

    /**
     * Reports the cached list to the callback even when it is null, and returns whether the cache
     * held it. A miss can start a background load, whose result arrives later through itemAdded.
     */
    public boolean getConversations(){

        HasItems<HsConversationItem> item = conversationItemStore.get(itemIdToWatch);

        if (callback != null) {
            callback.itemUpdated((T)item);
        }

        return (item != null);
    }

    public void refreshCache(){
        conversationItemStore.refreshCache(itemIdToWatch);
    }

    public void addDraft(int conversationId, String draftText, PropertyAddressItemDelegate propertyAddressItemDelegate, HsUserItem user){
        conversationItemStore.addDraft(itemIdToWatch, conversationId, draftText, user, propertyAddressItemDelegate);
    }

    public void updateConversation(HsConversationItem conversation){

        if (conversation == null){
            return;
        }
        HasItems<HsConversationItem> item = conversationItemStore.get(itemIdToWatch);

        if (item != null) {
            // indexOf uses the conversation's equals. An unmatched conversation is appended, then
            // the sort moves it into place by timestamp.
            int index = item.getList().indexOf(conversation);
            if (index != -1) {
                item.getList().set(index, conversation);
            } else {
                item.getList().add(conversation);
            }

            updateItem(item);
        }
    }

    public void removeConversation(HsConversationItem conversation){

        if (conversation == null){
            return;
        }

        HasItems<HsConversationItem> item = conversationItemStore.get(itemIdToWatch);

        // The list is sorted and stored only when the conversation was found; otherwise the store
        // is untouched and no callback fires.
        if (item != null && item.getList() != null) {
            int index = item.getList().indexOf(conversation);
            if (index != -1) {
                item.getList().remove(index);
                updateItem(item);
            }


        }
    }

    public void clearCache() {
        conversationItemStore.clearCache();
    }


    public void updateConversationWithMessage( HsConversationMessageItem message){

        if (message == null){
            return;
        }

        HasItems<HsConversationItem> item = conversationItemStore.get(itemIdToWatch);
        if (item != null){
            // Only the first conversation with the message's ID is updated, because return stops
            // after one match.
            for (int i = 0; i < item.getList().size(); i++){
                if (item.getList().get(i).getConversationID() == message.getConversationID()){
                    item.getList().get(i).setRecentMessage(message);
                    updateItem(item);
                    return;
                }
            }
        }
    }


}
