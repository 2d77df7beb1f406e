/*
 * Supplies a HasListingHeaderInfo through its single delegate method.
 */
package com.zenribex.core.adapter;

import com.zenribex.snap.model.HasListingHeaderInfo;

public interface HasListingHeaderInfoDelegate {
    public HasListingHeaderInfo delegate();
}
