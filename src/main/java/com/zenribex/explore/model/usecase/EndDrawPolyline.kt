/*
 * Data-free singleton ExploreAction, sent as a single shared instance.
 */
package com.zenribex.explore.model.usecase

internal object EndDrawPolyline : ExploreAction()
