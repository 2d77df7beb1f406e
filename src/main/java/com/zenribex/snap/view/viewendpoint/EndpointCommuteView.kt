/*
 * Renders a commute-time card: a section header, a banner image, one clickable row per
 * HsCommuteTime, and a button for adding another address. CommuteSearch lays out the card and
 * passes the list and the row callback to CommuteRowSection, which builds each row. Each row shows
 * a destination label, a mode-of-transport icon and a duration. The duration is colored red or
 * dark green depending on whether the traffic time in minutes exceeds the place's minute limit.
 * Every row calls the same no-argument onRowClickListener, so the callback receives no indication
 * of which row was tapped.
 */
package com.zenribex.snap.view.viewendpoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenribex.AppTextButton
import com.zenribex.Body1
import com.zenribex.Caption1
import com.zenribex.Title3
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.common.ZenribexSectionHeader
import com.zenribex.neighborhood.ui.SpacerComponent
import com.zenribex.searchbycommute.HsCommuteTime
import com.zenribex.shared_res.R
import kotlin.math.roundToInt

private val DefaultPadding = 5.dp
/**
 * ImagePadding pads both the whole row and the transport icon, so changing it affects both.
 */
private val ImagePadding = 8.dp

@Composable
fun CommuteSearch(hsCommuteTimes: List<HsCommuteTime>, onRowClickListener: () -> Unit, onAddAddressClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.onPrimary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerComponent()

        ZenribexSectionHeader(stringResource(id = R.string.commute_time))

        // The banner drawable depends on DivergentTargetLogic.isCitysnap(); both branches share
        // the same content description.
        Image(painterResource(id = if (DivergentTargetLogic.isCitysnap()) {
            R.drawable.citymode_commute_banner
        } else {
            R.drawable.commute_banner
        }),
            contentDescription = stringResource(id = R.string.cd_commute_logo),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )

        // Rows sit between the banner and the add-address button, so the button always follows the
        // last row.
        CommuteRowSection(hsCommuteTimes, onRowClickListener)

        AppTextButton(buttonText = stringResource(id = R.string.add_another_address), buttonAction = {
            onAddAddressClicked()
        })
    }
}

@Composable
fun CommuteRowSection(hsCommuteTimes: List<HsCommuteTime>, onRowClickListener: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty list, no rows are drawn, but the header, banner and button still show.
        for (hsCommuteTime in hsCommuteTimes) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxWidth()
                    .padding(ImagePadding)
                    .clickable { onRowClickListener() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A non-null, non-empty place name takes priority. Otherwise the label uses
                    // the text before the first comma of the address: "12 Main St, Springfield"
                    // becomes "To 12 Main St". split always returns at least one element, so [0]
                    // is valid even with no comma.
                    val commuteName = if (hsCommuteTime.place.name?.isNotEmpty() == true) {
                        val commute = hsCommuteTime.place.name.toString()
                        "To $commute"
                    } else {
                        val commute = hsCommuteTime.place.address.split(",")[0]
                        "To $commute"
                    }
                    // weight(1f) gives the label all width left over after the icon and time, so a
                    // long name is cut to one line with an ellipsis.
                    Body1(
                        text = commuteName,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colors.secondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon comes from the place's mode, so each row can show a different
                        // transport type.
                        Image(painterResource(id = hsCommuteTime.place.mode.imageResource),
                            contentDescription = stringResource(id = R.string.cd_mode_of_transport),
                            modifier = Modifier.padding(ImagePadding),
                            contentScale = ContentScale.FillBounds
                        )

                        Column(
                            modifier = Modifier.padding(DefaultPadding),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // durationInTraffic is divided by 60 and rounded to whole minutes. For
                            // example, 1530 becomes 25.5, then 26. This value only picks the
                            // color.
                            val time = (hsCommuteTime.durationInTraffic / 60.0f).roundToInt()
                            // The displayed text comes from durationString(), separately from the
                            // rounded minutes used for coloring.
                            val timeString = hsCommuteTime.durationString()

                            // The comparison is strict. With a limit of 30, a time of 30 stays
                            // green and 31 turns red.
                            val timeColor = if (time > hsCommuteTime.place.minutes) {
                                colorResource(id = R.color.Red)
                            } else {
                                colorResource(id = R.color.DarkGreen)
                            }

                            Title3(
                                text = timeString,
                                color = timeColor
                            )
                            Caption1(text = stringResource(id = R.string.minutes))
                        }
                    }
                }
            }
        }
    }
}
