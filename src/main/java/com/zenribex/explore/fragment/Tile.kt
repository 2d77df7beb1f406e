package com.zenribex.explore.fragment

/**
 * A map tile by its x/y index at a zoom level, as sent to the tile listing services.
 */
data class Tile(val x: Int, val y: Int, val zoom: Int)
