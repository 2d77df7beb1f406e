package com.zenribex.explore.api;

import com.zenribex.core.api.producer.CanBuildEvent;

/**
 * Wraps the server's single int reply in a SearchesSaveEvent.
 */
public class SearchesSaveResponse implements CanBuildEvent {
	// field name matches the key in the server's JSON response
	@SuppressWarnings("unused")
    private int d;
	@Override
	public Object buildEvent() {
		return new SearchesSaveEvent(getResponseInt());
	}
	private int getResponseInt() {
		return this.d;
	}
}
