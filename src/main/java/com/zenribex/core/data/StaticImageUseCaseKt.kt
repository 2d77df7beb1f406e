/*
 * Base Google Static Maps URL fixing satellite map type and a 600x300 size.
 */
package com.zenribex.core.data

const val MAP_VIEW_BASE = "https://maps.googleapis.com/maps/api/staticmap?maptype=satellite&size=600x300"
