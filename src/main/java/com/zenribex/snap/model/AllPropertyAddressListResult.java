/*
 * A typed list of property address items, built from a plain list or from another HasItems source.
 * Its own type lets consumers tell an all-addresses result apart from other results.
 */
package com.zenribex.snap.model;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;

public class AllPropertyAddressListResult extends SimpleHasItems<HsPropertyAddressItem> {
    public AllPropertyAddressListResult(List<HsPropertyAddressItem> values) {
        super(values);
    }

    public AllPropertyAddressListResult(HasItems<HsPropertyAddressItem> hasPropertyAddressItems) {
        super(hasPropertyAddressItems);
    }

}
