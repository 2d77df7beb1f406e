package com.zenribex.notify.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.event.BooleanResultEvent;

import java.util.Map;

/**
 * Unregisters a push token from the backend; the callback receives a BooleanResultEvent.
 */
public class DeleteDeviceTask extends GenericHttpTask {

    private String token;

    public DeleteDeviceTask(UrlBuilder urlBuilder, String token, GenericTask.Callback callback) {
        super(urlBuilder);
        this.token = token;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        requestBody.put("token", toParam(token));
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        // Success is judged by the substring "true" anywhere in the response, not by parsing the
        // JSON.
        return (jsonResponse.contains("true")) ?  new BooleanResultEvent(true) : new BooleanResultEvent(false);
    }

    @Override
    protected String getEndPoint() {
        return "/service/devices/delete";
    }
}
