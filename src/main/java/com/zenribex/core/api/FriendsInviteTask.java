/*
 * Binds the secure JSON task to the friend-invite endpoint and declares FriendsInviteResponse as
 * the reply type, so the base class handles both sending the request and parsing what comes back.
 */
package com.zenribex.core.api;

import com.zenribex.core.api.task.SecureAbstractJsonApiTask;

public class FriendsInviteTask extends SecureAbstractJsonApiTask {

    private static final long serialVersionUID = -9153734701031232848L;

    public FriendsInviteTask(UrlBuilder urlBuilder, Object request) {
        super(urlBuilder, request);
    }

    @Override
    protected Class<? extends Object> getResponseClass() {
        return FriendsInviteResponse.class;
    }

    @Override
    protected String getEndPoint() {
        return "/service/friends/Invite";
    }
}
