/*
 * Renders one row of a lazy list, looking up the PropertyItem by index in the list given at
 * construction. First the change flags for the item scope and index are filled in. Then the row
 * either skips or emits a ShowingslistingView, but only for listings whose status code is CONTRACT
 * or ACTIVE. A click on a row reaches the view model as a ClickListing action through
 * PropertyViewClickAction.
 */
package com.zenribex.showings.itinerary.create

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenribex.profile.frontend.views.PropertyItem
import com.zenribex.showings.ui.ShowingslistingView
import com.zenribex.snap.model.SListingStatus
import com.zenribex.util.ModelUtil

class PropertyItemContent(
    private val items: List<PropertyItem>,
    private val viewModel: CreateItineraryViewModel,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var realChanged = changed
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        // Record whether the item scope and index changed, so unchanged items can be skipped
        if (realChanged and 0xe == 0) {
            // For example, with changed = 0 and an unchanged scope and index, realChanged becomes
            // 2 or 0x10 = 0x12. Masked by 0x2db below, that stays 0x12, not 0x92, so the row is
            // still emitted; skipping needs flag bits passed in by the caller.
            realChanged =
                realChanged or if (composer.changed(itemScope)) 4 else 2
        }
        if (realChanged and 0x70 == 0) {
            realChanged =
                realChanged or if (composer.changed(index)) 0x20 else 0x10
        }
        if (realChanged and 0x2db != 0x92 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    realChanged,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // An index outside items throws here.
            val propertyItem = items[index]
            val delegate = propertyItem.propertyAddressItem?.delegate()
            // An item without an address delegate emits nothing.
            if (delegate != null) {
                // Any other status code falls through the when, so those rows show no content.
                when (delegate.sListingStatus) {
                    SListingStatus.CONTRACT.statusCode, SListingStatus.ACTIVE.statusCode -> {
                        ShowingslistingView(
                            propertyDetails = propertyItem.propertyAddressItem.delegate(),
                            statusStringAndColor = ModelUtil.getStatusStringAndColor(LocalContext.current, delegate),
                            onListingClicked = PropertyViewClickAction(viewModel, delegate),
                            modifier = Modifier.padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = 8.dp,
                                bottom = 0.dp,
                            ),
                        )
                    }
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
