// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps.model;

/** A layer of tiles over the map, kept with its provider; the map asks it for tiles only when it draws, which this one never does. */
public final class TileOverlay {
    private final String id;
    private final MapOwner owner;
    private final TileProvider tileProvider;
    private boolean visible = true;

    public TileOverlay(String id, TileOverlayOptions options, MapOwner owner) {
        if (options.getTileProvider() == null) throw new IllegalArgumentException("TileProvider must be set");
        this.id = id;
        this.owner = owner;
        tileProvider = options.getTileProvider();
    }

    public String getId() {
        return id;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        owner.remove(this);
    }
}
