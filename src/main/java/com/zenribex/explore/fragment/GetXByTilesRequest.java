/*
 * Holds a request for several map tiles at one zoom level with a byte-sized transaction type, and
 * passes the request id to RequestWithId.
 */
package com.zenribex.explore.fragment;

import com.zenribex.explore.api.RequestWithId;

import java.util.List;

public class GetXByTilesRequest extends RequestWithId {
    /**
     * Keeps the caller's list itself, so later changes to that list show through in this request.
     */
    private final List<Tile> tiles;
    private final int zoom;
    private final byte transactionType;

    public GetXByTilesRequest(List<Tile> listOfTiles, int zoomLevel, byte transactionType, int requestId) {
        super(requestId);
        tiles = listOfTiles;
        zoom = zoomLevel;
        this.transactionType = transactionType;
    }
}
