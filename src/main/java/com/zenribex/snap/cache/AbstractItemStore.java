/*
 * Keeps a bounded least-recently-used cache of items keyed by their id, and has subclasses fetch
 * the items it lacks. Its itemNotFound callback is handed to the cache. It starts at most one
 * retrieval per key, using the request tracker, and always returns null. Subclasses feed results
 * back through add, which clears the key's request, stores the item and calls itemUpdated so the
 * subclass can announce it. Registering with the bus in the constructor makes subclass subscriber
 * methods active as soon as a store is built.
 */
package com.zenribex.snap.cache;

import android.util.Log;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.cache.EnhancedLruCache;
import com.zenribex.explore.util.RequestTracker;
import com.zenribex.snap.model.HasId;
import com.zenribex.user.UserManager;
import com.squareup.otto.Bus;

import java.util.List;

public abstract class AbstractItemStore<T extends HasId> implements EnhancedLruCache.Callback<T> {

    /**
     * Capacity used by the constructor that takes a UserManager, which forwards to the size-taking
     * constructor.
     */
    private static final int MAX_SIZE = 100;
    protected Bus bus;
    protected APIFacade apiFacade;
    protected UserManager userManager;
    /**
     * itemNotFound calls idFor on this before starting a fetch, and add and put call clearRequest
     * once an item for that id is stored.
     */
    RequestTracker requestTracker = new RequestTracker();
    private EnhancedLruCache<T> lruCache;

    public AbstractItemStore(Bus bus, APIFacade apiFacade, UserManager userManager) {
        this(bus, apiFacade, MAX_SIZE);
    }

    public AbstractItemStore(Bus bus, APIFacade apiFacade, int maxSize) {
        this.bus = bus;
        this.apiFacade = apiFacade;
        lruCache = new EnhancedLruCache<>(maxSize, this);
        // Otto registers the runtime object, so @Subscribe methods declared in subclasses are
        // picked up by this one call.
        bus.register(this);
    }

    public T get(Long id) {
        return (T) lruCache.get(id);
    }

    public void addAll(List<T> items) {
        if (items == null) {
            Log.v(logTag(), "trying to add null d");
            return;
        }

        for (T item : items) {
            add(item);
        }
    }

    /**
     * Unlike put, this also calls itemUpdated, so the subclass posts its change event; a null item
     * is logged and dropped before anything is touched.
     */
    public void add(T d) {
        if (d == null) {
            Log.w(logTag(), "Ignoring null item");
            return;
        }
        requestTracker.clearRequest(d.getId());
        lruCache.put(d.getId(), d);

        itemUpdated(d);
    }

    /**
     * Same storing steps as add, but without itemUpdated, so no event goes out; the favorite and
     * unfavorite methods write back through here.
     */
    public void put(T d) {
        if (d == null) {
            Log.w(logTag(), "Ignoring null item");
            return;
        }
        requestTracker.clearRequest(d.getId());
        lruCache.put(d.getId(), d);
    }

    protected abstract void itemUpdated(T d1);

    public void delete(long id) {
        lruCache.remove(id);
    }

    public void clearCache() {
        lruCache.clear();
    }

    /**
     * Each path returns null, so the caller never gets an item synchronously. A null key or a key
     * that already has a request outstanding stops here; otherwise the key goes to the tracker
     * before retrieveItemForKey runs.
     */
    @Override
    public final T itemNotFound(Long key) {
        if (key == null) {
            return null;
        }

        if (requestTracker.isRequestOutstanding(key)) {
            Log.v(logTag(), "Already retrieving item: " + key);
            return null;
        }

        requestTracker.idFor(key);
        retrieveItemForKey(key);

        return null;
    }

    public abstract void retrieveItemForKey(Long key);

    public abstract void favorite(Long key);

    public abstract void unfavorite(Long key);

    protected abstract String logTag();
}
