/*
 * Defines the Twitter connect call on the shared JSON API task by supplying its endpoint path and
 * the class the reply is parsed into.
 */
package com.zenribex.friends.api;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;

public class TwitterConnectTask extends AbstractJsonApiTask {

	private static final long serialVersionUID = -4248590597773652048L;

	public TwitterConnectTask(final UrlBuilder builder, final Object request) {
        super(builder, request);
    }

    @Override
    protected String getEndPoint() {
        return "/service/twitter/Connect";
    }

    @Override
    protected Class<? extends Object> getResponseClass() {
        return TwitterConnectResponse.class;
    }
}
