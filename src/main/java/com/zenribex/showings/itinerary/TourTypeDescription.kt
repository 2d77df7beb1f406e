/*
 * Renders a tour type's localized description as composable row content.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zenribex.Body1
import com.zenribex.showings.common.TourType

internal class TourTypeDescription(
    private val type: TourType
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // Resolves descriptionRes from the composition's resources, then passes the text to Body1.
        Body1(stringResource(type.descriptionRes))
    }
}
