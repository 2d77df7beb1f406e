/*
 * Draws the info card on the itinerary details screen: date, optional start time, starting
 * location, client links and a watch/close video button, with a client list card that can overlay
 * it. All data comes from ItineraryDetailsViewModel.State. The composables keep no state of their
 * own apart from two remembered formatters, and every user action goes back to the caller through
 * the lambda parameters. The client list appears when the caller sets hideClientSection to false,
 * which the "see client" link asks for with clientSectionButton(false); the list's close link asks
 * for clientSectionButton(true). Removing a client takes two steps: the row's remove link calls
 * confirmationDialogToggle with that client, and the dialog's confirm button then calls
 * removeClient.
 */
package com.zenribex.showings.itinerary.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.ButtonText
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSectionHeader
import com.zenribex.core.extensions.getDateSuffix
import com.zenribex.showings.ui.GenericAlertDialog
import com.zenribex.showings.ui.LabelRow
import com.zenribex.shared_res.R
import com.zenribex.user.api.model.HsUserItem

import org.joda.time.format.DateTimeFormat

/**
 * Both child cards sit in one Box aligned to the top start, so the client list card, when shown,
 * is drawn over the info card rather than below it.
 */
@Composable
fun InfoSectionContent(
    state: ItineraryDetailsViewModel.State,
    playVideo: () -> Unit,
    videoOn: Boolean,
    addClient: () -> Unit,
    removeClient: (HsUserItem) -> Unit,
    openInMaps: () -> Unit,
    hideClientSection: Boolean,
    clientSectionButton: (Boolean) -> Unit,
    confirmationDialogToggle: (HsUserItem?) -> Unit
) {
    // The formatter is remembered so the pattern is parsed once per composition, not on every
    // recomposition; it prints full weekday and month names, for example "Tuesday, March 3".
    val dateFormatter = remember { DateTimeFormat.forPattern("EEEE, MMMM d") }
    // Prints a 12-hour time with no space before the marker, for example "3:05PM" in an English
    // locale.
    val timeFormatter = remember { DateTimeFormat.forPattern("h:mma") }
    // The aspect ratio fixes the height from the width: a 350dp wide box is 200dp tall, and the
    // 3dp bottom padding is taken inside that height.
    Box(
        Modifier
            .background(Color.White)
            .fillMaxWidth()
            .aspectRatio(1.75f)
            .padding(bottom = 3.dp),
        contentAlignment = Alignment.TopStart) {
        Card(Modifier.fillMaxSize(), elevation = 4.dp) {
            Column(
                modifier = Modifier.padding(start = 10.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TextButton(modifier = Modifier
                        .padding(4.dp)
                        .weight(1f), onClick = openInMaps) {
                    }
                }
                // The date row is always shown, with an empty value when there is no detail or no
                // date; the printed date is followed by whatever getDateSuffix returns for the
                // same date.
                LabelRow(
                    stringResource(id = R.string.date),
                    state.itineraryDetail?.date?.let {
                        dateFormatter.print(it) + getDateSuffix(it)
                    } ?: ""
                )
                // The start time row appears only when the detail has showTime set, and it prints
                // the same date value using the time pattern.
                state.itineraryDetail?.let { details ->
                    if (details.showTime) {
                        LabelRow(stringResource(R.string.start_time), timeFormatter.print(details.date))
                    }
                }
                // The location row is left out when the address is null or empty.
                state.itineraryDetail?.address?.let { address ->
                    if (address.isNotEmpty()) {
                        LabelRow(stringResource(id = R.string.starting_location), address)
                    }
                }

                // Minimum intrinsic height lets the divider stretch to the height of the text
                // beside it instead of filling the available height.
                Row(modifier = Modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The "Clients:" label is always shown for an upcoming itinerary; for a past
                    // one it is shown only when there is at least one client.
                    if (state.isPastItinerary.not()) {
                        CallOut(
                            stringResource(id = R.string.clients_with_colon),
                            Modifier.padding(end = 2.dp)
                        )
                    } else if (state.itineraryDetail?.client?.isNotEmpty() == true) {
                        CallOut(
                            stringResource(id = R.string.clients_with_colon),
                            Modifier.padding(end = 2.dp)
                        )
                    }
                    if (state.itineraryDetail?.client?.isNotEmpty() == true) {
                        // Passing false asks the caller to stop hiding the client list card.
                        ButtonText(
                            stringResource(id = R.string.see_client),
                            modifier = Modifier.clickable { clientSectionButton(false) },
                            color = MaterialTheme.colors.secondary
                        )

                        // The divider separates the two links, so it is drawn only when the
                        // add-client link follows, which is only for an upcoming itinerary.
                        if (state.isPastItinerary.not()) {
                            AppDivider(
                                modifier = Modifier.padding(horizontal = 4.dp),
                                color = colorResource(id = R.color.grey_dark)
                            )
                        }
                    }
                    if (state.isPastItinerary.not()) {
                        ButtonText(
                            stringResource(id = R.string.add_client),
                            modifier = Modifier.clickable(onClick = addClient),
                            color = MaterialTheme.colors.secondary
                        )
                    }
                }
                // The same playVideo callback both starts and closes the video; only the label
                // changes with videoOn.
                TextButton(onClick = playVideo, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Image(
                        painter = painterResource(R.drawable.ic_itinerary_play_video_icon),
                        contentDescription = stringResource(id = R.string.cd_itinerary_video_play_icon),
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.secondary),
                        modifier = Modifier.padding(end = 4.dp)
                    )
                    ButtonText(
                        if (videoOn) stringResource(id = R.string.close_video) else stringResource(
                            id = R.string.watch_video
                        ), color = MaterialTheme.colors.secondary
                    )
                }
            }

        }
        if (!hideClientSection) {
            // With the box's full width, a 16:9 ratio gives a 350dp wide card about 197dp of
            // height, so it nearly covers the info card.
            Card(Modifier.aspectRatio(16f / 9f)) {
                ClientViewSection(state, removeClient, clientSectionButton, confirmationDialogToggle)
            }
        }
    }
}

