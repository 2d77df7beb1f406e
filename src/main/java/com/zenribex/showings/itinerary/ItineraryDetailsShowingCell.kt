/*
 * Draws one itinerary stop as a card in Jetpack Compose, built entirely from a ListingCellState,
 * and sends every user action upward through lambda parameters. ItineraryDetailsShowingCell stacks
 * its parts top to bottom: ListingImageContent, then ListingStatusContent, then an optional
 * ShowingTimeActionContent box, then a footer button chosen by booking status. Edit mode and past
 * itineraries hide the action box and footer buttons. In current, non-edit mode, times are chosen
 * in MaterialTimePicker dialogs shown on the fragment manager from LocalSupportFragmentManager,
 * and the confirmed hour and minute reach addTimeToZenribex as a TimeOfDay. ListingImageView is a
 * separate clickable photo header with price, address and bed/bath overlays.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.google.android.material.timepicker.MaterialTimePicker
import com.zenribex.Body1
import com.zenribex.ButtonText
import com.zenribex.CallOut
import com.zenribex.Title2
import com.zenribex.common.AppDivider
import com.zenribex.common.LocalSupportFragmentManager
import com.zenribex.common.models.TimeOfDay
import com.zenribex.core.ZenribexTheme
import com.zenribex.core.api.ImageSize
import com.zenribex.shared_res.R
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.common.CancelReason
import com.zenribex.showings.itinerary.details.generateTextMarkerIcon
import com.zenribex.showings.itinerary.models.AgendaStepAction
import com.zenribex.showings.mapping.showingDateTime
import com.zenribex.showings.ui.ItineraryStopHeaderSection
import com.zenribex.showings.ui.LabelRow
import com.zenribex.showings.ui.PropertyCell
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.util.StatusStringAndColor
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.format.DateTimeFormat

/**
 * Composes the whole stop card. isEditMode and isPastItinerary only switch which controls appear;
 * they never change the data shown. remove is used both by the edit-mode delete icon and by the
 * Remove footer button. compositeDisposable is not used here and is only passed down to
 * PropertyCell through ListingImageContent.
 */
@Composable
fun ItineraryDetailsShowingCell(
    listingCellState: ListingCellState,
    showDetails: () -> Unit,
    remove: () -> Unit,
    bookWithShowingTime: () -> Unit,
    addTimeToZenribex: (timeOfDay: TimeOfDay) -> Unit,
    provideFeedback: () -> Unit,
    bookNewTime: () -> Unit,
    modifier: Modifier = Modifier,
    isEditMode: Boolean = false,
    isPastItinerary: Boolean = false,
    moveUp: () -> Unit,
    moveDown: () -> Unit,
    compositeDisposable: CompositeDisposable,
) {

    Card(
        modifier = modifier
            .background(Color.White),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 7.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The image row comes first, and in edit mode it is the only place where the delete
            // and reorder controls appear.
            ListingImageContent(
                isEditMode,
                listingCellState,
                moveUp,
                moveDown,
                remove,
                compositeDisposable
            )

            // isPastItinerary and isEditMode are passed on so the inline Edit link next to the
            // time follows the same gating as the action box below.
            ListingStatusContent(listingCellState, addTimeToZenribex, isPastItinerary, isEditMode)


            // The action box appears only for ShowingTime or Other services, when the status is
            // not Completed, and only outside past itineraries and edit mode. For example, a
            // Cancelled ShowingTime stop in a current itinerary still gets the box, because only
            // Completed is excluded.
            if ((listingCellState.showingServices == ShowingService.ShowingTime || listingCellState.showingServices == ShowingService.Other) &&
                listingCellState.status != BookingStatus.Completed && !isPastItinerary && !isEditMode
            ) {
                ShowingTimeActionContent(
                    listingCellState,
                    bookWithShowingTime,
                    addTimeToZenribex
                )


            }


            // Waypoint stops never get a footer button, and in edit mode no stop gets one. Every
            // other stop gets a row whose buttons depend on the booking status.
            when (listingCellState.showingServices) {

                ShowingService.Waypoint -> Unit
                else -> if (isEditMode) {
                    Unit

                } else Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    when (listingCellState.status) {
                        // Cancelled stops in a current itinerary get Remove, plus Book again when
                        // canBeRescheduled. Each button has weight 1f, so two buttons split the
                        // row evenly. In a past itinerary the only choice is View.
                        BookingStatus.Cancelled -> Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            if (!isPastItinerary) {
                                TextButton(
                                    onClick = remove,
                                    content = {
                                        Text(
                                            text = stringResource(id = R.string.remove).uppercase(),
                                            style = MaterialTheme.typography.button
                                        )
                                    },
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .weight(1f),
                                )

                                if (listingCellState.canBeRescheduled) {
                                    TextButton(
                                        modifier = Modifier
                                            .padding(4.dp)
                                            .weight(1f),
                                        content = {
                                            Text(
                                                text = stringResource(id = R.string.book_again)
                                                    .uppercase(),
                                                style = MaterialTheme.typography.button
                                            )
                                        },
                                        onClick = bookNewTime
                                    )

                                }
                            } else {
                                TextButton(
                                    onClick = showDetails,
                                    content = {
                                        Text(
                                            text = stringResource(id = R.string.view).uppercase(),
                                            style = MaterialTheme.typography.button
                                        )
                                    },
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .weight(1f),
                                )
                            }
                        }
                        // Provide feedback needs both the provideFeedback flag and the Zenribex
                        // service. A Completed ShowingTime stop with provideFeedback set to true
                        // still falls through to View.
                        BookingStatus.Completed -> {
                            if (listingCellState.provideFeedback && listingCellState.showingServices == ShowingService.Zenribex)
                                TextButton(
                                    onClick = provideFeedback,
                                    content = {
                                        Text(
                                            text = stringResource(id = R.string.provide_feedback)
                                                .uppercase(), style = MaterialTheme.typography.button
                                        )
                                    },
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .weight(1f),
                                ) else
                                TextButton(
                                    onClick = showDetails,
                                    content = {
                                        Text(
                                            text = stringResource(id = R.string.view).uppercase(),
                                            style = MaterialTheme.typography.button
                                        )
                                    },
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .weight(1f),
                                )
                        }
                        else -> TextButton(
                            onClick = showDetails,
                            content = {
                                Text(
                                    text = stringResource(id = R.string.view).uppercase(),
                                    style = MaterialTheme.typography.button
                                )
                            },

                            modifier = Modifier
                                .padding(4.dp)
                                .weight(1f),
                        )
                    }

                }
            }
        }
    }

}

