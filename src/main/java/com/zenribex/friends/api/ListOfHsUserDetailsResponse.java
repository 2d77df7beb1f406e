package com.zenribex.friends.api;

import com.zenribex.user.api.model.HsUserDetails;

import java.util.List;

/**
 * API response class that holds a list of user details, which is parsed from json data in some 
 * places by APIs
 */
@Deprecated
public class ListOfHsUserDetailsResponse {

    List<HsUserDetails> d;

    public List<HsUserDetails> getUsers() {
        return d;
    }

}
