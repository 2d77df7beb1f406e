/*
 * Supplies an image URL for a requested image size.
 */
package com.zenribex.snap.model;

import com.zenribex.core.api.ImageSize;

public interface HasImage {
    public String getImageUrl(ImageSize size);
}
