/*
 * Posts a tile request to the property-address listing endpoint and parses the JSON reply into a
 * GetPropertyAddressesByTilesResponse. The whole request object is serialized as the body. The
 * request id is captured at construction and written onto the parsed response, so each reply
 * carries the id of the request that produced it.
 */
package com.zenribex.explore.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.explore.fragment.GetXByTilesRequest;

import java.util.Map;

public class GetPropertyAddressesByTilesTask extends GenericHttpTask {
    private static final String LOG_TAG = "GetPropertyAddressesByTilesTask";
    private static final long serialVersionUID = -1375686033451623917L;
    private GetXByTilesRequest request;
    private int requestId;

    public GetPropertyAddressesByTilesTask(UrlBuilder urlBuilder, GetXByTilesRequest request) {
        super(urlBuilder);

        this.request = request;
        requestId = request.getRequestId();
    }

    @Override
    protected void fillInRequestBody(Map<String, String> params) {

    }

    @Override
    protected boolean canCreateCompleteJsonRequest() {
        return true;
    }

    @Override
    protected String createCompleteJsonRequest() {
        // Serializes with a plain Gson instance, not the shared GsonManager one used for parsing,
        // so settings on the shared instance do not shape the outgoing body.
        Gson gson = new GsonBuilder().create();
        String cr = gson.toJson(request);
        return cr;
    }


    @Override
    protected GetPropertyAddressesByTilesResponse parseJSONResponse(String json) {
        Gson gson = GsonManager.getInstance();
        GetPropertyAddressesByTilesResponse response = gson.fromJson(json, GetPropertyAddressesByTilesResponse.class);
        response.setRequestId(requestId);
        return response;
    }

    @Override
    protected String getEndPoint() {
        return "/service/propertyAddresses/ListByTiles";
    }
}
