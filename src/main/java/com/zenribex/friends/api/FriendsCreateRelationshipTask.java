/*
 * Defines the friend-create call on the shared JSON API task; the base class handles the request
 * object, and this class supplies the endpoint and the response type.
 */
package com.zenribex.friends.api;

import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.api.task.AbstractJsonApiTask;

public class FriendsCreateRelationshipTask extends AbstractJsonApiTask {

	private static final long serialVersionUID = -4986718200618583076L;

	public FriendsCreateRelationshipTask(final UrlBuilder builder, final Object request) {
        super(builder, request);
    }

    @Override
    protected String getEndPoint() {
        return "/service/friends/Create";
    }

    @Override
    protected Class<? extends Object> getResponseClass() {
        return FriendsCreateRelationshipResponse.class;
    }
}
