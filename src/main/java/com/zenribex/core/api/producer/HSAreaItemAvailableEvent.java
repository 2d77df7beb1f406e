/*
 * Event pairing an area-with-metadata payload with a request id; only the area itself is exposed,
 * through getHsAreaItem.
 */
package com.zenribex.core.api.producer;

import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.explore.api.HSAreaWithMetadata;

public class HSAreaItemAvailableEvent extends EventWithRequestId
{
	private final HSAreaWithMetadata hsAreaWithMetadata;

	public HSAreaItemAvailableEvent(HSAreaWithMetadata hsAreaItem, int requestId)
	{
		super(requestId);
		this.hsAreaWithMetadata = hsAreaItem;
	}

	public HSAreaItem getHsAreaItem()
	{
		// Reads the area from the wrapper on every call instead of caching it.
		return hsAreaWithMetadata.getArea();
	}
}
