/*
 * Describes a school zone as a bounding box of north, south, east and west coordinates, plus
 * polygon and levels text.
 */
package com.zenribex.snap.api.model;

import java.io.Serializable;

public class HsSchoolZone implements Serializable {
	/**
	 * The bounds are public, so callers may read or write them directly as well as through the
	 * getters.
	 */
	public double North;
	public double South;
	public double East;
	public double West;

	public String Polygon;
	public String Levels;

	public double getNorth() {
		return North;
	}

	public double getSouth() {
		return South;
	}

	public double getEast() {
		return East;
	}

	public double getWest() {
		return West;
	}

	public String getPolygon() {
		return Polygon;
	}

	public String getLevels() {
		return Levels;
	}
}
