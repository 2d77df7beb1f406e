/*
 * Sends a tile request to the most-recent snaps stream endpoint and parses the reply into a
 * GetSnapsByTilesResponse. The request is serialized whole with the shared GsonManager instance.
 * The response is returned as parsed, with no request id copied onto it.
 */
package com.zenribex.explore.api;

import com.google.gson.Gson;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.core.data.GsonManager;
import com.zenribex.explore.fragment.GetXByTilesRequest;

import java.util.Map;

public class GetSnapsByTilesTask extends GenericHttpTask {

    private static final long serialVersionUID = 8697878911714601618L;

    private final GetXByTilesRequest request;

    public GetSnapsByTilesTask(UrlBuilder urlBuilder, GetXByTilesRequest request) {
        super(urlBuilder);
        this.request = request;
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
        Gson gson = GsonManager.getInstance();
        final String json = gson.toJson(request);
        return json;
    }

    /**
     * The return type is declared as Object, so callers must cast it to GetSnapsByTilesResponse.
     */
    @Override
    protected Object parseJSONResponse(String json) {
        Gson gson = GsonManager.getInstance();
        GetSnapsByTilesResponse response = gson.fromJson(json, GetSnapsByTilesResponse.class);
        return response;
    }

    @Override
    protected String getEndPoint() {
        return "/service/snaps/ListStreamMostRecentByTiles";
    }
}
