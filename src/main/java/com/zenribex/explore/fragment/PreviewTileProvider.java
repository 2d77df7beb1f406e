/*
 * Supplies the map with URLs for property address tiles in preview mode, one 256 by 256 pixel tile
 * per call, with no authentication.
 */
package com.zenribex.explore.fragment;

import android.util.Log;

import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * Tile provider for property address tiles used in preview mode (no auth)
 */
public class PreviewTileProvider extends UrlTileProvider implements TileProvider {
    private static final String LOG_TAG = "PreviewTileProvider";

    public PreviewTileProvider() {
        // Tiles are 256 by 256 pixels.
        super(256, 256);
    }

    @Override
    public URL getTileUrl(int x, int y, int z) {
        String sUrl;
        URL url;
        // Locale.US keeps the numbers as ASCII digits whatever locale the device uses.
        sUrl = String.format(Locale.US, "http://www.tileservice.example/tile/PropertyAddress.ashx?x=%d&y=%d&z=%d",
                x, y, z);
        try {
            url = new URL(sUrl);
        } catch (MalformedURLException e) {
            Log.e(LOG_TAG, "Tile could not be retrieved", e);
            // A null URL tells the map that no tile exists for these coordinates.
            return null;
        }

        return url;
    }
}
