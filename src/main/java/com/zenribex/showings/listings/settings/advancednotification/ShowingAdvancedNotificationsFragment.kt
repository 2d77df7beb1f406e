/*
 * Shows a settings screen where a first-contact switch either reveals a radio list of contacts or
 * an illustration, and passes a saved result back to the previous screen. The fragment builds a
 * ComposeView whose content reads the view model's state flow. Switch changes, radio clicks and
 * the Save menu item are all forwarded to the view model through performAction. The view model
 * answers through its effect flow: an error becomes a short toast, and a close effect stores its
 * result in the previous back-stack entry's saved state before navigating up.
 */
package com.zenribex.showings.listings.settings.advancednotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.flowlayout.FlowRow
import com.zenribex.Body1
import com.zenribex.Caption
import com.zenribex.Caption2
import com.zenribex.badges.StatusBadge
import com.zenribex.badges.StatusBadgeViewState
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSwitchRow
import com.zenribex.common.UserIcon
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

/**
 * The screen that opened this one must read the result from its own saved state under this same
 * key, because the close effect writes it there.
 */
const val ADVANCED_NOTIFICATIONS_RESULT_KEY = "advanced_notifications_result_key"

@androidx.compose.runtime.Composable
private fun AdvanceNotificationScreen(model: ShowingAdvancedNotificationsViewModel) {
    // collectAsState recomposes the column whenever the view model emits new state, so the branch
    // below always follows the stored switch value.
    val state by model.state.collectAsState()
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The row shows only what state holds, and the new value goes to the view model inside a
        // Toggle action. The switch therefore flips only after the view model updates state.
        ZenribexSwitchRow(
            checked = state.isFirstContactOn,
            onCheckedChange = {
                model.performAction(
                    ShowingAdvancedNotificationsViewModel.Action.Toggle(
                        ShowingAdvancedNotificationsViewModel.Field.TurnOnFirstContact,
                        it
                    )
                )
            },
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 18.dp),
        ) {
            // weight with fill set to true gives the caption all row width the switch does not
            // use, so long instructions wrap instead of pushing the switch off screen.
            Caption(
                text = stringResource(R.string.first_contact_instructions),
                modifier = Modifier
                    .padding(horizontal = 3.dp)
                    .weight(1f, true),
            )
        }
        AppDivider()
        // When the switch is on, the contact list takes the illustration's place below the
        // divider. The two are never shown together.
        if (state.isFirstContactOn) {
            ContactsSectionRadioGroup(model)
        } else {
            Image(
                painter = painterResource(R.drawable.first_contact),
                contentDescription = stringResource(R.string.cd_first_contact)
            )
        }
    }
}

@androidx.compose.runtime.Composable
internal fun ContactsSectionRadioGroup(viewModel: ShowingAdvancedNotificationsViewModel) {
    // Collects the state flow on its own rather than taking state from the caller, so it needs
    // only the view model to render.
    val state by viewModel.state.collectAsState()
    AppTheme {
        Column {
            // Draws one row and divider per contact, in list order. An empty list draws nothing.
            state.contacts.forEach { participant ->
                Column {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 18.dp)
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Takes the first letter of each space-separated word, uppercased. For
                        // example, "ann lee" gives "AL". Repeated spaces yield empty words, which
                        // add nothing because take(1) of an empty string is empty.
                        val initials =
                            participant.name.split(" ").joinToString("") { it.take(1).uppercase() }
                        UserIcon(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            imageUrl = participant.imageUrl,
                            initials = initials,
                            size = 50.dp,
                            fontSize = 18.sp,
                        )
                        Spacer(Modifier.width(8.dp))
                        Column(
                            Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Body1(
                                text = participant.name,
                                fontSize = 18.sp,
                            )
                            FlowRow(
                                modifier = Modifier.padding(vertical = 4.dp),
                                mainAxisSpacing = 6.dp,
                                crossAxisSpacing = 4.dp,
                            ) {
                                // The mapping happens inside the composable because stringResource
                                // and colorResource must be called during composition.
                                val userTypeBadges = participant.userTypeBadges.map {
                                    StatusBadgeViewState(
                                        stringResource(it.titleRes),
                                        colorResource(it.colorRes)
                                    )
                                }
                                userTypeBadges.forEach { StatusBadge(it) }
                            }
                            FlowRow(
                                modifier = Modifier.padding(vertical = 4.dp),
                                mainAxisSpacing = 6.dp,
                                crossAxisSpacing = 4.dp,
                            ) {
                                // Showing badges are drawn as captions on a gray pill background,
                                // not as StatusBadge, and wrap onto new lines like the type
                                // badges.
                                participant.showingBadges.forEach {
                                    Caption2(
                                        modifier = Modifier
                                            .background(colorResource(R.color.gray_background), CircleShape)
                                            .padding(horizontal = 6.dp, vertical = 2.dp),
                                        text = stringResource(it.titleRes)
                                    )
                                }

                            }
                        }
                        // A row is selected when its id equals the state's
                        // selectedContactParticipantId. Clicking only sends SelectFirstContact, so
                        // the mark moves once the view model publishes new state.
                        RadioButton(
                            selected = participant.id == state.selectedContactParticipantId,
                            onClick = {
                                viewModel.performAction(
                                    ShowingAdvancedNotificationsViewModel.Action.SelectFirstContact(
                                        participant.id
                                    )
                                )
                            },
                        )
                    }
                    AppDivider()
                }
            }
        }
    }
}

@AndroidEntryPoint
class ShowingAdvancedNotificationsFragment : Hilt_ShowingAdvancedNotificationsFragment() {

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes and
     * is the same object the composables receive.
     */
    private val viewModel: ShowingAdvancedNotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's menu callbacks below are not invoked, so the Save item
        // would never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme { AdvanceNotificationScreen(viewModel) }
                // Keyed on the view model, this collector starts once when composed and is
                // cancelled when the composition leaves. It restarts only if the instance changes.
                LaunchedEffect(viewModel) {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            is ShowingAdvancedNotificationsViewModel.Effect.ShowError ->
                                Toast.makeText(requireContext(), effect.errorText, Toast.LENGTH_SHORT).show()
                            is ShowingAdvancedNotificationsViewModel.Effect.CloseScreenWithResult -> {
                                // The result is written before navigateUp so it is already in
                                // place when the previous screen resumes. If there is no previous
                                // entry, the safe calls skip storing the result, but navigation
                                // still happens.
                                findNavController().previousBackStackEntry?.savedStateHandle
                                    ?.set(ADVANCED_NOTIFICATIONS_RESULT_KEY, effect.result)
                                findNavController().navigateUp()
                            }
                        }
                    }
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.save_menu, menu)
    }

    /**
     * Only the save item is handled here. It triggers SaveSettings and returns true to consume the
     * event, and every other item falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_save) {
        viewModel.performAction(ShowingAdvancedNotificationsViewModel.Action.SaveSettings)
        true
    } else {
        super.onOptionsItemSelected(item)
    }
}
