/*
 * Sends a prebuilt request object as a single JSON body to the bounding-box areas endpoint and
 * parses the reply into an AreasGetByBoundingBoxResponse stamped with that request's id. It opts
 * into the complete-JSON path of the base task, so the map-based body hook is left empty.
 */
package com.zenribex.core.api;

import com.google.gson.Gson;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.explore.api.AreasGetByBoundingBoxResponse;
import com.zenribex.explore.api.RequestWithId;
import com.zenribex.explore.api.ResponseWithId;

import java.util.Map;

public class AreasGetByBoundingBoxTask extends GenericHttpTask {

    private static final String LOG_TAG = AreasGetByBoundingBoxTask.class.getSimpleName();
    private static final long serialVersionUID = -2396588623314329022L;

    private RequestWithId request;
    /**
     * Copied from the request at construction so that parsing can tag the response without reading
     * the request again.
     */
    private int requestId;

    public AreasGetByBoundingBoxTask(UrlBuilder urlBuilder, RequestWithId request) {
        super(urlBuilder);
        this.request = request;
        this.requestId = request.getRequestId();
    }

    @Override
    protected void fillInRequestBody(Map<String, String> commonValueMap) {

    }

    @Override
    protected Object parseJSONResponse(String responseBody) {
        Gson gson = GsonManager.getInstance();
        ResponseWithId response = gson.fromJson(responseBody, AreasGetByBoundingBoxResponse.class);
        // Carries the id back on the parsed reply: a request built with id 7 yields a response
        // whose id is 7, letting it be matched to its request.
        response.setRequestId(requestId);
        return response;
    }

    @Override
    protected String getEndPoint() {
        return "/service/areas/GetByBoundingBox";
    }

    @Override
    protected boolean canCreateCompleteJsonRequest() {
        return true;
    }

    @Override
    protected String createCompleteJsonRequest() {
        Gson gson = GsonManager.getInstance();
        return gson.toJson(request);
    }
}
