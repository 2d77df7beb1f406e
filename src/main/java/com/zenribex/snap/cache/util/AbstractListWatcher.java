/*
 * Watches a single item id in an AbstractItemStore for one callback, in the same way as
 * AbstractItemWatcher. Here registerCallback pings straight away, so the callback gets the store's
 * current value as soon as it is set. There are no store actions such as favorite, and logging
 * goes through android.util.Log.
 */
package com.zenribex.snap.cache.util;

import android.util.Log;

import com.zenribex.snap.cache.AbstractItemStore;
import com.zenribex.snap.model.HasId;

public class AbstractListWatcher<T extends HasId> {

	private Callback<T> callback;
	private AbstractItemStore<T> itemStore;
	
	private long itemIdToWatch = -1;

    public interface Callback<T> {
		void itemUpdated(T item);
	}
	
	private static final String LOG_TAG = "SnapItemWatcher";

    public AbstractListWatcher(AbstractItemStore<T> store) {
        itemStore = store;
    }
	
	public void registerCallback(long id, Callback<T> callback) {
		Log.v(LOG_TAG, "Registering to watch :"+id+" for: "+callback.toString());
		itemIdToWatch = id;
		this.callback = callback;
		// Runs only after the id and callback fields are assigned, since pingCallback reads both
		// of them.
		pingCallback();
	}

	public void pingCallback() {
		if (itemIdToWatch == 0) {
            Log.w(LOG_TAG, "No id to watch");
			callback.itemUpdated(null);
		}	else {
			T item = itemStore.get(itemIdToWatch);
			callback.itemUpdated(item);
		}
	}

	protected void newItemUpdate(T item) {
		if (0 == itemIdToWatch) {
			return;
		}
		
		if (item != null && itemIdToWatch == item.getId()) {	
			Log.v(LOG_TAG, "Found watched item");
			callback.itemUpdated(item);
		}
		else {
			// Without a Locale argument, String.format uses the default locale for the digits.
			String debugMessage = String.format("Watching: %d, Not interested in: %d", itemIdToWatch, item == null ? -1 : item.getId());
			Log.v(LOG_TAG, debugMessage);
		}
	}
}
