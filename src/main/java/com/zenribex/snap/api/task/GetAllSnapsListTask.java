/*
 * Fetches the full snap stream as property-address items, using GetPropertyAddressItemListTask
 * with the old list given at construction.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.model.AllPropertyAddressListResult;

public class GetAllSnapsListTask extends GetPropertyAddressItemListTask {
    private static final long serialVersionUID = -6468991782947347522L;

    public GetAllSnapsListTask(UrlBuilder urlBuilder, HasItems<PropertyAddressItem> oldList) {
        super(urlBuilder, oldList);
    }

    @Override
    protected String getEndPoint() {
        return "/service/snaps/ListStream";
    }

    @Override
    protected Object wrapResult(HasItems<PropertyAddressItem> newList) {
        // The resulting list is wrapped in AllPropertyAddressListResult, a type distinct from the
        // NearbyPropertyAddressListResult used for the nearby list.
        return new AllPropertyAddressListResult(newList);
    }

}
