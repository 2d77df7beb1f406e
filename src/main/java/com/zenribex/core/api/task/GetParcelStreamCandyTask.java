/*
 * Asks the misc GetParcelStreamCandy endpoint for a candy string, always sending forceNew as
 * false, and returns the string inside a ParcelCandyUpdatedEvent. Unlike the other tasks, it
 * deserialises directly with the shared Gson instance rather than through a GenericParser.
 */
package com.zenribex.core.api.task;

import com.google.gson.Gson;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.GsonManager;
import com.zenribex.core.event.ParcelCandyUpdatedEvent;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class GetParcelStreamCandyTask extends GenericHttpTask {

    private static final long serialVersionUID = 1L;
    private static final String LOG_TAG = "GetParcelStreamCandyTask";

    public GetParcelStreamCandyTask(UrlBuilder urlBuilder) {
        super(urlBuilder);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        trySetField(requestBody, "forceNew", false);
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        Gson gson = GsonManager.getInstance();
        // Wrapper fixes String as the type argument, so Gson can fill the wrapped field.
        Wrapper w = gson.fromJson(jsonResponse, Wrapper.class);
        String candy = w.getWrappedObject();
        return new ParcelCandyUpdatedEvent(candy);
    }

    @Override
    protected String getEndPoint() {
        return "/service/misc/GetParcelStreamCandy";
    }

    private static class Wrapper extends GenericWrapper<String> {
    }
}
