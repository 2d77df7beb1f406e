/*
 * Data-free singleton explore UI event for the all-homes filter click.
 */
package com.zenribex.explore.model

object AllHomesFilterClicked : ExploreUiEvent()
