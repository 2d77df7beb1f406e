/*
 * Payload-free singleton ExploreAction, matched by identity because only one instance exists.
 */
package com.zenribex.explore.model.usecase

internal object NoBoundingBoxSchoolsFound : ExploreAction()