/**
 * Builds the status row from left to right: an optional route-number marker, a middle column with
 * either the property status or the waypoint type, and then a cancel reason or the showing time,
 * followed by a service logo for property stops. isPastItinerary and isEditMode only decide
 * whether the inline Edit link is offered.
 */
@Composable
fun ListingStatusContent(
    state: ListingCellState,
    addTimeToZenribex: (timeOfDay: TimeOfDay) -> Unit,
    isPastItinerary: Boolean = false,
    isEditMode: Boolean
) {

    val context = LocalContext.current

    // remember keeps a single Joda formatter across recompositions. The "h:mma" pattern prints a
    // 12-hour time without leading zero and with an AM/PM marker; for example, 14:05 prints as
    // 2:05PM.
    val formatter = remember {
        DateTimeFormat.forPattern("h:mma")
    }

    // The fragment manager must be read here during composition, because CompositionLocal values
    // cannot be read inside the non-composable clickable lambda that later shows the picker.
    val fragmentManager = LocalSupportFragmentManager.current

    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .background(Color.White)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (state.routeNumber != null) {

            // generateTextMarkerIcon can return null, and in that case the ?.let draws nothing
            // even though routeNumber is set. Its 0.2f weight sits beside the middle column's 1f.
            generateTextMarkerIcon(context, state.status, state.routeNumber)?.asImageBitmap()
                ?.let { icon ->
                    Image(
                        bitmap = icon,
                        contentDescription = stringResource(R.string.cd_zenribex_showings_logo),
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(35.dp)
                            .weight(0.2f),
                        alignment = Alignment.Center
                    )
                }

        }
        Column(
            modifier = Modifier
                .padding(8.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .padding(bottom = 4.dp),
                verticalAlignment = Alignment.Top
            ) {

                // A stop with propertyDetails is treated as a property showing and gets the Status
                // label and icon. Any other stop is shown as a waypoint, with its type and, if
                // known, its street address.
                if (state.propertyDetails != null) {
                    CallOut(
                        stringResource(R.string.status_colon)
                    )
                    // The status icon is drawn only when showingListStatusIcon supplies a drawable
                    // id, so the label can appear alone.
                    state.showingListStatusIcon.iconId?.let { it1 ->
                        Image(
                            painter = painterResource(it1),
                            contentDescription = stringResource(R.string.cd_itinerary_showing_status_icon),
                            modifier = Modifier.padding(horizontal = 2.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }


                } else {
                    Column(horizontalAlignment = Alignment.Start) {
                        CallOut(text = state.wayPointDetails?.type.toString())

                        if (state.wayPointDetails?.address != null) {
                            // The null check on the line above lets Kotlin smart-cast
                            // wayPointDetails and address here, so no safe calls are needed.
                            Body1(text = state.wayPointDetails.address.streetAddress)
                        }
                    }
                }
            }

            // A cancelled stop shows its cancel reason in place of the time row. When cancelReason
            // is null, this branch shows nothing at all.
            if (state.status == BookingStatus.Cancelled)

                // Worked cases: a non-Other reason with message "Seller request" shows
                // "<description>. Seller request"; Other with the same message shows just "Seller
                // request"; a null or empty message shows the description alone, even for Other.
                state.cancelReason?.let { reason ->
                    // The reason's description leads a non-empty message unless the reason is Other
                    LabelRow(
                        stringResource(R.string.reason),
                        reason.message?.let { message ->
                            if (message.isNotEmpty()) {
                                if (reason.reason != CancelReason.Other)
                                    stringResource(reason.reason.descriptionRes) + ". " + message
                                else message
                            } else stringResource(reason.reason.descriptionRes)
                        } ?: stringResource(reason.reason.descriptionRes)
                    )
                }
            else
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top
                ) {
                    // The time label and its Edit link appear only once startDateTime is set, so a
                    // stop without a time shows an empty row here. The enclosing row's
                    // IntrinsicSize.Min height bounds it to its tallest child.
                    if (state.startDateTime != null) {
                        LabelRow(
                            stringResource(R.string.time),
                            formatter.print(state.startDateTime)
                        )

                        // Uses the same service, edit-mode and past-itinerary checks as the action
                        // box in ItineraryDetailsShowingCell, but it does not check for Completed,
                        // so a Completed stop with a time can still show Edit.
                        if ((state.showingServices == ShowingService.ShowingTime || state.showingServices == ShowingService.Other) && !isEditMode && !isPastItinerary) {

                            AppDivider(
                                modifier = Modifier.padding(horizontal = 4.dp),
                                color = colorResource(id = R.color.grey_dark)
                            )

                            ButtonText(
                                stringResource(R.string.edit),
                                Modifier.clickable {

                                    // A new picker is built on every click. Its start position
                                    // comes from itinerayItem.showingDateTime, not from
                                    // startDateTime, and falls back to 00:00 when that value is
                                    // null.
                                    val picker =
                                        MaterialTimePicker.Builder()
                                            .setTitleText(R.string.select_time)
                                            .setHour(state.itinerayItem.showingDateTime?.hourOfDay ?: 0)
                                            .setMinute(state.itinerayItem.showingDateTime?.minuteOfHour ?: 0)
                                            .build()

                                    // The hour and minute are read from the picker only when the
                                    // positive button is pressed, so cancelling or dismissing the
                                    // dialog never calls addTimeToZenribex.
                                    picker.addOnPositiveButtonClickListener {

                                        addTimeToZenribex(
                                            TimeOfDay(
                                                hour = picker.hour,
                                                minute = picker.minute
                                            )
                                        )

                                    }

                                    picker.show(fragmentManager, null)

                                },
                                MaterialTheme.colors.secondary
                            )
                        }
                    }

                }
        }

        // Service logos appear only for property stops. The three checks are separate ifs, but
        // each compares against a different service, so at most one logo is drawn, and Waypoint or
        // any other service gets none.
        if (state.propertyDetails != null) {
            if (ShowingService.Zenribex == state.showingServices)
                Image(
                    painter = painterResource(id = R.drawable.ic_launcher_foreground),
                    contentDescription = stringResource(R.string.cd_zenribex_showings_logo),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size(45.dp),
                    colorFilter = ColorFilter.tint(
                        MaterialTheme.colors.primary
                    )
                )

            // Padding placed after size insets the logo inside its 45dp box, so this logo draws
            // slightly smaller than the other two.
            if (ShowingService.ShowingTime == state.showingServices)
                Image(
                    painter = painterResource(id = R.drawable.showing_time_logo),
                    contentDescription = stringResource(R.string.cd_showingtime_logo),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size(45.dp)
                        .padding(horizontal = 2.dp),
                )

            if (ShowingService.Other == state.showingServices)
                Image(
                    painter = painterResource(id = R.drawable.third_party_logo),
                    contentDescription = stringResource(R.string.cd_third_party_showing_service_icon),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size(45.dp),
                )
        }
    }
}

