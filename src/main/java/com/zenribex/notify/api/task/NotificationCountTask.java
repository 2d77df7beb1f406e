package com.zenribex.notify.api.task;

import com.google.gson.Gson;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.api.task.GenericTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.notify.api.model.NotificationCountResult;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

/**
 * One task for two endpoints: reset chooses both the URL and how the response is parsed.
 */
public class NotificationCountTask extends GenericHttpTask {

    private static final long serialVersionUID = -1939620777555424003L;
    private boolean reset;

    public NotificationCountTask(final UrlBuilder urlBuilder, boolean reset, final GenericTask.Callback callback) {
        super(urlBuilder);
        this.reset = reset;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestBody) {
        // None
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        Object result = null;
        Gson gson = GsonManager.getInstance();
        // Reset returns the whole Boolean wrapper. Get returns only the unwrapped
        // NotificationCountResult, or null when Gson yields null, for example for an empty body.
        if (reset) {
            result = gson.fromJson(jsonResponse, ResetNotificationCountWrapper.class);
        } else {
            GetNotificationCountWrapper response = gson.fromJson(jsonResponse, GetNotificationCountWrapper.class);
            if (response != null) {
                result = response.getWrappedObject();
            }
        }

        return result;
    }

    @Override
    protected String getEndPoint() {
        // Must agree with the parse branch above; swapping one without the other mismatches the
        // response type.
        return reset ? "/service/notifications/ResetNewCount" : "/service/notifications/GetNewCount";
    }

    public static class GetNotificationCountWrapper extends GenericWrapper<NotificationCountResult>{}

    public static class ResetNotificationCountWrapper extends GenericWrapper<Boolean>{}
}
