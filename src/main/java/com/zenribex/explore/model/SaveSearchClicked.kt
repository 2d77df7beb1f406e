/*
 * Explore UI event with no data; a single shared object instance stands for every occurrence.
 */
package com.zenribex.explore.model

object SaveSearchClicked : ExploreUiEvent()
