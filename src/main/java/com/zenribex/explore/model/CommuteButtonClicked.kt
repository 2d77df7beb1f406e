/*
 * Data-free singleton explore UI event for a commute button click.
 */
package com.zenribex.explore.model

object CommuteButtonClicked : ExploreUiEvent()
