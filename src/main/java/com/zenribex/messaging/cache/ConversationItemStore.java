/*
 * Holds conversation lists in an LRU cache keyed by Long, shared as a singleton, and notifies one
 * Callback whenever a list is added. When a key is missing, the cache falls back to itemNotFound,
 * which starts an asynchronous listConversations request and returns null; the response later goes
 * through add, so the callback sees it. refreshCache reloads from the server and copies draft
 * text, property and user from the cached list into matching conversations of the new list before
 * replacing it. addDraft edits a cached list in place and writes it back without notifying.
 */
package com.zenribex.messaging.cache;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.cache.EnhancedLruCache;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.user.api.model.HsUserItem;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConversationItemStore  implements EnhancedLruCache.Callback<HasItems<HsConversationItem>>
{


    /**
     * add calls itemAdded with the stored list but not with its key, so a listener cannot tell
     * which key changed.
     */
    public interface Callback{
        public void itemAdded(HasItems<HsConversationItem> item);
    }




    @Inject
    public Bus bus;

    @Inject
    public APIFacade apiFacade;

    /**
     * Capacity is 100 entries, and this store is the cache's miss handler.
     */
    private EnhancedLruCache<HasItems<HsConversationItem>> lruCache;

    private boolean shouldRefresh = false;

    public boolean getShouldRefresh(){
        return shouldRefresh;
    }

    public void setShouldRefresh(boolean should){
        shouldRefresh = should;
    }

    /**
     * There is only one listener: setCallback replaces the previous one, and null turns
     * notification off.
     */
    private Callback callback;

    @Inject
    public ConversationItemStore(Bus mBus, APIFacade mApiFacade){
        bus = mBus;
        apiFacade = mApiFacade;

        // Passing this makes itemNotFound the handler the cache uses when a key is absent.
        lruCache = new EnhancedLruCache<HasItems<HsConversationItem>>(100, this);

        // Registers the store on the event bus as soon as it is built, so the bus keeps a
        // reference to it.
        bus.register(this);
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    /**
     * Can return null while an asynchronous load for the key is still in flight. Callers must cope
     * with null and wait for the callback.
     */
    public HasItems<HsConversationItem> get(Long cacheKey)
    {
        return lruCache.get(cacheKey);
    }

    /**
     * Stores first and notifies second, so a listener that reads the key back already sees the new
     * list.
     */
    public void add(Long cacheKey, HasItems<HsConversationItem> item)
    {
        lruCache.put(cacheKey, item);

        if (callback != null) {
            callback.itemAdded(item);
        }
    }

    // Loads the conversations asynchronously; the result is added to the cache when it arrives.
    @Override
    public HasItems<HsConversationItem> itemNotFound(final Long key) {
        final ConversationItemStore self = this;

        GenericTask.Callback<HasItems<HsConversationItem>> cb = new GenericTask.Callback<HasItems<HsConversationItem>>()
        {

            @Override
            public void onSuccess(HasItems<HsConversationItem> successResult) {
                self.add(key, successResult);
            }

            @Override
            public void onFailure(Object failure) {
            }
        };

        // Failures are dropped, so a failed load leaves the key missing, and the next lookup
        // starts another request.
        apiFacade.listConversations(null, cb);

        return null;
    }



    public void clearCache(){
        lruCache.clear();
    }

    public void refreshCache(final Long key){
        final ConversationItemStore self = this;

        GenericTask.Callback<HasItems<HsConversationItem>> cb = new GenericTask.Callback<HasItems<HsConversationItem>>()
        {

            @Override
            public void onSuccess(HasItems<HsConversationItem> successResult) {

                // The cached list is read when the response arrives, not when the refresh started.
                HasItems<HsConversationItem> oldItems = self.lruCache.get(key);
                // If nothing is cached under key, or the response is null, the fresh list is
                // discarded and the cache stays unchanged.
                if (oldItems != null && successResult != null){
                    // carry unsent drafts over to the freshly loaded conversations
                    for (int i = 0; i < successResult.getList().size(); i++){
                        for (int k = 0; k < oldItems.getList().size(); k++){
                            HsConversationItem oldItem = oldItems.getItem(k);
                            HsConversationItem newItem = successResult.getItem(i);
                            // Every new item is compared with every old one, for example 20 by 20
                            // gives 400 checks. Only old items with a draft copy their fields
                            // across; conversations absent from the old list keep their own draft
                            // fields.
                            if (oldItem.getConversationID() == newItem.getConversationID() && oldItem.hasDraft()){
                                newItem.setDraftText(oldItem.getDraftText());
                                newItem.setDraftProperty(oldItem.getDraftProperty());
                                newItem.setDraftUser(oldItem.getDraftUser());
                            }
                        }
                    }

                    // Replaces the entry and fires the callback with the merged list.
                    self.add(key, successResult);
                }
            }

            @Override
            public void onFailure(Object failure) {
            }
        };

        apiFacade.listConversations(null, cb);
    }

    public void addDraft(Long cacheKey, int conversationId, String draftText, HsUserItem userItem, PropertyAddressItemDelegate  propertyAddressItemDelegate){
        HasItems<HsConversationItem> conversationItem = lruCache.get(cacheKey);
        // Nothing happens when the key is not cached or its list is null; the draft is not kept
        // for later.
        if (conversationItem == null || conversationItem.getList() == null) return;
        for ( int i = 0; i < conversationItem.getList().size(); i++ ){
            HsConversationItem item = conversationItem.getList().get(i);
            // The break means only the first conversation with a matching ID receives the draft.
            if (item.getConversationID() == conversationId){
                item.setDraftText(draftText);
                item.setDraftUser(userItem);
                item.setDraftProperty(propertyAddressItemDelegate);
                conversationItem.getList().set(i, item);
                break;
            }
        }
        // Writes the list back under the same key; unlike add, this does not notify the callback.
        lruCache.put(cacheKey, conversationItem);
    }
}
