package com.zenribex.friends;

import android.net.Uri;

import com.zenribex.user.api.model.HsUserDetails;

/**
 * A contact read from the device's address book, not (yet) known to be a user: the friend finder
 * lists it among those to invite.
 */
public class PotentialFriend extends HsUserDetails {
    /** How the contact is invited; 0 is by email. */
    private int inviteType;

    /** Not a user yet: no user id, which the invite reads as 0. */
    public PotentialFriend() {
        setId(0);
    }

    public void setName(String name) {
        setFullName(name);
    }

    public int getInviteType() {
        return inviteType;
    }

    public void setType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }
}
