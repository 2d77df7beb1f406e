/*
 * Wraps a list of PropertyAddressItem, or the items of another HasItems, through SimpleHasItems
 * and carries an area id with them; the area id is set only at construction and read back by
 * getAreaId.
 */
package com.zenribex.snap.model;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.adapter.SimpleHasItems;
import com.zenribex.snap.api.model.PropertyAddressItem;

import java.util.List;

public class StreamResult extends SimpleHasItems<PropertyAddressItem> {

    private Integer areaId;

    public StreamResult(List<PropertyAddressItem> items, Integer areaId) {
        super(items);
        this.areaId = areaId;
    }

    public StreamResult(HasItems<PropertyAddressItem> hasItems, Integer areaId) {
        super(hasItems);
        this.areaId = areaId;
    }

    public Integer getAreaId() {
        return areaId;
    }

}
