/*
 * Hosts a Compose screen for one showing reservation, driven by a Hilt-injected view model that
 * exposes a state to render and a stream of one-shot effects. User input in the composables is
 * turned into Action values and passed up through a single onAction callback to
 * viewModel.performAction. The fragment collects effects and turns them into navigation, activity
 * intents, toasts and a time picker. A lifecycle observer sends Load on every resume, so coming
 * back from the cancel, reschedule or messaging screens asks the view model to load again.
 * ShowingDetailsScreen stacks the feedback, property, general info, access, contact, notes and
 * support sections, and leaves out each optional section whose state is null.
 */
package com.zenribex.showings.itinerary.details.reservation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.findNavController
import com.google.android.material.timepicker.MaterialTimePicker
import com.zenribex.agent.view.IntentFactory
import com.zenribex.common.models.TimeOfDay
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.ScheduleShowingActivity
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel.Action
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel.Effect
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator
import com.zenribex.common.ZenribexSection
import com.zenribex.core.activity.LceSection
import com.zenribex.showings.itinerary.details.reservation.ShowingReservationDetailsViewModel.Action.*
import com.zenribex.showings.ui.ContactSupportSection
import com.zenribex.showings.ui.PropertyCell
import com.zenribex.user.model.Phone
import org.joda.time.format.DateTimeFormat
import unnamed.PrimaryButton

/**
 * Fragment for displaying itinerary item details
 */
