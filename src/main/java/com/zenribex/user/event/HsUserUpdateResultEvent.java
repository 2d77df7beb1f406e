/*
 * Event that carries one HsUserUpdateResult. The result is set at construction and read back
 * through getResult, and nothing replaces it afterward.
 */
package com.zenribex.user.event;

import com.zenribex.user.api.model.HsUserUpdateResult;

public class HsUserUpdateResultEvent {
	private com.zenribex.user.api.model.HsUserUpdateResult result;

	public HsUserUpdateResultEvent(HsUserUpdateResult result) {
		this.result = result;
	}

	public HsUserUpdateResult getResult() {
		return result;
	}
}
