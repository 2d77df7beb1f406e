/*
 * Exposes a boxed Long identifier for an identified model.
 */
package com.zenribex.snap.model;

public interface HasId {
	public Long getId();
}
