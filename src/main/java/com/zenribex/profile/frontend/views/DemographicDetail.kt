/*
 * Pairs an integer key with a display string for one demographic detail.
 */
package com.zenribex.profile.frontend.views

data class DemographicDetail(val key: Int, val value: String)
