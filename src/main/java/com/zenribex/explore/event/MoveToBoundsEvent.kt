/*
 * Event that carries map bounds to move to, which may be null.
 */
package com.zenribex.explore.event

import com.google.android.gms.maps.model.LatLngBounds

class MoveToBoundsEvent(val bounds: LatLngBounds?)
