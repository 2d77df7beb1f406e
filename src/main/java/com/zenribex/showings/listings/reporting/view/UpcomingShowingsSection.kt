package com.zenribex.showings.listings.reporting.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.AppTextButton
import com.zenribex.Body1
import com.zenribex.common.ZenribexSection
import com.zenribex.core.activity.Lce
import com.zenribex.shared_res.R
import java.util.UUID
import org.joda.time.DateTime

/** The listing report's upcoming showings: each request with its time, visitor and the actions it allows. */
@Composable
fun UpcomingShowingsSection(
    state: Lce<UpcomingShowingsSectionState>,
    onViewMore: () -> Unit,
    onConfirm: (UUID) -> Unit,
    onDecline: (UUID, DateTime) -> Unit,
    onSeeDetails: (UUID) -> Unit
) {
    ZenribexSection(title = stringResource(R.string.upcoming_showings)) {
        when (state) {
            is Lce.Content -> Column(Modifier.fillMaxWidth()) {
                state.data.rowStates.forEach { row ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Body1("${row.monthText} ${row.dayText}, ${row.startTimeText} - ${row.endTimeText}")
                            row.user?.displayName?.let { Body1(it) }
                        }
                        Image(painter = painterResource(row.statusBadgeRes), contentDescription = null)
                    }
                    if (!row.isApprovingOrDeclining) {
                        Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                            if (row.shouldShowConfirmationAction) {
                                AppTextButton(buttonText = stringResource(R.string.confirm), buttonAction = { onConfirm(row.id) })
                            }
                            if (row.shouldShowDenialAction) {
                                AppTextButton(buttonText = stringResource(R.string.decline), buttonAction = { onDecline(row.id, row.startDateTime) })
                            }
                            if (row.shouldShowSeeDetailsAction) {
                                AppTextButton(buttonText = stringResource(R.string.see_details), buttonAction = { onSeeDetails(row.id) })
                            }
                        }
                    }
                }
                if (state.data.rowStates.hasMore && !state.data.isLoadingMore) {
                    AppTextButton(buttonText = stringResource(R.string.view_more), buttonAction = onViewMore)
                }
            }
            else -> ReportSectionLoadingContent()
        }
    }
}
