/*
 * Explore UI event with no data, kept as one object so identity checks and when branches match it.
 */
package com.zenribex.explore.model

object SchoolLayersClicked : ExploreUiEvent()
