/*
 * Resolves the localized description string for a stop type during composition. It reads the
 * Android context from LocalContext and looks up the type's descriptionRes.
 */
package com.zenribex.showings.itinerary.create

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import com.zenribex.showings.itinerary.models.StopType

object StopTypeDescription : (StopType, Composer, Int) -> String {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        type: StopType,
        composer: Composer,
        changed: Int,
    ): String {
        // The group opened here must be closed before returning. The trace event is ended first,
        // so the trace nests inside the group.
        composer.startReplaceableGroup(207407728)
        if (isTraceInProgress()) {
            traceEventStart(
                207407728,
                changed,
                -1,
                "com.zenribex.showings.itinerary.create.StopContent.<anonymous>.<anonymous>.<anonymous> (CreateItineraryFragment.kt:521)"
            )
        }
        // getString throws if descriptionRes names no string resource.
        val res = composer.consume(LocalContext).getString(
            type.descriptionRes
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return res
    }
}