@Composable
private fun ClientViewSection(
    state: ItineraryDetailsViewModel.State,
    removeClient: (HsUserItem) -> Unit,
    clientSectionButton: (Boolean) -> Unit,
    confirmationDialogToggle: (HsUserItem?) -> Unit
) {
    // Nothing is drawn when the detail or its client list is null.
    val clients = state.itineraryDetail?.client ?: return
    LazyColumn(modifier = Modifier
        .padding(8.dp)
        .fillMaxSize()) {
        item {
            // The header's link passes true, which asks the caller to hide this card again.
            ZenribexSectionHeader(
                title = stringResource(id = R.string.itinerary_clients),
                linkText = stringResource(id = com.stripe.android.R.string.close),
                linkClickListener = { clientSectionButton(true) },
            )
        }

        // One row per client, keyed by position in the list.
        items(clients) { client ->
            ClientsCellContent(state, client, removeClient, confirmationDialogToggle)
        }
    }
}

/**
 * One client row: the name on the left, with an optional remove link pushed to the right by
 * SpaceBetween.
 */
@Composable
private fun ClientsCellContent(
    state: ItineraryDetailsViewModel.State,
    item: HsUserItem,
    removeClient: (HsUserItem) -> Unit,
    confirmationDialogToggle: (HsUserItem?) -> Unit
) {
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Body1(item.displayName, modifier = Modifier.padding(horizontal = 5.dp))
        // Remove is offered only for an upcoming itinerary; tapping it does not remove the client
        // but passes this client to the toggle so the confirmation dialog can be shown.
        if (state.isPastItinerary.not()) {
            ButtonText(
                stringResource(id = R.string.remove),
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .clickable { confirmationDialogToggle(item) },
                color = MaterialTheme.colors.secondary
            )
        }
        // The dialog follows the state flag. Dismissing passes null to the toggle, and confirming
        // calls removeClient with this row's client.
        if (state.showConfirmationDialog) {
            GenericAlertDialog(
                title = stringResource(id = R.string.remove_clients),
                message = stringResource(id = R.string.remove_client_prompt),
                confirmButtonText = stringResource(id = R.string.remove),
                dismissButtonText = stringResource(id = R.string.cancel),
                onDismiss = { confirmationDialogToggle(null) },
                onConfirm = { removeClient(item) }
            )
        }
    }
}
