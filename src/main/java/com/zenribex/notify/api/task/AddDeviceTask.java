package com.zenribex.notify.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.BooleanResultEvent;

import java.util.Map;

/**
 * Registers a push token with the backend; the callback receives a BooleanResultEvent.
 */
public class AddDeviceTask extends GenericHttpTask {

    private String token;
    private boolean isDevelopment;

    public AddDeviceTask(UrlBuilder urlBuilder, String token, boolean isDevelopment, GenericTask.Callback callback) {
        super(urlBuilder);
        this.token = token;
        this.isDevelopment = isDevelopment;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        requestBody.put("token", toParam(token));
        requestBody.put("isDevelopment", toParam(Boolean.valueOf(isDevelopment)));
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        // Any response containing the text "true" counts as success; every other response counts
        // as failure.
        return (jsonResponse.contains("true")) ?  new BooleanResultEvent(true) : new BooleanResultEvent(false);
    }

    @Override
    protected String getEndPoint() {
        return "/service/devices/add";
    }
}
