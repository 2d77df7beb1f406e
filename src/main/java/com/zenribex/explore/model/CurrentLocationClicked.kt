/*
 * Singleton UI event with no payload; every dispatch shares one instance.
 */
package com.zenribex.explore.model

object CurrentLocationClicked : ExploreUiEvent()
