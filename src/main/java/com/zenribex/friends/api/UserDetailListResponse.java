package com.zenribex.friends.api;

import com.zenribex.user.api.model.HsUserDetails;

import java.util.List;

/**
 * An API response object that holds a generic list of user details from the server.
 * 
 */
public class UserDetailListResponse {

    List<HsUserDetails> d;

    public List<HsUserDetails> getUsers() {
        return d;
    }

}
