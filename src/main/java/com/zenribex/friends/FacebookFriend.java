package com.zenribex.friends;

/**
 * Data object for de/serializing facebook friend responses from json.
 */
public class FacebookFriend {
    private long id;

    private String name;

    private FacebookPicture picture;

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public String getPictureUrl() {
        return picture == null ? null : picture.getUrl();
    }
}
