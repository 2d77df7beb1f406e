/*
 * Builds one scrolling school screen from a single State value: a themed Scaffold holds a
 * LazyColumn with five sections in fixed order, then a bottom spacer. Each section gets its own
 * slice of the state, and each click callback is passed unchanged to the section that raises it.
 * Apart from the list's scroll position, the screen keeps no state of its own.
 */
package com.zenribex.school.ui.components.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenribex.school.ui.components.screensections.AttendanceZoneSection
import com.zenribex.school.ui.components.screensections.KeyMetricsSection
import com.zenribex.school.ui.components.screensections.PropertiesSection
import com.zenribex.school.ui.components.screensections.RelatedSchoolSection
import com.zenribex.school.ui.components.screensections.SchoolDetailsSection
import com.zenribex.school.viewmodel.State
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.theme.AppTheme

/**
 * Shared spacing value, 8.dp; in this file it sets the height of the trailing spacer.
 */
internal val DefaultPadding = 8.dp

@Composable
fun SchoolScreen(
    state: State,
    onPhoneClick: (phone: String) -> Unit,
    onSchoolRatingBarClick: () -> Unit,
    onHomesForSaleClick: () -> Unit,
    onRelatedSchoolClick: (id: Long) -> Unit,
    onPlacardClick: (propertyAddress: PropertyAddressItemDelegate) -> Unit
) {
    AppTheme {
        // Remembered so the scroll position survives recomposition when a new state arrives.
        val lazyColumnState = rememberLazyListState()
        Scaffold(
            modifier = Modifier.background(MaterialTheme.colors.onPrimary)
        ) {
            // padding(it) applies the Scaffold's content padding so the list is not drawn under
            // the Scaffold's slots.
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(it),
                state = lazyColumnState
            ) {
                // Each section is its own lazy item, so it is composed only when it scrolls into
                // view; item order is the on-screen order.
                item {
                    // These arguments are positional, so they must stay in the order of the
                    // parameters of SchoolDetailsSection.
                    SchoolDetailsSection(
                        state.schoolDetailsSectionViewState,
                        onPhoneClick,
                        onSchoolRatingBarClick
                    )
                }
                item {
                    AttendanceZoneSection(
                        state = state.attendanceZoneSectionViewState,
                        onHomesForSaleClick = onHomesForSaleClick
                    )
                }
                item {
                    KeyMetricsSection(
                        state = state.schoolKeyMetricsSectionViewState
                    )
                }
                item {
                    RelatedSchoolSection(
                        state = state.relatedSchoolsSectionViewState,
                        onRelatedSchoolClick = onRelatedSchoolClick
                    )
                }
                item {
                    PropertiesSection(
                        state = state.propertiesSectionViewState,
                        onPlacardClick = onPlacardClick
                    )
                }
                // Bottom spacing after the last section
                item {
                    // Leaves an 8.dp gap below the properties section at the end of the list.
                    Spacer(modifier = Modifier.height(DefaultPadding))
                }
            }
        }
    }
}
