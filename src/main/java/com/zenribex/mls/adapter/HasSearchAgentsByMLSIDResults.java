/*
 * Wraps a list of agent search results as a paged item source with one view type. The list is read
 * by Gson from the response member "d". The more-pages flag starts true and is either copied from
 * another source or set by the caller. prepend puts incoming results ahead of the ones already
 * held.
 */
package com.zenribex.mls.adapter;

import com.google.gson.annotations.SerializedName;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResult;

import java.util.List;

public class HasSearchAgentsByMLSIDResults implements HasItems<HsSearchAgentsByMLSIDResult> {

	private static final String LOG_TAG = "HasSearchAgentsByMLSIDResults";
	private static final boolean LOGGING_ENABLED = false;	
	
	/**
	 * May be null until set; getCount and getItem treat a null list as empty rather than throwing.
	 */
	@SerializedName("d")
	protected List<HsSearchAgentsByMLSIDResult> agentResults;
	/**
	 * Starts true, so a result built from a bare list reports more pages until setHasMore(false)
	 * is called.
	 */
	private boolean hasMore=true;
	
	/**
	 * @deprecated Do not use this constructor
	 */
	@Deprecated
	public HasSearchAgentsByMLSIDResults() {
	}
	
	public HasSearchAgentsByMLSIDResults(HasItems<HsSearchAgentsByMLSIDResult> users) {
		this.agentResults = users.getList();
		this.hasMore=users.hasMore();
	}
	
	public HasSearchAgentsByMLSIDResults(List<HsSearchAgentsByMLSIDResult> results) {
		this.agentResults = results;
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
	public int getCount() {
		if (agentResults == null) {
			return 0;
		}
		
		return this.agentResults.size();
	}

	@Override
	public HsSearchAgentsByMLSIDResult getItem(int position) {
		if (agentResults == null) {
			return null;
		} else if (position < 0 || position >= getCount()) {
			return null;
		}
		return this.agentResults.get(position);
	}

	@Override
	public long getItemID(int position) {
		// Every item reports ID 0, so IDs never tell rows apart.
		return 0;
	}

	@Override
	public boolean hasMore() {
		return hasMore;
	}

	@Override
	public void setHasMore(boolean hasMore) {
		this.hasMore=hasMore;
	}

	@Override
	public List<HsSearchAgentsByMLSIDResult> getList() {
		return this.agentResults;
	}

	@Override
	public void prepend(HasItems<HsSearchAgentsByMLSIDResult> itemsToPrepend) {
		// A null argument leaves the list unchanged. With no list yet, the incoming list is
		// adopted as is; otherwise its items are inserted at index 0, keeping their order.
		if (itemsToPrepend == null) {
			return;
		} else if (this.agentResults == null) {
			this.agentResults = itemsToPrepend.getList();
		} else {
			this.agentResults.addAll(0, itemsToPrepend.getList());
		}
	}

}
