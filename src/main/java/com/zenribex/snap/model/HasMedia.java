/*
 * A serializable media source: an image count and size-specific URLs built with a supplied
 * UrlBuilder.
 */
package com.zenribex.snap.model;

import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.UrlBuilder;

import java.io.Serializable;
import java.util.List;

public interface HasMedia extends Serializable {

	public int numberOfImages();

    public List<String> getMedia(ImageSize size, UrlBuilder builder);
}
