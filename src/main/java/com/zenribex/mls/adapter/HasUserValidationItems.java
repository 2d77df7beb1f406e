/*
 * Holds one validation-items response, read by Gson from the member "d", and exposes it as an item
 * source. Its count is the number of validation items inside that response, but every position
 * returns the same response object. getList always returns null and prepend does nothing, so
 * paging state is only the hasMore flag.
 */
package com.zenribex.mls.adapter;

import com.google.gson.annotations.SerializedName;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.mls.api.model.HsMlsGetValidationItemsForAgentResult;

import java.util.List;

public class HasUserValidationItems implements HasItems<HsMlsGetValidationItemsForAgentResult> {

	@SerializedName("d")
	protected HsMlsGetValidationItemsForAgentResult validationResult;
	private boolean hasMore=true;

	public HasUserValidationItems(HsMlsGetValidationItemsForAgentResult validationResult) {
		this.validationResult = validationResult;
	}

	public HasUserValidationItems(HasItems<HsMlsGetValidationItemsForAgentResult> validationResults) {
		// Another instance of this class hands over its response directly. Any other source
		// supplies its first item, and an empty source leaves the response null.
		if (validationResults instanceof HasUserValidationItems) {
			this.validationResult = ((HasUserValidationItems) validationResults).validationResult;
		} else if (validationResults.getCount() > 0) {
			this.validationResult = validationResults.getItem(0);
		}
		this.hasMore = validationResults.hasMore();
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
		// The response must be non-null here; a response whose item list is missing counts as zero
		// items.
		return validationResult.getValidationItems()!=null ? validationResult.getValidationItems().size() : 0;
	}

	@Override
	public HsMlsGetValidationItemsForAgentResult getItem(int position) {
		return this.validationResult;
	}

	@Override
	public long getItemID(int position) {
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
	public List<HsMlsGetValidationItemsForAgentResult> getList() {
		return null;
	}

	@Override
	public void prepend(HasItems<HsMlsGetValidationItemsForAgentResult> itemsToPrepend) {

	}

}
