/*
 * Renders an advance-notice settings section: a label above two side-by-side dropdowns, one for
 * the notice length and one for its type. The length choices come from the currently selected
 * type, so a type change reported through onTypeSelected and fed back as new state changes which
 * lengths are offered. No selection is stored here; each dropdown reports its choice to a caller
 * callback and shows whatever the state holds.
 */
package com.zenribex.showings.listings.settings

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenribex.Body1
import com.zenribex.common.ZenribexExposedDropDown
import com.zenribex.common.ZenribexSection
import com.zenribex.shared_res.R

@ExperimentalAnimationApi
@Composable
fun AdvanceNoticeSection(
    state: AdvanceNoticeState,
    onLengthSelected: (Int) -> Unit,
    onTypeSelected: (AdvanceNoticeType) -> Unit,
    modifier: Modifier = Modifier
) {
    ZenribexSection(
        title = stringResource(id = R.string.advance_notice),
        modifier = modifier
    ) {
        // Bottom padding keeps the dropdowns off the section's lower edge.
        Column(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Body1(text = stringResource(id = R.string.advance_notice_label))

            // Both dropdowns share height, padding and font size so they line up in one row; only
            // their widths differ.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Length options depend on state.type, so they are recomputed whenever the type in
                // state changes.
                ZenribexExposedDropDown(
                    selectedOption = state.length,
                    options = state.type.lengths,
                    label = stringResource(R.string.length),
                    onOptionSelected = onLengthSelected,
                    modifier = Modifier
                        .padding(start = 4.dp, top = 8.dp, bottom = 8.dp, end = 0.dp)
                        .width(80.dp)
                        .height(55.dp),
                    fontSize = 14.sp,
                )

                // Offers every AdvanceNoticeType value, each labelled by its descriptionRes string
                // resource resolved during composition.
                ZenribexExposedDropDown(
                    selectedOption = state.type,
                    options = AdvanceNoticeType.values().toList(),
                    label = stringResource(R.string.type),
                    onOptionSelected = onTypeSelected,
                    optionStringMapper = { stringResource(id = it.descriptionRes) },
                    modifier = Modifier
                        .padding(start = 4.dp, top = 8.dp, bottom = 8.dp, end = 0.dp)
                        .width(125.dp)
                        .height(55.dp),
                    fontSize = 14.sp,
                )
            }
        }
    }
}
