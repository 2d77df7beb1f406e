/*
 * Supplies Google Maps with 256-pixel tile image URLs built from the web root, the tile
 * coordinates and the current search's query string. The map calls getTileUrl for each tile, and
 * setSearchDefinition changes which query later calls append. Zoom levels outside the search-tile
 * bounds, or any failure while building the URL, yield null, so no tile is drawn.
 */
package com.zenribex.explore.fragment;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.explore.api.model.SearchDefinition;
import com.zenribex.explore.model.ExploreConstants;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class SearchTileProvider extends UrlTileProvider implements TileProvider {
    private final static boolean LOG_ENABLED = false;
    private static final String LOG_TAG = SearchTileProvider.class.getSimpleName();

    private final Context context;
    private final UrlBuilder mUrlBuilder;

    /**
     * Replaced by setSearchDefinition; while null, no search parameters are appended.
     */
    private SearchDefinition searchDefinition;

    public SearchTileProvider(Context context, UrlBuilder urlBuilder) {
        super(256, 256);
        this.context = context;
        mUrlBuilder = urlBuilder;
    }

    public void setSearchDefinition(SearchDefinition searchDefinition) {
        this.searchDefinition = searchDefinition;
    }

    @Override
    public URL getTileUrl(int x, int y, int z) {
        URL tileUrl = null;

        if (ExploreConstants.ZOOM_BOUNDS_SEARCH_TILES.isInBounds(z)) {
            String tileUrlString = null;

            try {
                final String searchDefinitionQueryString = getSearchDefinitionQueryString();
                // Locale.ENGLISH keeps the formatted coordinates in ASCII digits; with no search
                // definition the URL ends in a bare "&".
                tileUrlString = String.format(
                        Locale.ENGLISH,
                        mUrlBuilder.getWebRootBaseURL() + "/tile/image_no_session.ashx?x=%d&y=%d&z=%d&%s",
                        x, y, z,
                        searchDefinitionQueryString);
            } catch (Exception ex) {
                // A failure here leaves tileUrlString null, so the URL step below is skipped.
                Log.e(LOG_TAG, "getTileUrl", ex);
            }

            if (tileUrlString != null) {
                try {
                    tileUrl = new URL(tileUrlString);
                } catch (final MalformedURLException e) {
                    Log.e(LOG_TAG, "Tile could not be retrieved", e);
                }
            }
        }

        return tileUrl;
    }

    private String getSearchDefinitionQueryString() {
        return searchDefinition == null ? "" : searchDefinition.getQueryString();
    }
}