@AndroidEntryPoint
class ShowingReservationDetailsFragment : Hilt_ShowingReservationDetailsFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes;
     * onCreateView reads both its state and its effect stream.
     */
    private val viewModel: ShowingReservationDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onOptionsItemSelected would not receive the toolbar Up item
        // (android.R.id.home).
        setHasOptionsMenu(true)
    }

    /**
     * Up is routed to the view model as BackPressed, the same action the system back handler
     * sends, so both paths share one view-model decision instead of popping navigation here;
     * returning true consumes the event and other items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
            if (item.itemId == android.R.id.home) {
                viewModel.performAction(Action.BackPressed)
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(inflater.context).apply {
        setContent {
            Surface {
                AppTheme {
                    val context = LocalContext.current
                    // Each new state value from the view model triggers a recomposition of the
                    // screen below.
                    val state by viewModel.state.collectAsState()

                    // remember keeps a single CompositeDisposable across recompositions; it is
                    // handed to PropertyCell, which adds its subscriptions to it.
                    val disposeBag = remember { CompositeDisposable() }
                    // Keyed on the view model, which does not change, so onDispose effectively
                    // runs only when this composition is torn down, clearing whatever PropertyCell
                    // added.
                    DisposableEffect(viewModel) {
                        onDispose {
                            disposeBag.dispose()
                        }
                    }

                    ShowingDetailsScreen(
                            state = state,
                            onAction = { viewModel.performAction(it) },
                            disposable = disposeBag
                    )

                    // While composed, BackHandler intercepts system back so the back stack is not
                    // popped directly; the view model answers with an effect such as NavigateBack.
                    BackHandler {
                        viewModel.performAction(Action.BackPressed)
                    }

                    // Starts one effect collector for the lifetime of the composition; it is
                    // cancelled when the composition leaves, so effects are handled only while the
                    // view exists.
                    LaunchedEffect(viewModel) {
                        viewModel.effect.collect { effect ->
                            when (effect) {
                                is Effect.OpenCancel -> {
                                    // Opens the cancel screen through the generated navigation
                                    // direction, passing the itinerary, false and ShowingDetails
                                    // as the source.
                                    findNavController().navigate(
                                            ShowingReservationDetailsFragmentDirections
                                                    .actionItineraryReservationDetailsFragmentToShowingCancelFragment(
                                                            effect.showingItinerary,
                                                            false,
                                                            ShowingsSourceType.ShowingDetails
                                                    )
                                    )
                                }
                                is Effect.OpenMessageScreen -> {
                                    // Opens an existing conversation; IS_NEW is false here, unlike
                                    // NavigateToConversation, which takes the flag from the
                                    // effect.
                                    context.startActivity(
                                            Intent(context, ActivityMessages::class.java)
                                                    .putExtra(
                                                            "hs_conversation_item",
                                                            effect.conversation
                                                    )
                                                    .putExtra(ActivityStartConversationAbstract.IS_NEW, false)
                                    )
                                }
                                is Effect.OpenReschedule -> {
                                    // When the user returns from the reschedule activity, the
                                    // ON_RESUME observer below sends Load, so the shown details
                                    // follow the rescheduled item.
                                    context.startActivity(ScheduleShowingActivity.getIntent(
                                            context = context,
                                            listing = effect.listing,
                                            showingInfo = effect.showingInfo,
                                            promoSource = ShowingsSourceType.ShowingDetails,
                                            itineraryToReschedule = effect.reschedulingItineraryItem
                                    ))
                                }
                                is Effect.ShowToast -> {
                                    Toast.makeText(context, effect.messageId, Toast.LENGTH_SHORT).show()
                                }
                                is Effect.ShareLink -> {
                                    // A plain-text ACTION_SEND carrying the link from the effect,
                                    // not from state.
                                    val sendIntent: Intent = Intent().apply {
                                        action = Intent.ACTION_SEND
                                        putExtra(Intent.EXTRA_TEXT, effect.link)
                                        type = "text/plain"
                                    }
                                    // createChooser with a null title always shows the chooser
                                    // rather than jumping to a default app.
                                    val shareIntent = Intent.createChooser(sendIntent, null)
                                    startActivity(shareIntent)
                                }
                                Effect.NavigatePhoneCall -> {
                                    // The support number comes from a string resource, so this
                                    // effect carries no data.
                                    val number = context.getString(R.string.contact_support_phone_number)
                                    navigateToPhoneCall(number)
                                }
                                is Effect.NavigateToConversation -> {
                                    // putExtra returns the same Intent, so the last putExtra
                                    // inside run is the value handed to startActivity.
                                    startActivity(Intent(context, ActivityMessages::class.java).run {
                                        putExtra(
                                                "hs_conversation_item",
                                                effect.conversationItem
                                        )
                                        putExtra(
                                                "view_source",
                                                effect.viewSource.sourceNumber
                                        )
                                        putExtra(ActivityStartConversationAbstract.IS_NEW, effect.isNew)
                                    })
                                }
                                Effect.ShowAddTimeDialog -> {
                                    // The picker opens at 00:00 in the activity's fragment manager
                                    // with no tag; only the positive button sends AddTime,
                                    // dismissing sends nothing. Inside apply, hour and minute are
                                    // the picker's own 24-hour values, so choosing 2:30 PM sends
                                    // TimeOfDay(14, 30).
                                    MaterialTimePicker.Builder()
                                            .setTitleText(R.string.select_time)
                                            .setHour(0)
                                            .setMinute(0)
                                            .build().apply {
                                                addOnPositiveButtonClickListener {
                                                    viewModel.performAction(Action.AddTime(
                                                            TimeOfDay(hour, minute)
                                                    ))
                                                }
                                            }.show(requireActivity().supportFragmentManager, null)
                                }
                                is Effect.NavigateBack -> {
                                    // Hand the itinerary id back to the previous destination
                                    // before navigating up
                                    findNavController().apply {
                                        // Only a non-null id is written, under
                                        // "itinerary_item_id", into the previous entry's
                                        // savedStateHandle so that destination can read it after
                                        // the pop; with no previous entry nothing is written.
                                        effect.itineraryId?.let {
                                            previousBackStackEntry?.savedStateHandle
                                                    ?.set("itinerary_item_id", it)
                                        }
                                    }.let {
                                        // navigateUp returns false when this graph has nothing to
                                        // pop, for example when this fragment is the start
                                        // destination; finishing the activity makes back still
                                        // leave the screen in that case.
                                        if (!it.navigateUp()) {
                                            requireActivity().finish()
                                        }
                                    }
                                }
                                is Effect.NavigateAgentPhoneCall -> {
                                    // The agent number comes from the effect, while
                                    // NavigatePhoneCall uses the support number resource; both
                                    // share the dialer helper.
                                    navigateToPhoneCall(effect.phoneNumber)
                                }
                                is Effect.NavigateAgentEmail -> {
                                    navigateToEmail(effect.email)
                                }
                            }
                        }
                    }

                    // Reload the details every time the screen resumes
                    val lifecycleOwner = LocalLifecycleOwner.current
                    // Keyed on the lifecycle owner so the observer is removed and re-added if the
                    // owner changes. An observer added before the lifecycle reaches RESUMED still
                    // receives the first ON_RESUME, so Load is sent on first display and again on
                    // every later resume.
                    DisposableEffect(lifecycleOwner) {
                        val observer = LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_RESUME) {
                                viewModel.performAction(Action.Load)
                            }
                        }
                        lifecycleOwner.lifecycle.addObserver(observer)
                        onDispose {
                            lifecycleOwner.lifecycle.removeObserver(observer)
                        }
                    }
                }
            }
        }
    }

    private fun navigateToPhoneCall(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}")))
    }

    private fun navigateToEmail(email: String) {
        startActivity(IntentFactory.getEmailIntent(email))
    }
}

/**
 * Stateless screen: it reads everything from state and reports every user input through onAction.
 * The listing comes from the outer state, while the per-showing sections come from the content of
 * state.showingDetails.
 */
