/*
 * Explore UI event with no data, declared as an object so every use shares one instance.
 */
package com.zenribex.explore.model

object RemoveMainChipClicked : ExploreUiEvent()
