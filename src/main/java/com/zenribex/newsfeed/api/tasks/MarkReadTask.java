/*
 * Calls the news-feed MarkRead endpoint and unwraps the reply's GenericWrapper envelope into a
 * Boolean, which is returned as the task result.
 */
package com.zenribex.newsfeed.api.tasks;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.network.core.GenericWrapper;

import java.util.Map;

public class MarkReadTask extends GenericHttpTask {
    public MarkReadTask(UrlBuilder urlBuilder) {
        super(urlBuilder);
    }

    @Override
    protected Object parseJSONResponse(String responseJSON) {
        Wrapper wrapper = GsonManager.getInstance().fromJson(responseJSON, Wrapper.class);
        return wrapper.getWrappedObject();
    }

    /**
     * Adds no fields, so this request sends nothing of its own in the body.
     */
    @Override
    protected void fillInRequestBody(Map<String, String> postFields) {

    }

    @Override
    protected String getEndPoint() {
        return "/service/NewsFeed/MarkRead";
    }

    /**
     * Subclassing fixes the wrapped type to Boolean so Gson can deserialize the envelope from
     * Wrapper.class.
     */
    private static class Wrapper extends GenericWrapper<Boolean> {}

}
