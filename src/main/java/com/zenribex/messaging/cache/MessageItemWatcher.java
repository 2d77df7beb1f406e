/*
 * Tracks one conversation's message list in MessageItemStore by itemIdToWatch and forwards changes
 * to a Callback cast to T. A list is passed on only when it is the same object the store holds for
 * the watched key, so lists for other keys are ignored. getMessages pushes the current cached
 * list, even when it is null.
 */
package com.zenribex.messaging.cache;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.messaging.model.HsConversationMessageItem;

public class MessageItemWatcher<T> implements MessageItemStore.Callback {


    @Override
    public void itemAdded(HasItems<HsConversationMessageItem> item) {
        // This is an identity comparison, not equals. A list equal in content but stored under
        // another key does not match.
        if (callback != null && item == messageItemStore.get(itemIdToWatch)) {
            callback.itemUpdated((T) item);
        }
    }

    public interface  Callback<T>{
        public void itemUpdated(T item);
    }

    private long itemIdToWatch = -1;
    private Callback<T> callback;

    private MessageItemStore messageItemStore;

    public MessageItemWatcher(MessageItemStore store){
        messageItemStore = store;
    }

    public void registerCallback(long itemId, Callback<T> theCallback){
        itemIdToWatch = itemId;
        callback = theCallback;
    }

    /**
     * Swaps the callback but keeps the watched key.
     */
    public void updatedCallback(Callback<T> theCallback){
        callback = theCallback;
    }

    public void updateItem(HasItems<HsConversationMessageItem> item){
        messageItemStore.add(itemIdToWatch, item);
    }


    public void getMessages(){

        HasItems<HsConversationMessageItem> item = messageItemStore.get(itemIdToWatch);

        if (callback != null) {
            callback.itemUpdated((T)item);
        }
    }


}