@Composable
fun ShowingDetailsScreen(
    state: ShowingReservationDetailsViewModel.State,
    onAction: (ShowingReservationDetailsViewModel.Action) -> Unit,
    disposable: CompositeDisposable
) {
    // Only the content lambda draws anything; the two other lambdas passed to LceSection are
    // empty.
    LceSection(
        state = state.showingDetails,
        { },
        { }
    ) { showingDetailsState ->
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // rememberScrollState keeps the scroll position across recompositions; the Box around
            // this Column lets the progress indicator overlay it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // The feedback section comes first when present, and each of its callbacks wraps
                // its value in the matching Action.
                showingDetailsState.feedbackState?.let { feedbackState ->
                    ShowingFeedbackSection(
                        state = feedbackState,
                        onListingInterestChange = { onAction(ListingInterestChanged(it)) },
                        onListingRateChange = { onAction(ListingRatingChanged(it)) },
                        onExperienceChange = { onAction(ShowingExperienceChanged(it)) },
                        onPriceChange = { onAction(ListingPriceChanged(it)) },
                        onCommentChange = { onAction(CommentChanged(it)) },
                        onSubmitClicked = { onAction(SubmitFeedback) }
                    )
                }
                // Reads state.listing rather than showingDetailsState, so the property cell uses
                // the listing from the outer state.
                PropertyCell(
                    property = state.listing,
                    compositeDisposable = disposable
                )
                // Always shown, titled with the listing's full street address; its four clicks map
                // to ShareLink, CancelClicked, RescheduleClicked and AddTimeClicked.
                GeneralInfoSection(
                    title = state.listing.fullStreetAddress,
                    section = showingDetailsState.infoSection,
                    shareLinkClick = { onAction(ShareLink) },
                    cancelClick = { onAction(CancelClicked) },
                    onRescheduleClick = { onAction(RescheduleClicked) },
                    onAddTimeClick = { onAction(AddTimeClicked) }
                )
                // Each optional section brings its own SpacerSection, so a missing section leaves
                // no extra gap.
                showingDetailsState.accessInformationState?.let {
                    SpacerSection()
                    AccessInformationSection(state = it)
                }
                // The email callback drops a null address, so AgentEmailClicked only ever receives
                // a non-null email.
                showingDetailsState.contactSectionState?.let {
                    SpacerSection()
                    AgentContactInformationSection(
                        state = it,
                        sendMessageClicked = { contact ->
                            onAction(SendMessage(contact = contact))
                        },
                        emailClicked = { email ->
                            email?.let { onAction(AgentEmailClicked(it)) }
                        },
                        phoneClicked = { phone ->
                            onAction(AgentPhoneClicked(phone = phone))
                        }
                    )
                }
                showingDetailsState.notes?.let {
                    SpacerSection()
                    NotesSection(
                        state = it,
                        action = onAction
                    )
                }
                // The support section is always the last item, whatever optional sections are
                // missing.
                ContactSupportSection { onAction(ClickContactSupport) }
            }
            // Drawn after the Column in the same Box, so it sits on top of the content while
            // isLoading is true.
            ZenribexBlockingCircularProgressIndicator(isShowing = showingDetailsState.isLoading)
        }
    }
}

