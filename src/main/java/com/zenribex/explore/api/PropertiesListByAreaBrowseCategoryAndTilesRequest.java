/*
 * Request for properties in a browse category over a set of map tiles at one zoom level, tagged
 * with a request id.
 */
package com.zenribex.explore.api;

import com.zenribex.explore.fragment.Tile;

import java.util.List;

public class PropertiesListByAreaBrowseCategoryAndTilesRequest extends RequestWithId {

    private final int categoryID;
    private final List<Tile> tiles;
    private final int zoom;

    public PropertiesListByAreaBrowseCategoryAndTilesRequest(int categoryID,
                                                                    List<Tile> tiles,
                                                                    int zoom,
                                                                    int requestedId) {
        // The id goes to the base class.
        super(requestedId);
        this.categoryID = categoryID;
        // Keeps the caller's list reference, so later changes to that list are visible through
        // this request.
        this.tiles = tiles;
        this.zoom = zoom;
    }
}
