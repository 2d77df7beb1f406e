package com.zenribex.core.adapter;

import java.util.List;

/**
 * Interface to represent an object that "has items" which can be displayed by an InfiniteAdapter
 * It handles stating where the end of the list is and getting additional items in order to display them
 * in an InfiniteList.
 *
 * @param <Item> the parameterized item type that this object has
 */

public interface HasItems<Item> {
    /**
     * gets the item at the position from the list
     */
    public Item getItem(int position);

    /**
     * gets the number of items in the list
     *
     * @return the count
     */
    public int getCount();

    /**
     * returns whether the thing represented has more items to return
     *
     * @return true if more items can be returned
     */
    public boolean hasMore();

    /**
     * gets the db item id at the position (if it has one)
     *
     * @param position the position in the list
     * @return the long id
     */
    public long getItemID(int position);

    /**
     * gets the list we contain
     *
     * @return a list
     */
    public List<Item> getList();

    public void setHasMore(boolean hasMore);

    /**
     * prepends the items in hasItems to the beginning of our list
     *
     * @param hasItems the object with items
     */
    void prepend(HasItems<Item> hasItems);

    /**
     * Returns the item view type at the given position.
     *
     * @param position The position of the item within the adapter's data set whose view type we
     *                 want.
     * @return An integer whose value is between 0 and (getViewTypeCount() - 1).
     */
    int getItemViewType(int position);

    /**
     * @return The number of types of row views that the adapter can provide. Then integers
     * returned by getItemViewType() must be between 0 and getItemViewTypeCount() - 1 inclusive.
     */
    int getItemViewTypeCount();

}