/**
 * Renders the Action required box. The card's red background shows through as a 5dp strip on the
 * left, because the inner column is padded at its start before its gray background is applied.
 * pickerTitle and initialPickerSelection are only forwarded to TimeSelector;
 * ItineraryDetailsShowingCell relies on the defaults, so its picker starts at 00:00.
 */
@Composable
fun ShowingTimeActionContent(
    state: ListingCellState,
    bookWithShowingTime: () -> Unit,
    addTimeToZenribex: (timeOfDay: TimeOfDay) -> Unit,
    pickerTitle: String = stringResource(id = R.string.select_time),
    initialPickerSelection: TimeOfDay? = null
) {

    Card(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .fillMaxWidth(),
        backgroundColor = colorResource(id = R.color.listing_status_red),
        elevation = 3.dp
    )
    {
        Column(
            modifier = Modifier
                .padding(start = 5.dp)
                .background(colorResource(id = R.color.gray_100)),
            horizontalAlignment = Alignment.Start
        ) {

            // ShowingTime stops always show Action required and Book with ShowingTime, and they
            // add the time selector only while no start time is set. Other services show the
            // heading and selector only while startDateTime is null.
            if (state.showingServices == ShowingService.ShowingTime) {
                CallOut(
                    text = stringResource(R.string.action_required),
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                )

                TextButton(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    content = {
                        Text(
                            text = stringResource(id = R.string.book_with_showingtime),
                            style = MaterialTheme.typography.button
                        )
                    },
                    onClick = bookWithShowingTime

                )

                if (state.startDateTime == null)
                    TimeSelector(addTimeToZenribex, pickerTitle, initialPickerSelection)

            } else {

                if (state.startDateTime == null) {
                    CallOut(
                        text = stringResource(R.string.action_required),
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                    )
                    TimeSelector(addTimeToZenribex, pickerTitle, initialPickerSelection)
                }
            }
        }
    }
}


