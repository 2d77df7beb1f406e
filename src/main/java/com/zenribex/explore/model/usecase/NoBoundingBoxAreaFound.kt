/*
 * Singleton ExploreAction with no payload, so every reference is the same instance.
 */
package com.zenribex.explore.model.usecase

internal object NoBoundingBoxAreaFound : ExploreAction()
