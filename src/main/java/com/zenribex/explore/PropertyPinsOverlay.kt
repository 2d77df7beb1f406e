/*
 * Exposes ExploreUiData.showPropertyOverlay, which may be null, as a function.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

internal object PropertyPinsOverlay : Function1<ExploreUiData, Boolean?> by ExploreUiData::showPropertyOverlay
