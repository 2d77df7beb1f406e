/*
 * Suspends while LocationUtil performs a passive location lookup; the result is nullable, so
 * callers must handle null.
 */
package com.zenribex.util

import android.content.Context
import android.location.Location
import com.zenribex.cycle.util.LocationUtil

internal suspend fun currentLocation(context: Context): Location? {
	return LocationUtil.getInstance(context).getLocationPassive(context)
}
