/*
 * Immutable event that carries one integer result value.
 */
package com.zenribex.explore.api;

public class SearchesSaveEvent {

	private final int responseInt;
	
	public SearchesSaveEvent(int aResponseInt) {
		responseInt = aResponseInt;
	}

	public int getResponseInt() {
		return responseInt;
	}

}
