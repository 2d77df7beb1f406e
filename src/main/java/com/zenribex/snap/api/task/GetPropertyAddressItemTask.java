/*
 * Fetches the summary item for one property address by its ID and returns the PropertyAddressItem
 * unwrapped from the reply's GenericWrapper envelope. Only the address ID is sent, converted to a
 * string before trySetField.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.PropertyAddressItem;

import java.util.Map;

public class GetPropertyAddressItemTask extends GenericHttpTask {
    private static final String PROPERTY_ADDRESS_ID = "propertyAddressID";
    private static final long serialVersionUID = -2339284995342960051L;
    private long propertyAddressID;

    public GetPropertyAddressItemTask(UrlBuilder urlBuilder, long propertyAddressID) {
        super(urlBuilder);
        this.propertyAddressID = propertyAddressID;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        trySetField(requestBody, PROPERTY_ADDRESS_ID, String.valueOf(propertyAddressID));
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        // The unwrapped item is returned with no further processing, unlike the history step in
        // GetListingDetailTask.
        final GenericParser<Wrapper> propertyDetailParser = new GenericParser<Wrapper>();
        propertyDetailParser.parse(jsonResponse, Wrapper.class);
        return propertyDetailParser.getResult().getWrappedObject();
    }

    @Override
    protected String getEndPoint() {
        return "/service/propertyAddresses/Get";
    }

    /**
     * Being protected, this wrapper is visible to subclasses and to the package, which can parse
     * the same envelope with it.
     */
    protected static class Wrapper extends GenericWrapper<PropertyAddressItem> {
    }
}
