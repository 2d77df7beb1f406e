/*
 * Carries a Facebook user ID and a relation type as an invite payload, with no accessors for
 * either field.
 */
package com.zenribex.friends.api;

public class FacebookInviteRequest {
    private final long facebookID;
    private int userRelationType;

    public FacebookInviteRequest(final long facebookId, final int userRelationType) {
        super();

        this.facebookID = facebookId;
        this.userRelationType = userRelationType;
    }
}
