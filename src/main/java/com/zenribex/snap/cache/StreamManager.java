/*
 * Caches stream results per area in an LRU cache of up to 15 entries and announces each stored
 * result on the event bus. addResult caches a result and posts a StreamAvailableEvent for it, and
 * clearData stores an empty-list result the same way. Fetches go through the API facade, either
 * fresh through getFromApi or together with the cached result through getMore. Logout empties both
 * the cache and the area list, and config events replace that list.
 */
package com.zenribex.snap.cache;

import android.util.Log;

import com.zenribex.core.api.APIFacade;
import com.zenribex.core.cache.EnhancedLruCache;
import com.zenribex.core.event.ConfigAvailableEvent;
import com.zenribex.core.event.UserLoggedOutEvent;
import com.zenribex.core.model.StreamArea;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.event.StreamAvailableEvent;
import com.zenribex.snap.model.StreamResult;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StreamManager implements EnhancedLruCache.Callback<StreamResult> {
    private static final String LOG_TAG = "StreamManager";

    private static final int STREAMS_TO_CACHE = 15;

    /**
     * A typed null, so passing it to the StreamResult constructor selects the List-typed
     * parameter.
     */
    private static final List<PropertyAddressItem> nullStreamList = null;

    private Bus bus;

    private APIFacade apiFacade;

    private EnhancedLruCache<StreamResult> lruCache;

    private List<StreamArea> streamAreas;

    @Inject
    public StreamManager(Bus bus, APIFacade apiFacade) {
        this.bus = bus;
        this.apiFacade = apiFacade;

        // Registering here lets the bus deliver the logout and config events to the @Subscribe
        // methods below.
        this.bus.register(this);

        this.lruCache = new EnhancedLruCache<>(STREAMS_TO_CACHE, this);
    }

    public void addResult(StreamResult stream) {
        if (stream != null) {
            // Results are keyed by area id, so a new result for the same area replaces the cached
            // one.
            lruCache.put(stream.getAreaId(), stream);
            bus.post(new StreamAvailableEvent(stream, stream.getAreaId()));
        }
    }

    @Subscribe
    public void onLoggedOut(UserLoggedOutEvent e) {
        streamAreas = null;
        lruCache.clear();
    }

    @Subscribe
    public void onStreamsAvailable(ConfigAvailableEvent e) {
        if (e.getConfig() == null) {
            streamAreas = null;
        } else {
            streamAreas = e.getConfig().getStreamAreas();
        }
    }

    public void clearData(Integer areaId) {
        if (areaId == null) {
            Log.e(LOG_TAG, "Null area id");
        } else {
            // Clearing caches a result with a null item list and posts it, so subscribers receive
            // an emptied stream for that area.
            StreamResult stream = new StreamResult(nullStreamList, areaId);
            addResult(stream);
        }
    }

    public void getFromApi(Integer areaId) {
        if (areaId == null) {
            Log.e(LOG_TAG, "Null area id");
        } else {
            Log.v(LOG_TAG, "Retrieving from API: " + areaId);
            apiFacade.getStream(areaId);
        }
    }

    public void getMore(Integer areaId) {
        if (areaId == null) {
            Log.e(LOG_TAG, "Null area id");
        } else {
            StreamResult existingStream = lruCache.get(areaId);

            // existingStream is null when the area is not in the cache; it is passed to the facade
            // either way.
            apiFacade.getStream(areaId, existingStream);
        }
    }

    private void prefetchFirstStreamAreas(int count) {
        int streams;

        if (streamAreas == null) {
            streams = 0;
        } else if (streamAreas.size() < count) {
            streams = streamAreas.size();
        } else {
            streams = count;
        }

        for (int i = 0; i < streams; i++) {
            apiFacade.getStream(streamAreas.get(i).getAreaID());
        }
    }

    public StreamResult getStream(long key) {
        Log.v(LOG_TAG, "Retrieving from cache: " + key);
        // The long key is boxed to Long for the lookup.
        return lruCache.get(Long.valueOf(key));
    }

    // -----------
    // CALLBACK
    // -----------

    @Override
    public StreamResult itemNotFound(Long key) {
        if (key != null) {
            // Requests the area from the API with the key narrowed to int, and returns null, so no
            // value is produced at this point.
            this.apiFacade.getStream(Integer.valueOf(key.intValue()));
        }

        return null;
    }
}
