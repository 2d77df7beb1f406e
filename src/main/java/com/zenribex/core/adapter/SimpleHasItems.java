/*
 * Wraps a plain list so it can serve as a HasItems, reading ids from HasId items and keeping a
 * hasMore flag that defaults to true. Reads tolerate a null list: counts give 0, lookups give null
 * or id 0, and getList replaces null with an empty list that the caller can fill.
 */
package com.zenribex.core.adapter;

import com.google.gson.annotations.SerializedName;
import com.zenribex.snap.model.HasId;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple wrapper for a list of items. Useful for converting a list of items into an hasItems suitable
 * for consumption by the InfiniteAdapter class.
 */
public class SimpleHasItems<Item extends HasId> implements HasItems<Item> {
    private static final String LOG_TAG = "SimpleHasItems";
    private static final boolean LOGGING_ENABLED = false;
    /**
     * Gson reads and writes the list under the JSON key d.
     */
    @SerializedName("d")
    protected List<Item> items;
    public boolean hasMore = true;

    /**
     * Unknown if we have more!
     * hasMore is set to true by default
     */
    @Deprecated
    public SimpleHasItems() {
        hasMore = true;
    }

    /**
     * This single-item constructor leaves hasMore at its default of true.
     */
    public SimpleHasItems(Item item) {
        this.items = new ArrayList<>();
        this.items.add(item);
    }

    /**
     * Unknown if we have more!
     *
     * @param items the list
     */
    public SimpleHasItems(List<Item> items) {
        this(items, true);
    }

    public SimpleHasItems(HasItems<Item> hasItems) {
        this(hasItems.getList(), hasItems.hasMore());
    }

    public SimpleHasItems(List<Item> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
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
    public Item getItem(int position) {
        if (items == null) {
            return null;
        } else if (position >= getCount()) {
            return null;
        } else {
            return items.get(position);
        }
    }

    @Override
    public long getItemID(int position) {
        Item item = getItem(position);
        // A missing item and a null id both map to 0, the same value a real id of 0 gives.
        if (item == null || item.getId() == null) {
            return 0;
        } else {
            return item.getId();
        }
    }

    @Override
    public List<Item> getList() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public void prepend(HasItems<Item> itemsToPrepend) {
        if (itemsToPrepend == null) {
            return;
        } else if (items == null) {
            // With no list yet, the list from itemsToPrepend.getList() becomes this object's list
            // directly, without a copy being made here.
            items = itemsToPrepend.getList();
        } else {
            items.addAll(0, itemsToPrepend.getList());
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<Item> theList) {
        // A null list is ignored, keeping the current items.
        if (theList == null){
            return;
        }
        this.items = theList;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

}
