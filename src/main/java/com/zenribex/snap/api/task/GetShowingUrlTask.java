package com.zenribex.snap.api.task;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.core.api.task.GenericHttpTask;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsGetShowingUrlResult;

import java.util.Map;

/**
 * Requests the showing URL for one listing. It sends the listing ID and returns the unwrapped
 * HsGetShowingUrlResult directly, with no event around it.
 */
public class GetShowingUrlTask extends GenericHttpTask {

    private Long listingId;

    public GetShowingUrlTask(UrlBuilder urlBuilder, Long listingId, Callback callback) {
        super(urlBuilder);

        this.listingId = listingId;
        setCallback(callback);
    }

    @Override
    protected void fillInRequestBody(Map<String, String> map) {
        // The key is "listingID" with a capital ID, unlike the field name. The key must match the
        // server's parameter name.
        map.put("listingID", toParam(listingId));
    }

    @Override
    protected Object parseJSONResponse(String jsonResponse) {
        GenericParser<Wrapper> wrapper = new GenericParser<Wrapper>();
        wrapper.parse(jsonResponse, Wrapper.class);

        return wrapper.getResult().getWrappedObject();
    }

    @Override
    protected String getEndPoint() {
        return "/service/listings/GetShowingUrl";
    }

    /**
     * This subclass pins GenericWrapper's type to HsGetShowingUrlResult for GenericParser.
     */
    private static class Wrapper extends GenericWrapper<HsGetShowingUrlResult> {
    }
}
