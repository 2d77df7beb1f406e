/*
 * Intent and argument keys shared by ShowingsActivity and its start destinations.
 */
package com.zenribex.showings

const val SHOWINGS_CENTER_POSITION_KEY = "showings_center_position"
const val SHOWINGS_CENTER_SOURCE_KEY = "source"
