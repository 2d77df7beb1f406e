package com.zenribex.friends;

import java.util.List;

/**
 * Data object for de/serializing facebook friend response from json.
 */
public class FacebookFriends {
    private List<FacebookFriend> data;

    private String accessToken;

    public List<FacebookFriend> getFriends() {
        return data;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

}
