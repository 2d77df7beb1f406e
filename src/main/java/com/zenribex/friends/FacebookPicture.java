package com.zenribex.friends;

/**
 * Data object for de/serializing facebook picture wrapper from json.
 */
public class FacebookPicture {
    private FacebookPictureData data;

    public String getUrl() {
        return data == null ? null : data.getUrl();
    }
}
