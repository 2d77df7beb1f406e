/*
 * Default map bounding box built from two fixed min-max ranges.
 */
package com.zenribex.explore.filter.model

val DEFAULT_MAP_BOUNDS = HsBoundingBox(
    RangeFilter(24.7433195, 49.357868),
    RangeFilter(-124.7844079, -66.9513812)
)