@Composable
private fun TimeRow(
    state: ShowingReservationDetailsViewModel.TimeState,
    onRescheduleClick: () -> Unit,
    onAddTimeClick: () -> Unit
) {
    // remember builds the formatter once; "hh:mma" gives 12-hour time with a two-digit hour and an
    // AM/PM marker, e.g. 14:05 prints as 02:05PM.
    val timeFormatter = remember { DateTimeFormat.forPattern("hh:mma") }
    GenericRow(title = stringResource(R.string.time)) {
        when (state) {
            is ShowingReservationDetailsViewModel.TimeState.ListingTime -> {
                // A listing time without a value shows a button that calls onAddTimeClick instead
                // of a time.
                state.time?.let {
                    Body1(text = timeFormatter.print(it))
                } ?: TextButton(onClick = onAddTimeClick) {

                }
            }
            is ShowingReservationDetailsViewModel.TimeState.ReservationTime -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Prints the reservation as a range, e.g. a start of 9:00 and an end of 9:30
                    // print as "09:00AM - 09:30AM".
                    Body1(text = "${timeFormatter.print(state.time.start)} - ${
                        timeFormatter.print(
                            state.time.end
                        )
                    }")
                    // The reschedule button appears only when the state sets showReschedule.
                    if (state.showReschedule) {
                        TextButton(
                            onClick = onRescheduleClick,
                            contentPadding = PaddingValues(2.dp)
                        ) {

                        }
                    }
                }
            }
            else -> Unit
        }
    }
}

