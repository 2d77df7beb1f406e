/*
 * Holds one page of listings and a more-available flag, and adds earlier pages by prepending their
 * items. It serves the items to an adapter with a single view type and turns itself into an event
 * stamped with its request id.
 */
package com.zenribex.explore.api;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.producer.CanBuildEvent;
import com.zenribex.core.api.producer.ListingsListByAreaAndBoundingBoxEvent;
import com.zenribex.snap.api.model.ListingItem;

import java.util.List;

public class ListingsListByAreaAndBoundingBoxResponse extends ResponseWithId implements CanBuildEvent, HasItems<ListingItem> {
	/**
	 * Starts true; the listing task sets it from the size of each page.
	 */
	private boolean hasMore = true;
	private List<ListingItem> d;

	@Override
	public ListingsListByAreaAndBoundingBoxEvent buildEvent() {
		return new ListingsListByAreaAndBoundingBoxEvent(this, getRequestId());
	}

	@Override
	public int getCount() {
		return (d == null) ? 0 : d.size();
	}

	@Override
	public ListingItem getItem(int position) {
		// Returns null when there is no list or the position is past its end; getItemID turns that
		// null into -1.
		return (d != null) && (position < d.size()) ? d.get(position) : null;
	}

	@Override
	public long getItemID(int position) {
		ListingItem item = getItem(position);
		return item == null ? -1 : item.getId().longValue();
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
	public List<ListingItem> getList() {
		return d;
	}

	/**
	 * Puts earlier items before this page. With no list of its own, it takes the other list object
	 * itself rather than a copy.
	 */
	@Override
	public void prepend(HasItems<ListingItem> newItems) {
		if (newItems != null) {
			if (d == null) {
				d = newItems.getList();
			} else {
				d.addAll(0, newItems.getList());
			}
		}
	}

	@Override
	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	@Override
	public boolean hasMore() {
		return hasMore;
	}
}
