/*
 * Builds URLs for property-line polygon tiles of a given square size. On each tile request the URL
 * comes from UrlBuilder, using the tile coordinates and zoom together with the stored parcel_candy
 * preference.
 */
package com.zenribex.explore.fragment;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.maps.model.UrlTileProvider;
import com.zenribex.core.api.UrlBuilder;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Tile provider for property line polygons.
 */
public class PropertyLinesTileProvider extends UrlTileProvider {
    private static final String LOG_TAG = "PropertyLinesTileProvider";

    private final UrlBuilder urlBuilder;
    private final Context context;

    /**
     * Constructor
     * @param dimension the length and width per tile in pixels
     */
    public PropertyLinesTileProvider(int dimension, Context context, UrlBuilder urlBuilder) {
        // Width and height are both set to the one dimension, so tiles are always square.
        super(dimension, dimension);
        this.urlBuilder = urlBuilder;
        this.context = context;
    }

    @Override
    public URL getTileUrl(int x, int y, int z) {
        // Read on every tile request, so a changed preference applies to tiles fetched after it; a
        // missing key passes null to the URL builder.
        String parcelCandy = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("parcel_candy", null);
        String sUrl = urlBuilder.getPropertyLinesPolygonUrl(x, y, z, parcelCandy);
        URL url;
        try {
            url = new URL(sUrl);
        } catch (MalformedURLException e) {
            Log.e(LOG_TAG, "Tile could not be retrieved", e);
            // When the built string is not a valid URL, the error is logged and null is returned,
            // which shows no tile at that position.
            return null;
        }
        return url;
    }
}
