/*
 * Requests full details of one property from /service/properties/GetDetails. The body always
 * carries propertyID and trackView, adds the snap ids only when both are known, and adds
 * transactionType only when it is set. The JSON reply is unwrapped with Gson into a
 * PropertyDetail, whose history is run through HsPropertyHistoryGroup via a PropertyDetailDelegate
 * before the detail is returned.
 */
package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.snap.api.model.HsPropertyHistoryGroup;
import com.zenribex.snap.api.model.PropertyDetail;
import com.zenribex.snap.api.model.PropertyDetailDelegate;

import java.util.Map;

public class GetPropertyDetailTask extends GenericHttpTask {

    private static final long serialVersionUID = 6164735926372173548L;
    private static final String PROPERTY_ID = "propertyID";

    private long propertyID;
    private boolean trackView;
    private Long snapId;
    private Integer snapInstance;
    private Byte transactionType;

    public GetPropertyDetailTask(UrlBuilder urlBuilder, long propertyID, Long snapId, Integer snapInstance,
                                 boolean trackView, Byte transactionType) {
        super(urlBuilder);
        // assign params passed to request
        this.propertyID = propertyID;
        this.snapId = snapId;
        this.snapInstance = snapInstance;
        this.trackView = trackView;
        this.transactionType = transactionType;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> params) {
        // add params to request
        params.put(PROPERTY_ID, String.valueOf(propertyID));
        params.put("trackView", String.valueOf(trackView));

        // Both ids must be present together; for example, snapId 7 with a null snapInstance sends
        // neither.
        if (snapId != null && snapInstance != null) {
            params.put("snapID", String.valueOf(snapId));
            params.put("snapInstanceID", String.valueOf(snapInstance));
        }

        if (transactionType != null) {
            params.put("transactionType", String.valueOf(transactionType));
        }
    }

    @Override
    protected Object parseJSONResponse(String result) {
        PropertyDetail propertyDetail = GsonManager.getInstance()
                .fromJson(result, Wrapper.class).getWrappedObject();

        // Runs before the return, so callers receive the detail after history processing; the
        // delegate is not kept.
        HsPropertyHistoryGroup.processPropertyHistoryGroup(new PropertyDetailDelegate(propertyDetail));

        return propertyDetail;
    }

    @Override
    protected String getEndPoint() {
        return "/service/properties/GetDetails";
    }

    /**
     * The concrete subclass gives Gson a class token that keeps the PropertyDetail type argument.
     */
    protected static class Wrapper extends GenericWrapper<PropertyDetail> {
    }
}
