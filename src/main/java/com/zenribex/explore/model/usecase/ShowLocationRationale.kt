/*
 * Declares a payload-free singleton ExploreAction, so every emission is the same instance.
 */
package com.zenribex.explore.model.usecase

object ShowLocationRationale: ExploreAction()
