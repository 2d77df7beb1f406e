/*
 * Sends a Twitter invite request as JSON and reads replies into TwitterInviteResponse. On failure
 * it takes the Failure built by the base class and wraps it in an unsuccessful TwitterInviteEvent,
 * so failures reach listeners as the same event type as invite results.
 */
package com.zenribex.core.api;

import com.github.kevinsawicki.http.HttpRequest;
import com.zenribex.core.api.model.Failure;
import com.zenribex.core.api.task.AbstractJsonApiTask;
import com.zenribex.friends.api.TwitterInviteEvent;
import com.zenribex.friends.api.TwitterInviteResponse;

public class TwitterInviteTask extends AbstractJsonApiTask {

    private static final long serialVersionUID = -966481624314780234L;

    public TwitterInviteTask(UrlBuilder urlBuilder, Object request) {
        super(urlBuilder, request);
    }

    @Override
    protected Class<? extends Object> getResponseClass() {
        return TwitterInviteResponse.class;
    }

    @Override
    protected String getEndPoint() {
        return "/service/twitter/Invite";
    }

    @Override
    protected Object generateFailureObject(String requestId, String requestType, HttpRequest request) {
        // The cast holds only while the base implementation returns a Failure; any other type
        // would throw ClassCastException here.
        Failure toWrap = (Failure)super.generateFailureObject(
                requestId, requestType, request);
        return new TwitterInviteEvent(false, toWrap);
    }
}
