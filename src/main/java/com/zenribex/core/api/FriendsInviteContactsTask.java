/*
 * Points the secure JSON task at the contact-invite endpoint and names
 * FriendsInviteContactsResponse as the type replies are read into; sending and parsing come from
 * the base class.
 */
package com.zenribex.core.api;

import com.zenribex.core.api.task.SecureAbstractJsonApiTask;

public class FriendsInviteContactsTask extends SecureAbstractJsonApiTask {

    public FriendsInviteContactsTask(UrlBuilder urlBuilder, Object request) {
        super(urlBuilder, request);
    }

    @Override
    protected Class<?> getResponseClass() {
        return FriendsInviteContactsResponse.class;
    }

    @Override
    protected String getEndPoint() {
        return "/service/friends/InviteContacts";
    }
}
