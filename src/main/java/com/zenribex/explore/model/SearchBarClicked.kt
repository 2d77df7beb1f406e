/*
 * Explore UI event with no data; as an object it has exactly one instance.
 */
package com.zenribex.explore.model

object SearchBarClicked : ExploreUiEvent()
