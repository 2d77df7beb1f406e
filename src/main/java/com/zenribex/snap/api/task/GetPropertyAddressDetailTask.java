/*
 * Fetches the details of one property address, optionally in the context of a snap instance, and
 * returns the PropertyAddressDetail unwrapped from the reply. The request sets the address ID, a
 * fixed property count and the view-tracking flag. The snap fields are added only when both snap
 * values are present.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.PropertyAddressDetail;

import java.util.Map;

public class GetPropertyAddressDetailTask extends GenericHttpTask {
    private static final String PROPERTY_ADDRESS_ID = "propertyAddressID";
    private static final long serialVersionUID = 2787036162184738988L;
    private static final String PROPERTY_COUNT = "propertyCount";

    private long propertyAddressID;
    private Integer snapInstance;        //< Sent only together with a non-null snapId.
    private Long snapId;
    private boolean trackView;
    

    public GetPropertyAddressDetailTask(UrlBuilder urlBuilder, long propertyAddressID, Long snapId, Integer snapInstance, boolean trackView) {
        super(urlBuilder);
        this.propertyAddressID = propertyAddressID;
        this.snapInstance = snapInstance;
        this.snapId = snapId;
		this.trackView = trackView;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        trySetField(requestBody, PROPERTY_ADDRESS_ID, String.valueOf(propertyAddressID));
        // The property count is fixed at 5 and passed as an int, while the other fields are
        // converted to strings first.
        trySetField(requestBody, PROPERTY_COUNT, 5);
        trySetField(requestBody, "trackView", String.valueOf(trackView));
        // Both values must be non-null. For example, snapId 7 with snapInstance null sends neither
        // field, whereas GetListingDetailTask sends zeros in that case.
        if (this.snapId != null && this.snapInstance != null) {
        	trySetField(requestBody, "snapID", String.valueOf(this.snapId));
        	trySetField(requestBody, "snapInstanceID", String.valueOf(this.snapInstance));
        }
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        final GenericParser<Wrapper> propertyDetailParser = new GenericParser<Wrapper>();
        propertyDetailParser.parse(jsonResponse, Wrapper.class);
        return propertyDetailParser.getResult().getWrappedObject();
    }

    @Override
    protected String getEndPoint() {
        return "/service/propertyAddresses/GetDetails";
    }

    protected static class Wrapper extends GenericWrapper<PropertyAddressDetail> {
    }
}
