package com.zenribex.showings.itinerary.create

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.zenribex.showings.itinerary.models.StopType

object StopTypeDescription : (StopType, Composer, Int) -> String {
    override fun invoke(
        type: StopType,
        composer: Composer,
        changed: Int,
    ): String {
        composer.startReplaceableGroup(207407728)
        if (isTraceInProgress()) {
            traceEventStart(
                207407728,
                changed,
                -1,
                "com.zenribex.showings.itinerary.create.StopContent.<anonymous>.<anonymous>.<anonymous> (CreateItineraryFragment.kt:521)"
            )
        }
        val res = stringResource(
            type.descriptionRes
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return res
    }
}
