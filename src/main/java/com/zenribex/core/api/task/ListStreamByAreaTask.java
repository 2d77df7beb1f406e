/*
 * Requests the snaps stream for one area. It reuses the parent list task, which is given the
 * previously held list. It adds areaID to the parent's request fields and wraps the new list in a
 * StreamResult tagged with that area, so consumers can tell which area the items belong to.
 */
package com.zenribex.core.api.task;

import com.zenribex.core.adapter.HasItems;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.snap.api.model.PropertyAddressItem;
import com.zenribex.snap.api.task.GetPropertyAddressItemListTask;
import com.zenribex.snap.model.StreamResult;

import java.util.Map;

public class ListStreamByAreaTask extends GetPropertyAddressItemListTask
{
    /**
     * Generated.
     */
    private static final long serialVersionUID = -1873124382763858151L;

    private Integer areaID;

    public ListStreamByAreaTask(UrlBuilder urlBuilder,
            HasItems<PropertyAddressItem> oldList, Integer areaID) {
        super(urlBuilder, oldList);
        this.areaID = areaID;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        // The parent's fields are filled first and areaID is added on top of them. A null id is
        // sent as the text "null".
        super.fillInRequestBody(requestBody);
        requestBody.put("areaID", String.valueOf(areaID));
    }

    @Override
    protected Object wrapResult(HasItems<PropertyAddressItem> newList)
    {
        return new StreamResult(newList, areaID);
    }

    @Override
    protected String getEndPoint() {
        return "/service/snaps/ListStreamByArea";
    }
}
