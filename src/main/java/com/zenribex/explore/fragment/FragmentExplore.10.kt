package com.zenribex.explore.fragment

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

private const val MAX_ZOOM_LEVEL = 20f

internal val NEW_YORK_BOUNDS = LatLngBounds(LatLng(40.47739894, -74.25909008), LatLng(40.91617849, -73.70018092))