/**
 * Provides a Choose time slot button that opens a MaterialTimePicker preset to
 * initialPickerSelection, or to 00:00 when none is given. A confirmed choice is sent to
 * addTimeToZenribex as a TimeOfDay.
 */
@Composable
fun TimeSelector(
    addTimeToZenribex: (timeOfDay: TimeOfDay) -> Unit,
    pickerTitle: String = stringResource(R.string.select_time),
    initialPickerSelection: TimeOfDay? = null
) {

    // Read during composition, because the onClick lambda below cannot read CompositionLocal
    // values.
    val fragmentManager = LocalSupportFragmentManager.current

    TextButton(
        modifier = Modifier.padding(horizontal = 4.dp),
        content = {
            Text(
                text = stringResource(id = R.string.choose_time_slot).uppercase(),
                style = MaterialTheme.typography.button
            )
        },
        onClick = {
            val picker =
                MaterialTimePicker
                    .Builder()
                    .setTitleText(pickerTitle)
                    .setHour(initialPickerSelection?.hour ?: 0)
                    .setMinute(initialPickerSelection?.minute ?: 0)
                    .build()

            picker.addOnPositiveButtonClickListener {
                // The picker's values are read when the dialog is confirmed, so the reported time
                // is whatever the user last chose, not the preset.
                addTimeToZenribex(
                    TimeOfDay(
                        hour = picker.hour,
                        minute = picker.minute
                    )
                )
            }

            picker.addOnDismissListener {

            }
            picker.show(fragmentManager, null)

        }
    )
}

/**
 * Draws a 16:9 clickable listing photo with overlays: a status badge at the top left, price and
 * address at the bottom left, and bed and bath counts at the bottom right. Wrapping the content in
 * ZenribexTheme means the MaterialTheme colors used below come from that theme, whatever the
 * caller's theme is.
 */
