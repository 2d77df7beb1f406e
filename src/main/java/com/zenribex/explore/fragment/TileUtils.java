package com.zenribex.explore.fragment;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/**
 * Utils to help transform a lat lng coordinate into its appropriate pyxel and tile based on the zoom level.
 */
public class TileUtils {

    public final static int TILE_WIDTH = 256;
    public final static int TILE_HEIGHT = 256;

    /**
     *
     * Given a coordinate and zoom level, convert to pyxel coordinates.
     */
    public static Point latLngToPixel(LatLng latLng, int zoom){

        int x = getPixelXByLng((int)(latLng.longitude * Math.pow(10, 6)),zoom);
        int y = getPixelYByLat((int)(latLng.latitude  * Math.pow(10, 6)),zoom);

        return new Point(x, y);
    }

    /**
     *
     * Given a pyxel location coordinates, return the tile
     */
    public static Point pixelToTile(Point pyxelPoint) {
        return new Point(pyxelPoint.x / TILE_WIDTH, pyxelPoint.y / TILE_HEIGHT);
    }

    public static Point tileToPixel(Point tilePoint) {
        return new Point((tilePoint.x + 1) * TILE_WIDTH, (tilePoint.y + 1) * TILE_HEIGHT);
    }

    public static Point tileToCenterPixel(Point tilePoint) {
        return new Point((int) ((tilePoint.x + 0.5) * TILE_WIDTH), (int) ((tilePoint.y + 0.5) * TILE_HEIGHT));
    }

    public static int getPixelXByLng(int lng, int zoom){

        return (int) ((256 * Math.pow(2,zoom - 1))
                + (lng / Math.pow(10,6))
                * (256 * (Math.pow(2, zoom))//256 * 2 ^ z
                / 360));
    }

    public static int getPixelYByLat(int lat, int zoom){

        // clamp the sine so the log below stays finite near the poles
        double sin = Math.sin((lat / Math.pow(10,6) * Math.PI) / 180);

        if (sin < -0.9999){
            sin = -0.9999;
        }
        if (sin > 0.9999){
            sin = 0.9999;
        }

        return (int) (256 * Math.pow(2, zoom - 1)
                + (0.5
                * Math.log((1 + sin) / (1 - sin))
                * (256 * (Math.pow(2, zoom)) * -1 / (2 * Math.PI))));

    }

    public static int GetLngByPixelX(int x, int zoom){
        return (int) ((x * (360 / (256 * Math.pow(2,zoom))) - 180) * Math.pow(10,6));
    }

    /**
     *
     * Tile XY coordinates to quad key.
     */
    public static String tileXYtoQuadKey(int tileX, int tileY, int levelOfDetail)
    {
        String quadKey = "";
        for(int i = levelOfDetail; i > 0; i--)
        {
            int digit = 0;
            int mask = 1 << (i - 1);
            if ((tileX & mask) != 0)
            {
                digit++;
            }
            if ((tileY & mask) != 0)
            {
                digit++;
                digit++;
            }
            quadKey += digit;
        }
        return quadKey;
    }

    public static int GetLatByPixelY(int y, int zoom){
        return (int) ((180/Math.PI)
                * Math.atan(Math.sinh (Math.PI * (1 - (y * (2/(256 * Math.pow(2,zoom))))))) * Math.pow(10, 6));
    }
}
