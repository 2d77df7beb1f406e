package com.zenribex.map;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HsPolygon {

    private List<LatLng> outline = new ArrayList<>();
    private List<List<LatLng>> holes = new ArrayList<>();

    public HsPolygon() {

    }

    /**
     * Get the outline of the polygon which is the exterior list of LatLng
     */
    public List<LatLng> getOutline() {
        return outline;
    }

    /**
     * Set the outline of the polygon which is the exterior list of LatLng
     */
    public void setOutline(List<LatLng> outline) {
        this.outline = outline;
    }

    /**
     * Get the list of list of LatLng that define the holes of the polygon
     */
    public List<List<LatLng>> getHoles() {
        return holes;
    }

    /**
     * Add the list of LatLng that define a hole of the polygon.
     */
    public void addHole(List<LatLng> hole) {
        holes.add(hole);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        HsPolygon that = (HsPolygon) obj;
        return Objects.equals(outline, that.outline) && Objects.equals(holes, that.holes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outline, holes);
    }

    @Override
    public String toString() {
        return "HsPolygon{" +
                "outline=" + outline +
                ", holes=" + holes +
                '}';
    }
}
