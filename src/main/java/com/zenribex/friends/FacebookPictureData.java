package com.zenribex.friends;

/**
 * Data object for de/serializing facebook picture from json.
 */
public class FacebookPictureData {
    private String url;
    private boolean is_silhouette;

    public String getUrl() {
        return url;
    }

    public boolean isSilhouette() {
        return is_silhouette;
    }
}
