/*
 * Defines the friend-ignore call on the shared JSON API task; the base class handles the request
 * object, and this class supplies the endpoint and the response type.
 */
package com.zenribex.friends.api;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;

public class FriendsIgnoreRelationshipTask extends AbstractJsonApiTask {

	private static final long serialVersionUID = 5026261638658303177L;

	public FriendsIgnoreRelationshipTask(final UrlBuilder builder, final Object request) {
        super(builder, request);
    }

    @Override
    protected String getEndPoint() {
        return "/service/friends/Ignore";
    }

    @Override
    protected Class<? extends Object> getResponseClass() {
        return FriendsIgnoreRelationshipResponse.class;
    }
}
