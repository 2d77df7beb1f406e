/*
 * A typed list of nearby property address items, built from a list or from another HasItems
 * source. It has the same shape as the all-addresses result but is a separate type.
 */
package com.zenribex.snap.model;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;

public class NearbyPropertyAddressListResult extends SimpleHasItems<HsPropertyAddressItem> {
    public NearbyPropertyAddressListResult(List<HsPropertyAddressItem> values) {
        super(values);
    }

    public NearbyPropertyAddressListResult(HasItems<HsPropertyAddressItem> hasPropertyAddressItems) {
        super(hasPropertyAddressItems);
    }

}
