/*
 * Carries one Boolean as an ExploreAction, so only true and false values differ.
 */
package com.zenribex.explore.model.usecase

internal data class ShowAllHomes(val show: Boolean) : ExploreAction()
