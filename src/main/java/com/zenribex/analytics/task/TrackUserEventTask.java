/*
 * Sends a single analytics event to the TrackUserEvent endpoint, posting the event type as the
 * only request field and producing no result object.
 */
package com.zenribex.analytics.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;

import java.util.Map;

public class TrackUserEventTask extends GenericHttpTask {

    private int userEventType;

    public TrackUserEventTask(UrlBuilder urlBuilder, int userEventType) {
        super(urlBuilder);
        this.userEventType = userEventType;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        // toParam from the base task turns the int into the string form the request map holds.
        requestBody.put("userEventType", toParam(userEventType));
    }

    @Override
    protected String getEndPoint() {
        return "/service/Analytics/TrackUserEvent";
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        // there is no response from this web service
        return null;
    }
}
