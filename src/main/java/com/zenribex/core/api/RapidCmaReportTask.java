/*
 * Sends a report request to the send-report endpoint as one JSON body and unwraps the reply. The
 * body is the whole request object serialized by the shared Gson instance. The reply is parsed
 * into a wrapper subclass, and only the inner RapidCmaReportResult is returned.
 */
package com.zenribex.core.api;

import com.google.gson.Gson;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.model.GenericWrapper;

import java.util.Map;

public class RapidCmaReportTask extends GenericHttpTask {

    private static final long serialVersionUID = -5091851896408520852L;

    private RapidCmaReportRequest mRequest;

    public RapidCmaReportTask(UrlBuilder urlBuilder, RapidCmaReportRequest request) {
        super(urlBuilder);
        mRequest = request;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> map) {}

    @Override
    protected String getEndPoint() {
        return "/service/Reports/SendCMA";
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
        GenericParser<RapidCmaReportResultWrapper> responseParser;

        responseParser = new GenericParser<RapidCmaReportResultWrapper>();
        responseParser.parse(responseBody, RapidCmaReportResultWrapper.class);
        GenericWrapper<RapidCmaReportResult> wrapper = responseParser.getResult();
        return wrapper.getWrappedObject();
    }

    /**
     * A named subclass fixes the type argument, giving the parser a concrete class to read into,
     * which GenericWrapper<RapidCmaReportResult> alone cannot provide because of erasure.
     */
    public static class RapidCmaReportResultWrapper extends GenericWrapper<RapidCmaReportResult> {}
}
