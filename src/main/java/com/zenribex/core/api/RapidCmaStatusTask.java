/*
 * Queries the get-report endpoint for a report's status, sending the whole request object as one
 * JSON body built by the shared Gson instance. The reply goes through a generic parser into a
 * wrapper subclass, and only the RapidCmaStatusResult inside it is returned.
 */
package com.zenribex.core.api;

import com.google.gson.Gson;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class RapidCmaStatusTask extends GenericHttpTask {

    private static final long serialVersionUID = 4337996610616120849L;

    private RapidCmaStatusRequest mRequest;

    public RapidCmaStatusTask(UrlBuilder urlBuilder, RapidCmaStatusRequest request) {
        super(urlBuilder);
        mRequest = request;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> map) {}

    @Override
    protected String getEndPoint() {
        return "/service/Reports/GetCMA";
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
        GenericParser<RapidCmaStatusResultWrapper> responseParser;

        responseParser = new GenericParser<RapidCmaStatusResultWrapper>();
        responseParser.parse(responseBody, RapidCmaStatusResultWrapper.class);
        GenericWrapper<RapidCmaStatusResult> wrapper = responseParser.getResult();
        // Unwraps before returning, so the caller gets the status result itself and not the
        // wrapper.
        return wrapper.getWrappedObject();
    }

    /**
     * A concrete subclass fixes the type argument, so the parser gets a class it can deserialize
     * into.
     */
    public static class RapidCmaStatusResultWrapper extends GenericWrapper<RapidCmaStatusResult> {}

}
