/*
 * Connects one caller to one item in an AbstractItemStore by id. registerCallback stores the id
 * and the callback that the other methods share. pingCallback reads the current value from the
 * store. newItemUpdate passes an incoming item on only when its id matches. favorite, unfavorite
 * and refreshProperty forward the watched id to the store. Call registerCallback before
 * pingCallback or newItemUpdate, because the callback is set only there.
 */
package com.zenribex.snap.cache.util;

import com.zenribex.snap.cache.AbstractItemStore;
import com.zenribex.snap.model.HasId;

import java.util.Locale;

import timber.log.Timber;

public class AbstractItemWatcher<T extends HasId> {

    private Callback<T> callback;
    private final AbstractItemStore<T> itemStore;

    /**
     * Holds -1 until registerCallback runs. Only 0, not -1, is treated as "no id" by pingCallback
     * and newItemUpdate.
     */
    private long itemIdToWatch = -1;

    public interface Callback<T> {

        void itemUpdated(T item);

        void setIsNycMode(boolean isnycmode);
    }

    private static final String LOG_TAG = "SnapItemWatcher";

    public AbstractItemWatcher(AbstractItemStore<T> store) {
        itemStore = store;
    }

    public void registerCallback(long id, Callback<T> callback) {
        Timber.tag(LOG_TAG).v("Registering to watch :" + id + " for: " + callback.toString());
        itemIdToWatch = id;
        this.callback = callback;
    }

    public void pingCallback() {
        // With an id of 0 the callback is still called, with null, and the store is not read.
        if (itemIdToWatch == 0) {
            Timber.tag(LOG_TAG).w("No id to watch");
            callback.itemUpdated(null);
        } else {
            // Whatever the store returns for the id, including null, goes to the callback
            // unchanged.
            T item = itemStore.get(itemIdToWatch);
            callback.itemUpdated(item);
        }
    }

    public void favorite() {
        itemStore.favorite(itemIdToWatch);
    }

    public void unfavorite() {
        itemStore.unfavorite(itemIdToWatch);
    }

    protected void newItemUpdate(T item) {
        // While the id is 0, every update is dropped without logging.
        if (0 == itemIdToWatch) {
            return;
        }

        // For example, when watching 42, an item with id 42 reaches the callback. An item with id
        // 7 only logs "Watching: 42, Not interested in: 7", and a null item logs -1 in its place.
        if (item != null && itemIdToWatch == item.getId()) {
            Timber.tag(LOG_TAG).v("Found watched item");
            callback.itemUpdated(item);
        } else {
            long interestedId = item == null ? -1 : item.getId();
            String debugMessage = String.format(Locale.getDefault(), "Watching: %1$d, Not interested in: %2$d",
                    itemIdToWatch, interestedId);
            Timber.tag(LOG_TAG).v(debugMessage);
        }
    }

    /**
     * Removes the item with the current id from the store, reloads it and notifies the callback
     */
    public void refreshProperty() {
        // get runs after delete, so it cannot return the entry that was just removed.
        itemStore.delete(itemIdToWatch);
        T item = itemStore.get(itemIdToWatch);
        // Unlike pingCallback, this checks for both a missing callback and a null reload, and it
        // calls nothing in either case.
        if (callback != null && item != null) {
            callback.itemUpdated(item);
        }
    }
}
