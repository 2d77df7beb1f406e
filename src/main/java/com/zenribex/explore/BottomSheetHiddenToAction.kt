/*
 * Turns a bottom-sheet-hidden event into the one shared ExploreAction.BottomSheetHidden object,
 * and never reads the event's fields.
 */
package com.zenribex.explore

import com.zenribex.explore.model.BottomSheetHidden
import com.zenribex.explore.model.usecase.ExploreAction

object BottomSheetHiddenToAction : (BottomSheetHidden) -> ExploreAction.BottomSheetHidden {
    override fun invoke(it: BottomSheetHidden): ExploreAction.BottomSheetHidden {
        return ExploreAction.BottomSheetHidden
    }
}
