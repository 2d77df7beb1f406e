/*
 * Asks the similar-listings endpoint for comparable listings by serializing the whole request
 * object into one JSON body with the shared Gson instance. The reply is read through a generic
 * parser into a wrapper subclass, and the task returns just the wrapped
 * RapidCmaSimilarListingsResult.
 */
package com.zenribex.core.api;

import com.google.gson.Gson;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class RapidCmaSimilarListingsTask extends GenericHttpTask {

    private static final long serialVersionUID = 5580158467058031511L;

    private RapidCmaSimilarListingsRequest mRequest;

    public RapidCmaSimilarListingsTask(UrlBuilder urlBuilder, RapidCmaSimilarListingsRequest request) {
        super(urlBuilder);
        mRequest = request;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> map) {}

    @Override
    protected String getEndPoint() {
        return "/service/listings/ListSimilar";
    }

    @Override
    protected boolean canCreateCompleteJsonRequest() {
        return true;
    }

    @Override
    protected String createCompleteJsonRequest() {
        Gson gson = GsonManager.getInstance();
        return gson.toJson(mRequest);
    }

    @Override
    protected Object parseJSONResponse(String responseBody) {
        GenericParser<RapidCmaSimilarListingsResultWrapper> responseParser;

        responseParser = new GenericParser<RapidCmaSimilarListingsResultWrapper>();
        responseParser.parse(responseBody, RapidCmaSimilarListingsResultWrapper.class);
        GenericWrapper<RapidCmaSimilarListingsResult> wrapper = responseParser.getResult();
        // Returns the inner result rather than the wrapper, so callers receive a
        // RapidCmaSimilarListingsResult directly.
        return wrapper.getWrappedObject();
    }

    /**
     * Exists so the parser is handed a concrete class with the type argument fixed; a generic
     * class literal cannot carry it.
     */
    public static class RapidCmaSimilarListingsResultWrapper extends GenericWrapper<RapidCmaSimilarListingsResult> {}
}
