/*
 * Defines the friend-accept call on the shared JSON API task; the base class handles the request
 * object, and this class supplies the endpoint and the response type.
 */
package com.zenribex.friends.api;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;

public class FriendsAcceptRelationshipTask extends AbstractJsonApiTask {

	private static final long serialVersionUID = 2501883629218754638L;

	public FriendsAcceptRelationshipTask(final UrlBuilder builder, final Object request) {
        super(builder, request);
    }

    @Override
    protected String getEndPoint() {
        return "/service/friends/Accept";
    }

    @Override
    protected Class<? extends Object> getResponseClass() {
        return FriendsAcceptRelationshipResponse.class;
    }
}
