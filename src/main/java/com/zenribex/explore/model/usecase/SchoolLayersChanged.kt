/*
 * Carries a single Boolean as an ExploreAction, so exactly two distinct values exist.
 */
package com.zenribex.explore.model.usecase

internal data class SchoolLayersChanged(val enabled: Boolean) : ExploreAction()
