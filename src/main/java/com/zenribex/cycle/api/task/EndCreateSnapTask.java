/*
 * Finishes creating a snap for a given snap id. It sends the base class's fields plus forceHidden
 * set to false to the EndCreate endpoint. It then reads the reply as a wrapped feed item, sets on
 * it the image UUID held since construction, and returns the item inside a SnapCreatedEvent.
 */
package com.zenribex.cycle.api.task;

import com.google.gson.Gson;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.data.GsonManager;
import com.zenribex.snap.api.event.SnapCreatedEvent;
import com.zenribex.snap.api.model.GenericWrapper;
import com.zenribex.snap.api.model.HsPropertyAddressFeedItem;
import com.zenribex.snap.api.task.AbstractSnapInstanceTask;

import java.util.Map;

/**
 * EndCreate for a snap.
 */
public class EndCreateSnapTask extends AbstractSnapInstanceTask {

    private static final long serialVersionUID = -6291507179501669178L;

    private static final String FIELD_FORCE_HIDE = "forceHidden";

    private String imageUuid;

    /**
     * Constructor.
     */
    public EndCreateSnapTask(UrlBuilder urlBuilder, Long snapId, String imageUuid) {
        super(urlBuilder, snapId, null);
        this.imageUuid = imageUuid;
    }

    @Override
    protected void fillInRequestBody(Map<String, String> requestData) {
        // The base fields go in first, and forceHidden is always sent as false, so this task never
        // asks for a hidden snap.
        super.fillInRequestBody(requestData);
        trySetField(requestData, FIELD_FORCE_HIDE, false);
    }

    @Override
    protected Object parseJSONResponse(final String jsonBlob) {
        Gson gson = GsonManager.getInstance();
        // The reply must hold a wrapped feed item, since the result is dereferenced straight away.
        Wrapper result = gson.fromJson(jsonBlob, Wrapper.class);
        HsPropertyAddressFeedItem feedItem = result.getWrappedObject();
        // The UUID comes from the caller, not the reply, so the returned item carries the image
        // this task was built with.
        feedItem.setImageUuid(imageUuid);
        return SnapCreatedEvent.newInstance(feedItem);
    }

    @Override
    protected String getEndPoint() {
        return "/service/snaps/EndCreate";
    }

    /**
     * Class for gson parsing of the wrapped response.
     */
    private static class Wrapper extends GenericWrapper<HsPropertyAddressFeedItem> { }
}