@Composable
fun ListingImageView(
    propertyDetails: PropertyAddressItemDelegate,
    statusStringAndColor: StatusStringAndColor,
    onListingClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    ZenribexTheme {
        Box(
            modifier = modifier
                .clickable(
                    enabled = true,
                    onClick = onListingClicked
                )
                .aspectRatio(16f / 9f),
            contentAlignment = Alignment.TopStart
        ) {

            // Coil loads the LARGE image URL asynchronously. The light-gray background shows while
            // the image is loading, and Crop fills the 16:9 box, trimming any overflow.
            Image(
                painter = rememberAsyncImagePainter(propertyDetails.getImageUrl(ImageSize.LARGE)),
                contentDescription = stringResource(R.string.image_of_property),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.LightGray),
                contentScale = ContentScale.Crop
            )

            // The badge is skipped when statusString is null or empty, so a listing without a
            // status shows only the photo and the bottom text.
            if (!statusStringAndColor.statusString.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .aspectRatio(1.33f)
                        .padding(top = 10.dp)
                        .align(Alignment.TopStart),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The badge's background color comes from the same StatusStringAndColor value
                    // as its text, so the color and the wording always change together.
                    CallOut(
                        text = statusStringAndColor.statusString.toString(),
                        modifier = Modifier
                            .background(colorResource(id = statusStringAndColor.statusColorResId))
                            .padding(3.dp),
                        color = MaterialTheme.colors.onPrimary,
                    )
                }
            }

            Column(
                modifier = Modifier
                    .padding(start = 5.dp, bottom = 5.dp)
                    .align(Alignment.BottomStart),
                horizontalAlignment = Alignment.Start
            ) {
                // Price and both address lines are drawn in onPrimary so they stay readable over
                // the photo.
                Title2(
                    propertyDetails.priceShortString,
                    color = MaterialTheme.colors.onPrimary,
                )
                Body1(
                    propertyDetails.fullStreetAddress,
                    color = MaterialTheme.colors.onPrimary,
                )
                Body1(
                    propertyDetails.cityStateZip,
                    color = MaterialTheme.colors.onPrimary,
                )
            }
            // The whole bed and bath block depends on beds alone. Baths is printed inside that
            // block through toString, with no check of its own.
            if (propertyDetails.beds != null) {
                Column(
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 5.dp)
                        .align(Alignment.BottomEnd), horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Title2(
                                propertyDetails.beds.toString(),
                                color = MaterialTheme.colors.onPrimary,
                                textAlign = TextAlign.Center
                            )
                            Body1(
                                stringResource(R.string.beds),
                                color = MaterialTheme.colors.onPrimary,
                            )
                        }
                        Column(
                            modifier = Modifier
                                .padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            Title2(
                                propertyDetails.baths.toString(),
                                color = MaterialTheme.colors.onPrimary,
                                textAlign = TextAlign.Center
                            )
                            Body1(
                                stringResource(R.string.baths),
                                color = MaterialTheme.colors.onPrimary,
                            )
                        }
                    }

                }
            }
        }
    }
}


/**
 * Builds the top row of the card from left to right: a delete icon in edit mode, then a
 * PropertyCell or stop header, then reorder arrows in edit mode. The weights 0.2f, 1.7f and 0.2f
 * share the row's width among whichever of these children are present.
 */
@Composable
fun ListingImageContent(
    isEditMode: Boolean,
    listingCellState: ListingCellState,
    moveUp: () -> Unit,
    moveDown: () -> Unit,
    remove: () -> Unit,
    compositeDisposable: CompositeDisposable,
) {
    Row(
        modifier = Modifier.background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Completed stops cannot be deleted in edit mode, so their delete icon is never composed.
        // The icon calls the same remove lambda that the Remove footer button uses.
        if (isEditMode && listingCellState.status != BookingStatus.Completed)
            Image(
                painter = painterResource(id = R.drawable.ic_delete_black_24dp),
                contentDescription = stringResource(R.string.cd_zenribex_showings_logo),
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .size(25.dp)
                    .weight(0.2f)
                    .clickable {
                        remove()
                    },
                alignment = Alignment.Center
            )

        Column(
            modifier = Modifier.weight(1.7f),
            horizontalAlignment = Alignment.Start
        ) {
            // Stops with propertyDetails get a PropertyCell, which is the only user of
            // compositeDisposable. All other stops get the generic ItineraryStopHeaderSection.
            if (listingCellState.propertyDetails != null)
                PropertyCell(listingCellState.propertyDetails, compositeDisposable)
            else ItineraryStopHeaderSection()
        }

        // In edit mode the arrow column keeps its 0.2f weight even when neither action is allowed,
        // so the header width stays the same for every stop.
        if (isEditMode) {
            Column(
                modifier = Modifier.weight(0.2f),
                horizontalAlignment = Alignment.Start
            ) {
                // Each arrow is shown only when its action is in listingCellState.actions. For
                // example, a stop whose actions contain only MoveDown shows just the down arrow.
                if (listingCellState.actions.contains(AgendaStepAction.MoveUp))
                    Image(
                        painter = painterResource(id = com.google.android.material.R.drawable.mtrl_ic_arrow_drop_up),
                        contentDescription = stringResource(R.string.cd_zenribex_showings_logo),
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(50.dp)
                            .clickable {
                                moveUp()
                            },
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                id = R.color.black_opacity_60
                            )
                        )
                    )

                if (listingCellState.actions.contains(AgendaStepAction.MoveDown))
                    Image(
                        painter = painterResource(id = com.google.android.material.R.drawable.mtrl_ic_arrow_drop_down),
                        contentDescription = stringResource(R.string.cd_zenribex_showings_logo),
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(50.dp)
                            .clickable {
                                moveDown()
                            },
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                id = R.color.black_opacity_60
                            )
                        )
                    )
            }
        }
    }
}
