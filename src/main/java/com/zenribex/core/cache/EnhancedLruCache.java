package com.zenribex.core.cache;

import android.util.Log;

import androidx.collection.LongSparseArray;
import androidx.collection.LruCache;

import java.lang.ref.WeakReference;

public class EnhancedLruCache<T> extends LruCache<Long, T> {

    private static final String LOG_TAG = "EnhancedLruCache";

    private LongSparseArray<WeakReference<T>> backupCache;
    private Callback<T> callback;

    public EnhancedLruCache(int maxSize, Callback<T> callback) {
        super(maxSize);

        this.callback = callback;
        backupCache = new LongSparseArray<>();
    }

    public void clear() {
        // dump our current in memory cache. This will cause all objects to be marked for release
        // in the weak reference cache
        evictAll();

        // clear our weak reference cache as well
        for (int i = 0; i < backupCache.size(); i ++) {
            long keyAt = backupCache.keyAt(i);

            // clear the value at this position
            WeakReference<T> reference = backupCache.get(keyAt);
            if (reference != null) {
                reference.clear();
            }
        }

        backupCache.clear();
    }


    @Override
    protected T create(Long key) {
        if (key == null) {
            // we're being asked to look up a null key
            Log.w(LOG_TAG, "Looking up null key");
            return null;
        }

        synchronized (backupCache) {
            // check the back up cache for a weak reference
            WeakReference<T> reference = backupCache.get(key);
            if (reference != null) {
                T value = reference.get();
                if (value != null) {
                    // we found a weak reference that hasn't been cleaned up so recover it
                    Log.i(LOG_TAG, "Retrieved from backup cache: " + value.toString());
                    return value;
                }
            }
        }

        // let's try to find a value for this value
        return itemNotFoundHook(key);
    }

    @Override
    protected void entryRemoved(boolean evicted, Long key, T oldValue, T newValue) {
        if (evicted) {
            // in addition to evicting stuff from the super, let's keep a weak reference to the
            // stuff that's falling out of the cache. Hopefully it's not garbage collected before
            // we need the next reference to it!
            synchronized (backupCache) {
                backupCache.put(key, new WeakReference<T>(oldValue));
            }
        }
    }

    protected T itemNotFoundHook(Long key) {
        if (callback != null) {
            return callback.itemNotFound(key);
        } else {
            return super.create(key);
        }
    }

    /**
     * It makes more sense now to use integer key
     */
    public T get(Integer userId) {
        if (userId == null) {
            return null;
        }
        return get(Long.valueOf(userId));
    }

    /**
     * It makes more sense now to use integer key
     */
    public void put(Integer userId, T users) {
        if (userId == null || users == null) {
            Log.e(LOG_TAG, "Null user id  or user detail for users");
            return;
        }
        put(Long.valueOf(userId), users);
    }

    public interface Callback<T> {
        T itemNotFound(Long key);
    }
}