@Composable
private fun GeneralInfoSection(
    title: String,
    section: ShowingReservationDetailsViewModel.InfoSection,
    shareLinkClick: () -> Unit,
    cancelClick: () -> Unit,
    onRescheduleClick: () -> Unit,
    onAddTimeClick: () -> Unit
) {
    // Formats the date with the full weekday and month names, the day without padding and the
    // year.
    val dateFormatter = remember { DateTimeFormat.forPattern("EEEE, MMMM d YYYY") }
    ZenribexSection(
        title = title,
        trailingIcon = {
            section.shareLink?.let {
                Icon(
                    painter = painterResource(id = R.drawable.share_icon),
                    contentDescription = null,
                    tint = MaterialTheme.colors.secondary,
                    modifier = Modifier.clickable { shareLinkClick() }
                )
            }
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The status row is always present and gets the cancel click, so any cancel control is
            // drawn by showingStatusRow.
            GenericRow(
                leftContent = { CallOut(text = stringResource(id = R.string.status)) },
                rightContent = {
                    showingStatusRow(section, cancelClick)
                }
            )
            // Optional rows bring their own 8dp spacer, so a missing row leaves no gap.
            section.showingMethod?.let {
                GenericRow(
                    leftContent = { CallOut(text = stringResource(id = R.string.showing_method)) },
                    rightContent = { showingMethodRow(showingMethod = it) }
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            GenericRow(
                leftContent = { CallOut(text = stringResource(id = R.string.date)) },
                rightContent = { dateRow(dateFormatter = dateFormatter, section = section) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            TimeRow(
                state = section.time,
                onRescheduleClick = onRescheduleClick,
                onAddTimeClick = onAddTimeClick
            )
            Spacer(modifier = Modifier.height(8.dp))
            section.confirmationType?.let {
                GenericRow(
                    leftContent = { CallOut(text = stringResource(id = R.string.confirmation_type)) },
                    rightContent = { confirmationTypeRow(it) }
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            section.showingTypeLabel?.let {
                GenericRow(
                    leftContent = { CallOut(text = stringResource(id = R.string.showing_type)) },
                    rightContent = { showingTypeLabelRow(it) }
                )
            }
            // When showDivider is set, a divider with 16dp of space on each side separates the
            // summary rows from the sub-sections below.
            if (section.showDivider) {
                Spacer(modifier = Modifier.height(16.dp))
                AppDivider()
                Spacer(modifier = Modifier.height(16.dp))
            }
            section.showingDetailsSection?.let {
                SubSection(title = stringResource(id = R.string.showing_details)) {
                    showingDetailsRow(it)
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            // isNullOrEmpty hides both null and empty notes; a string of only spaces is still
            // shown.
            if (!section.publicNotes.isNullOrEmpty()) {
                SubSection(title = stringResource(id = R.string.public_notes)) {
                    publicNotesRow(section)
                }
            }
            // This spacer sits before the agent-only notes, so it appears only when that
            // sub-section does.
            if (!section.agentOnlyNotes.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                SubSection(title = stringResource(id = R.string.agent_only_notes)) {
                    agentOnlyNotesRow(section)
                }
            }
        }
    }
}

@Composable
private fun AccessInformationSection(state: ShowingReservationDetailsViewModel.AccessInformationState) {
    ZenribexSection(
        title = stringResource(id = R.string.access_information)
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each access row is hidden when its value is null or empty, so a state with no codes
            // shows only the divider and any access notes.
            addRowIfNotNullOrEmpty(
                title = stringResource(id = R.string.gate_code),
                text = state.gateCode
            )
            addRowIfNotNullOrEmpty(
                title = stringResource(id = R.string.alarm),
                text = state.alarm
            )
            addRowIfNotNullOrEmpty(
                title = stringResource(id = R.string.disarm),
                text = state.disarm
            )
            state.accessTypeState?.let {
                addRowIfNotNullOrEmpty(
                    title = stringResource(id = R.string.access_type),
                    text = it.accessType?.let { resId -> stringResource(id = resId) }
                )
                addRowIfNotNullOrEmpty(
                    title = stringResource(id = R.string.access_code),
                    text = it.accessCode
                )
                addRowIfNotNullOrEmpty(
                    title = stringResource(id = R.string.location),
                    text = it.location
                )
                addRowIfNotNullOrEmpty(
                    title = stringResource(id = R.string.serial_num),
                    text = it.serialNumber
                )
            }
            // The divider is drawn whether or not any row above or below it is shown.
            AppDivider()
            addRowIfNotNullOrEmpty(
                title = stringResource(id = R.string.access_notes),
                text = state.accessNotes
            )
        }
    }
}

@Composable
private fun addRowIfNotNullOrEmpty(title: String, text: String?) {
    // Null or empty text draws neither the row nor its trailing 8dp spacer; whitespace-only text
    // is still drawn.
    if (!text.isNullOrEmpty()) {
        GenericRow(title = title) {
            Body1(text = text)
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun AgentContactInformationSection(
    state: ShowingReservationDetailsViewModel.ContactSectionState,
    sendMessageClicked:(ShowingContactRowState) -> Unit,
    emailClicked: (String?) -> Unit,
    phoneClicked: (Phone) -> Unit
) {
    // Each contact group appears only when its list is non-empty; only the showing and listing
    // agent groups add a trailing spacer.
    if (state.showingAgents.isNotEmpty()) {
        ContactSection(sendMessageClicked, emailClicked, phoneClicked, title = stringResource(id = R.string.showing_agent_contact_information_header), contacts = state.showingAgents)
        Spacer(modifier = Modifier.height(8.dp))
    }
    if (state.listingAgents.isNotEmpty()) {
        ContactSection(sendMessageClicked, emailClicked, phoneClicked, title = stringResource(id = R.string.listing_agent_contact_information_header), contacts = state.listingAgents)
        Spacer(modifier = Modifier.height(8.dp))
    }
    if (state.buyers.isNotEmpty()) {
        ContactSection(sendMessageClicked, emailClicked, phoneClicked, title = stringResource(id = R.string.buyer_contact_information_header), contacts = state.buyers)
    }
    if (state.occupants.isNotEmpty()) {
        ContactSection(sendMessageClicked, emailClicked, phoneClicked, title = stringResource(id = R.string.owner_occupant_contact_information_header), contacts = state.occupants)
    }
}

@Composable
private fun ContactSection(
    sendMessageClicked: (ShowingContactRowState) -> Unit,
    emailClicked: (String?) -> Unit,
    phoneClicked: (Phone) -> Unit,
    title: String,
    contacts: List<ShowingContactRowState>
) {
    ZenribexSection(
        title = title
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A divider follows every contact, including the last one in the group.
            contacts.forEach {
                ShowingReservationContactInfoRow(
                    state = it,
                    sendMessageClicked = sendMessageClicked,
                    emailClicked = emailClicked,
                    phoneClicked = phoneClicked
                )
                AppDivider()
            }
        }
    }
}

@Composable
private fun GenericRow(title: String, content: @Composable () -> Unit) {
    // Shortcut that draws a plain title as the left column.
    GenericRow(leftContent = { CallOut(text = title) }, rightContent = content)
}

@Composable
private fun GenericRow(leftContent: @Composable () -> Unit, rightContent: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Both columns are weighted 1f, so each takes half the row width whatever its content, and
        // long text wraps inside its half.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            leftContent.invoke()
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            rightContent.invoke()
        }
    }
}

@Composable
private fun SubSection(
    title: String,
    content: @Composable () -> Unit
) {
    // Stacks a title, an 8dp gap and the content, with no section frame of its own.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CallOut(text = title)
        Spacer(modifier = Modifier.height(8.dp))
        content.invoke()
    }
}


@Composable
private fun NotesSection(
    state: ShowingReservationDetailsViewModel.NotesSectionState,
    action: (Action) -> Unit
) {
    ZenribexSection(title = stringResource(id = R.string.notes)) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Body1(
                text = stringResource(id = R.string.showing_notes_disclaimer),
                color = colorResource(id = R.color.color_onyx_500)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // In edit mode the text field shows state.notes and sends UpdateNotes on every
            // keystroke, so the typed text only appears once the view model puts it back into
            // state.
            if (state.isEditing) {
                OutlinedTextField(
                    value = state.notes,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = { action(UpdateNotes(it)) },
                    label = { }
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Saving sends SaveNotes; leaving edit mode is up to the view model through
                // isEditing.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.save),
                    onClick = { action(SaveNotes) }
                )
            } else {
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.color_onyx_100))
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // showEmpty shows only an edit button on the shaded box; otherwise the notes
                    // are shown with an edit button aligned to the end.
                    if (state.showEmpty) {
                        TextButton(onClick = {
                            action(EditNotes)
                        }) { }
                    } else {
                        Column(
                            modifier = Modifier.padding(8.dp),
                            horizontalAlignment = Alignment.End
                        ) {
                            Body1(
                                text = state.notes,
                                modifier = Modifier.fillMaxWidth()
                            )
                            TextButton(onClick = {
                                action(EditNotes)
                            }) { }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun SpacerSection() {
    // A full-width 8dp band in the onyx_100 color, used as the gap between the optional sections.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(id = R.color.color_onyx_100))
    )
}
