/*
 * Collects up to three sample snaps, one per endpoint type (address, property, listing), from the
 * result of each AllSnapsAvailableEvent posted on the Otto bus. It exposes them as a list with a
 * single view type. The add method accepts an item only if its type is not yet held, and reset
 * drops them all. Whenever the set changes, it calls notifyDataSetChanged on the linked
 * controller, if one has been set.
 */
package com.zenribex.snap.adapter;

import android.util.Log;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.zenribex.snap.event.AllSnapsAvailableEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DebugSnapHolder implements HasItems<HsPropertyAddressItem> {

    private static final String LOG_TAG = "DebugSnapHolder";

    @SuppressWarnings(value = {"WeakerAccess"})
    List<HsPropertyAddressItem> snaps = new ArrayList<>();
    private DebugController controller;
    private boolean hasAddress = false;
    private boolean hasProperty = false;
    private boolean hasListing = false;

    @Inject
    public DebugSnapHolder(Bus bus) {
        // Registering in the constructor means each instance receives bus events from creation on,
        // and nothing here unregisters it.
        bus.register(this);
    }

    @Subscribe
    public void onAllSnapsAvailable(AllSnapsAvailableEvent e) {
        lookForSnaps(e.getResult());
    }

    private void lookForSnaps(HasItems<HsPropertyAddressItem> hasSnaps) {
        // Once all three slots are filled, later events are ignored without scanning their items.
        if (hasSnaps == null || full()) {
            return;
        }

        boolean updated = false;
        for (int i = 0; i < hasSnaps.getCount(); i++) {
            boolean addedSnap = add(hasSnaps.getItem(i));
            // add runs for every item and does not stop at the first success, so one event can
            // fill all three slots; updated records whether any call returned true.
            updated = updated || addedSnap;
        }

        Log.w(LOG_TAG, "Found new snaps for debug");
        // The controller is notified only when something was added, and is skipped while none is
        // linked.
        if (updated && controller != null) {
            controller.notifyDataSetChanged();
        }
    }

    public void reset() {
        // A new list replaces the old one, so a list obtained earlier from getList keeps its old
        // contents.
        snaps = new ArrayList<>();
        hasAddress = false;
        hasProperty = false;
        hasListing = false;
        if (this.controller != null) {
            this.controller.notifyDataSetChanged();
        }
    }

    public boolean add(HsPropertyAddressItem snap) {
        if (snap == null) {
            return false;
        }
        PropertyAddressItemDelegate included = PropertyAddressItemDelegate.newInstance(snap);
        // Example: with an address and a listing held, a second address returns false, while a
        // property is appended and brings the count to three.
        switch (included.getEndpointType()) {
            case ADDRESS:
                if (hasAddress) {
                    return false;
                }
                snaps.add(snap);
                hasAddress = true;
                return true;
            case PROPERTY:
                if (hasProperty) {
                    return false;
                }
                snaps.add(snap);
                hasProperty = true;
                return true;
            case LISTING:
                if (hasListing) {
                    return false;
                }
                snaps.add(snap);
                hasListing = true;
                return true;
            // An endpoint type other than these three is never kept.
            default:
                return false;
        }
    }

    public boolean full() {
        // Three equals the number of endpoint types that add keeps, one of each, so this means
        // every slot is taken.
        return 3 == getCount();
    }

    @Override
    public int getCount() {
        Log.v(LOG_TAG, "Size of " + snaps.size());
        return snaps.size();
    }

    @Override
    public HsPropertyAddressItem getItem(int position) {
        return snaps.get(position);
    }

    @Override
    public long getItemID(int position) {
        return getItem(position).getId();
    }

    public void setController(DebugController controller) {
        this.controller = controller;
    }

    @Override
    public List<HsPropertyAddressItem> getList() {
        return snaps;
    }

    @Override
    public void prepend(HasItems<HsPropertyAddressItem> itemsToAppend) {
        // no-op
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // no-op
    }
}
