/*
 * Data-free singleton ExploreAction, so every dispatch passes the same instance.
 */
package com.zenribex.explore.model.usecase

internal object ClearParagonSearchAction : ExploreAction()
