/*
 * Defines the Facebook connect call on the shared JSON API task; the base class gets the URL
 * builder and request, and this class only names the endpoint and the response type.
 */
package com.zenribex.friends.api;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;

public class FacebookConnectTask extends AbstractJsonApiTask {

	private static final long serialVersionUID = -6393816303695515523L;

	public FacebookConnectTask(final UrlBuilder builder, final Object request) {
        super(builder, request);
    }

    @Override
    protected String getEndPoint() {
        return "/service/facebook/Connect";
    }

    @Override
    protected Class<? extends Object> getResponseClass() {
        return FacebookConnectResponse.class;
    }
}
