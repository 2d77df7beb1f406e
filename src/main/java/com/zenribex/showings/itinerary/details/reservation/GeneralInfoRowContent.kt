/*
 * Draws the status row of a reservation. It shows the status icon when the status has one. When
 * the section allows cancelling, it then adds a vertical divider and a Cancel text button.
 * showingStatusRow wraps the section and the click callback in a GeneralInfoRowContent and invokes
 * it straight away. The callback is only handed to the button and is never called here.
 */
package com.zenribex.showings.itinerary.details.reservation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.R
import com.zenribex.Subtitle1
import com.zenribex.common.AppDivider

private class GeneralInfoRowContent(
    private val infoSection: ShowingReservationDetailsViewModel.InfoSection,
    private val cancelClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // The row takes its children's minimum intrinsic height only when the cancel part is
        // shown, which gives the divider a bounded row height to fill.
        Row(
            modifier = if (infoSection.showCancel) Modifier.wrapContentHeight().height(IntrinsicSize.Min) else Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A status whose iconId is null draws no icon, so the row may start directly with the
            // spacer.
            infoSection.showingStatus.iconId?.let { iconId ->
                Image(
                    painter = painterResource(id = iconId),
                    contentDescription = ""
                )
            }

            if (infoSection.showCancel) {
                Spacer(Modifier.width(8.dp))
                // The divider keeps 8 dp clear above and below, and 8 dp spacers sit on each side
                // of it.
                AppDivider(Modifier.padding(vertical = 8.dp), color = Color.Black)
                Spacer(Modifier.width(8.dp))

                TextButton(
                    onClick = cancelClick,
                    modifier = Modifier.wrapContentHeight(),
                    contentPadding = PaddingValues(2.dp)
                ) { Subtitle1(stringResource(R.string.showings_cancel)) }
            }
        }
    }
}

@Composable
internal fun showingStatusRow(infoSection: ShowingReservationDetailsViewModel.InfoSection, cancelClick: () -> Unit) = GeneralInfoRowContent(infoSection, cancelClick)()
