/*
 * Packs a snap id and a picture's JPEG string into a form-style request body.
 */
package com.zenribex.cycle.api.model;

import com.zenribex.core.model.SnapPicture;

public class UploadCycleImageRequest {
    private static final String LOG_TAG = UploadCycleImageRequest.class.getSimpleName();

    private Long snapId;
    private String image;
    /**
     * There is no setter, so every request reports hour 12.
     */
    private int clientHour = 12;

    /**
     * pic is dereferenced at once and must be non-null.
     */
    public UploadCycleImageRequest(Long snapId, SnapPicture pic) {
        this.snapId = snapId;
        this.image = pic.getJpegString();
    }

    public Long getSnapId() {
        return snapId;
    }

    public String getImage() {
        return image;
    }

    public int getClientHour() {
        return clientHour;
    }

    /**
     * For snap id 42 this gives snapID=42&clientHour=12&image= followed by the image string; a
     * null id prints as null.
     */
    public String generateBodyString() {
        return "snapID=" + getSnapId() + "&clientHour=" + getClientHour() + "&image=" + getImage();
    }
}
