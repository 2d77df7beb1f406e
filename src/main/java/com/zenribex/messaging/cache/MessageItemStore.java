/*
 * Caches message lists per conversation in an LRU of up to MAX_SIZE entries, keyed by conversation
 * ID widened to long. A miss starts an asynchronous listMessages call for that conversation and
 * returns null; the response is stored through add, which notifies the single Callback.
 * updateMessage wraps the cached list in a new SimpleHasItems, replaces or prepends the message
 * and stores the result with notification. updateMessageWithImage edits the cached list in place
 * and writes it back without notifying. removeConversation drops one conversation's entry.
 */
package com.zenribex.messaging.cache;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.cache.EnhancedLruCache;
import com.zenribex.core.pusher.event.MessageImageCompletedEvent;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.messaging.model.HsConversationMessageImageItem;
import com.zenribex.messaging.model.HsConversationMessageItem;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageItemStore implements EnhancedLruCache.Callback<HasItems<HsConversationMessageItem>>
{


    // Loads the messages asynchronously; the result is added to the cache when it arrives.
    @Override
    public HasItems<HsConversationMessageItem> itemNotFound(final Long key) {
        final MessageItemStore self = this;

        GenericTask.Callback<HasItems<HsConversationMessageItem>> cb = new GenericTask.Callback<HasItems<HsConversationMessageItem>>()
        {

            @Override
            public void onSuccess(HasItems<HsConversationMessageItem> successResult) {
                self.add(key, successResult);
            }

            @Override
            public void onFailure(Object failure) {
            }
        };

        // Keys are conversation IDs that were widened from int, so casting back to int recovers
        // the same ID.
        apiFacade.listMessages((int) key.longValue(), (byte)0, null, cb);

        return null;
    }

    public void removeConversation(HsConversationItem conversation){

        if (conversation == null){
            return;
        }

        // The long cast matches the keys used by updateMessage, so both methods address the same
        // entry.
        lruCache.remove((long) conversation.getConversationID());

    }


    public void clearCache() {
        lruCache.clear();
    }

    public interface Callback{
        public void itemAdded(HasItems<HsConversationMessageItem> item);
    }




    @Inject
    public Bus bus;

    @Inject
    public APIFacade apiFacade;

    private EnhancedLruCache<HasItems<HsConversationMessageItem>> lruCache;
    private static final int MAX_SIZE = 100;


    private Callback callback;

    @Inject
    public MessageItemStore(Bus mBus, APIFacade mApiFacade){
        bus = mBus;
        apiFacade = mApiFacade;

        // Passing this makes itemNotFound the handler the cache uses when a key is absent.
        lruCache = new EnhancedLruCache<HasItems<HsConversationMessageItem>>(MAX_SIZE, this);

        bus.register(this);
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    public HasItems<HsConversationMessageItem> get(Long cacheKey)
    {
        return lruCache.get(cacheKey);
    }

    public void add(Long cacheKey, HasItems<HsConversationMessageItem> item)
    {
        lruCache.put(cacheKey, item);

        if (callback != null) {
            callback.itemAdded(item);
        }
    }

    public void updateMessage(HsConversationMessageItem message){

        if (message == null){
            return;
        }

        HasItems<HsConversationMessageItem> item = null;
        // An uncached conversation means the message is dropped, though this lookup may start a
        // background load.
        if (get((long) message.getConversationID()) != null){
            // After add, the cache holds this new object, so MessageItemWatcher's identity check
            // against get matches it.
            item = new SimpleHasItems<HsConversationMessageItem>(get((long) message.getConversationID()));
        }

        if (item != null) {
            int index = item.getList().indexOf(message);
            if (index != -1) {
                item.getList().set(index, message);
            } else {
                // Unknown messages go to index 0, so the newest message heads the list.
                item.getList().add(0, message);
            }

            add((long) message.getConversationID(), item);
        }
    }


    public void updateMessageWithImage(MessageImageCompletedEvent messageImageCompletedEvent) {

        if (messageImageCompletedEvent == null){
            return;
        }


        HasItems<HsConversationMessageItem> item = get((long) messageImageCompletedEvent.getConversationID());

        if (item != null) {
            for (int i = 0; i < item.getList().size(); i++)
            {
                // Precondition: the message with this ID must be a HsConversationMessageImageItem,
                // or the cast throws ClassCastException.
                if(item.getList().get(i).getId() == messageImageCompletedEvent.getID())
                {
                    ((HsConversationMessageImageItem)item.getList().get(i)).setAccessToken(messageImageCompletedEvent.getAccessToken());
                    break;
                }
            }
            // Uses put directly, so no callback fires for the token change.
            lruCache.put((long) messageImageCompletedEvent.getConversationID(), item);
        }

    }
}
