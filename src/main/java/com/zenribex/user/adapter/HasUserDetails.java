/*
 * A positional list of user details for list adapters, with a hasMore flag used for paging. items
 * may be null, and each accessor treats a null list as empty. Every row reports the same single
 * view type.
 */
package com.zenribex.user.adapter;

import com.google.gson.annotations.SerializedName;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.List;

public class HasUserDetails implements HasItems<HsUserDetails> {
	private static final String LOG_TAG = HasUserDetails.class.getSimpleName();
	private static final boolean LOGGING_ENABLED = false;
	/**
	 * Gson reads and writes this list under the JSON key "d".
	 */
	@SerializedName("d")
	protected List<HsUserDetails> items;
	/**
	 * Starts as true, so instances built from a plain List or with no arguments report more pages
	 * until setHasMore(false) is called.
	 */
	private boolean hasMore = true;

	@Deprecated
	public HasUserDetails() {
	}

	public HasUserDetails(final HasItems<HsUserDetails> hasItems) {
		// Keeps the list that hasItems.getList() returns instead of copying it.
		items = hasItems.getList();
		hasMore = hasItems.hasMore();
	}

	public HasUserDetails(final List<HsUserDetails> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public int getItemViewType(final int position) {
		return 0;
	}

	@Override
	public int getItemViewTypeCount() {
		return 1;
	}

	@Override
	public HsUserDetails getItem(final int position) {
		if (items == null) {
			return null;
		}
		// A position past the end returns null rather than throwing.
		if (position >= getCount()) {
			return null;
		}
		return items.get(position);
	}

	@Override
	public long getItemID(final int position) {
		HsUserDetails user = getItem(position);
		// Uses 0 when the row is missing or has no id.
		return (user == null || user.getId() == null) ? 0l : user.getId();
	}

	@Override
	public List<HsUserDetails> getList() {
		return items;
	}

	@Override
	public void prepend(HasItems<HsUserDetails> otherItems) {
		if (otherItems == null) {
			return;
		} else if(items == null) {
			// With no list yet, the other list is adopted as is; otherwise its items are inserted
			// in front, keeping their order.
			items = otherItems.getList();
		} else {
			this.items.addAll(0, otherItems.getList());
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
