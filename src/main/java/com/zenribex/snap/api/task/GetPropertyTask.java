/*
 * Fetches one property as an HsPropertyAddressItem. propertyID and transactionType are set in the
 * body, the request goes to /service/properties/Get, and the wrapper parsed by Gson is unwrapped
 * to the item.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.Map;

/**
 * Obtains details of a property.
 */
public class GetPropertyTask extends GenericHttpTask {
    private long propertyID;
    /**
     * A primitive int, so it has no null case, unlike the nullable Byte used in
     * GetPropertyDetailTask.
     */
    private int transactionType;

    public GetPropertyTask(UrlBuilder urlBuilder, long propertyID, int transactionType) {
        super(urlBuilder);
        this.propertyID = propertyID;
        this.transactionType = transactionType;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> params) {
        trySetField(params, "propertyID", propertyID);
        trySetField(params, "transactionType", transactionType);
    }

    @Override
    protected Object parseJSONResponse(String result) {
        HsPropertyAddressItem model = GsonManager.getInstance()
            .fromJson(result, Wrapper.class).getWrappedObject();
        return model;
    }

    @Override
    protected String getEndPoint() {
        return "/service/properties/Get";
    }

    /**
     * The concrete subclass lets Gson see the HsPropertyAddressItem type argument when parsing.
     */
    private static class Wrapper extends GenericWrapper<HsPropertyAddressItem> {
        // intentionally left blank
    }
}
