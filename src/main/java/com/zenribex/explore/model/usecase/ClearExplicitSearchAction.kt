/*
 * Data-free singleton ExploreAction, so every use shares the one instance.
 */
package com.zenribex.explore.model.usecase

internal object ClearExplicitSearchAction : ExploreAction()
