/*
 * One map tile identified by x, y and zoom, together with the property-address items that fall in
 * it.
 */
package com.zenribex.explore.api;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;

public class HSPropertyAddressXYTile {

    /**
     * Null unless the deserializer sets it; the getter returns the stored list itself.
     */
    private List<HsPropertyAddressItem> Items;

    private int TileX;
    private int TileY;
    private int Zoom;

    public List<HsPropertyAddressItem> getItems() {
        return Items;
    }

    public int getTileX() {
        return TileX;
    }

    public int getTileY() {
        return TileY;
    }

    public int getZoom() {
        return Zoom;
    }
}
