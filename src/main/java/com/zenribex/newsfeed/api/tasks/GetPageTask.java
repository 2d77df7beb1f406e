/*
 * Posts a page request to the news-feed GetPage endpoint with a page size and two cursors bounding
 * the range. The JSON reply is read as a GenericWrapper envelope and only the wrapped
 * HsNewsFeedGetPageResult is returned to the parent task.
 */
package com.zenribex.newsfeed.api.tasks;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.newsfeed.api.HsNewsFeedGetPageResult;

import java.util.Map;

public class GetPageTask extends GenericHttpTask {

    private int take;
    private String startCursor;
    private String endCursor;

    public GetPageTask(UrlBuilder urlBuilder, int take, String startCursor, String endCursor) {
        super(urlBuilder);
        this.take = take;
        this.startCursor = startCursor;
        this.endCursor = endCursor;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> postFields) {
        trySetField(postFields, "take", take);
        trySetField(postFields, "startCursor", startCursor);
        trySetField(postFields, "endCursor", endCursor);
    }

    @Override
    protected HsNewsFeedGetPageResult parseJSONResponse(String responseJSON) {
        Wrapper wrapper = GsonManager.getInstance().fromJson(responseJSON, Wrapper.class);
        // The envelope is dropped here, so callers receive the result object itself.
        return wrapper.getWrappedObject();
    }

    @Override
    protected String getEndPoint() {
        return "/service/NewsFeed/GetPage";
    }

    /**
     * A concrete subclass fixes the generic type argument, so Gson can resolve the wrapped type by
     * reflection when given Wrapper.class.
     */
    private static class Wrapper extends GenericWrapper<HsNewsFeedGetPageResult> {}
}
