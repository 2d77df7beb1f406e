/*
 * Address header data for a snap, plus its age and debug text.
 */
package com.zenribex.snap.model;

public interface HasSnapHeaderInfo extends HasAddressHeaderInfo {
	public String getSnapAge();
    String getDebugText();
}
