/*
 * Wraps the items parsed by ListValidationItemsByAgentTask so they can be delivered as one event
 * object.
 */
package com.zenribex.mls.event;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.mls.api.model.HsUserValidationItem;

public class ListValidationItemsByAgentEvent {
	private HasItems<HsUserValidationItem> newItems;
	
	public ListValidationItemsByAgentEvent(HasItems<HsUserValidationItem> newItems) {
		super();
		this.newItems = newItems;
	}
	
	public HasItems<HsUserValidationItem> getItems(){
		return newItems;
	}
	
}
