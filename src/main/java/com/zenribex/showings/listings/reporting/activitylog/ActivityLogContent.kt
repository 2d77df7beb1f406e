/*
 * Renders the activity log from an ActivityLogState. When there are no rows it shows an image and
 * caption. Otherwise it shows one ActivityLogRow per row state, with dividers between rows,
 * followed by either a loading spinner or paging buttons. The class holds the callbacks: the
 * details, feedback and contact ones go straight to every row, while the paging ones are wrapped
 * in ViewMoreClick and ViewLessClick. Everything drawn is derived from the state passed to invoke.
 */
package com.zenribex.showings.listings.reporting.activitylog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.Caption
import com.zenribex.ViewButton
import com.zenribex.common.AppDivider
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.reporting.models.ActivityLogState
import com.zenribex.showings.listings.reporting.models.ContactType

import java.util.UUID

/**
 * onContact takes an Int appointment id, unlike the UUID taken by the details and feedback
 * callbacks.
 */
class ActivityLogContent(
    private val onSeeDetails: (appointmentId: UUID) -> Unit,
    private val onSeeFeedback: (appointmentId: UUID) -> Unit,
    private val onContact: (appointmentId: Int, contactType: ContactType) -> Unit,
    private val onViewLessClicked: () -> Unit,
    private val onViewMoreClicked: (String?) -> Unit
) {

    @Composable
    operator fun invoke(state: ActivityLogState) {
        // The empty case wins over isLoadingMore, so no spinner or paging buttons appear when
        // there are no rows.
        if (state.rowStates.isEmpty()) {
            Column(modifier = Modifier
                .padding(DividerHeight)
                .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Image(painter = painterResource(id = R.drawable.ic_house_empty), contentDescription = null)
                    Caption(
                        text = stringResource(id = R.string.activity_log_empty_string),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = DoublePadding),
                        color = colorResource(id = R.color.av_grey)
                    )
                })
        } else {
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    state.rowStates.forEachIndexed { index, rowState ->
                        ActivityLogRow(rowState, onSeeDetails, onSeeFeedback, onContact, index)
                        // If not the last item add a divider
                        if (index < state.rowStates.size - 1) {
                            AppDivider(modifier = Modifier.padding(top = 8.dp))
                        }
                    }
                    if (state.isLoadingMore) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .padding(vertical = 8.dp)
                        )
                    } else {
                        // Example: 6 rows with hasMore true shows view more and view less side by
                        // side; 3 rows with hasMore false leaves this row empty.
                        Row(modifier = Modifier.align(Alignment.CenterHorizontally),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            content = {
                                if (state.rowStates.hasMore) {
                                    // Rebuilt on every recomposition with the current state, so
                                    // the cursor it sends comes from the state being shown.
                                    ViewButton(
                                        isViewMore = true,
                                        onClick = ViewMoreClick(onViewMoreClicked, state)
                                    )
                                }
                                // "View less" only once more than the first page of rows is shown
                                if (state.rowStates.size > 4) {
                                    // Remembered per callback, so ViewButton gets the same onClick
                                    // instance across recompositions until onViewLessClicked
                                    // changes.
                                    val onViewLessClickRemember = remember(onViewLessClicked) { ViewLessClick(onViewLessClicked) }
                                    ViewButton(
                                        isViewMore = false,
                                        onClick = onViewLessClickRemember
                                    )
                                }
                            })
                    }
                }
            )
        }
    }
}
