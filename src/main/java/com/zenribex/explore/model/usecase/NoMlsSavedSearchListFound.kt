/*
 * Carries a String as an ExploreAction, with equality decided by that string's content.
 */
package com.zenribex.explore.model.usecase

internal data class NoMlsSavedSearchListFound(val vendorFeatureString: String) : ExploreAction()
