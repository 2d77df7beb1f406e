/*
 * Renders the access-details form for a listing's showing settings as a stateless composable.
 * Every value is read from AccessDetailsState, and every edit becomes an
 * AccessDetailsVMInterface.Action passed to updateAccessDetailsState. The caller therefore owns
 * the state and must recompose with the updated copy before any change appears. Dialog visibility
 * and the loading spinner are also driven by flags from the caller, and the dialog buttons are
 * routed back through the supplied callbacks. The scrolling body holds an intro text, the access
 * strategy section, an alarm switch with its two code fields, and a free-text instructions field.
 */
package com.zenribex.showings.listings.settings.access.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.AppOutlinedTextField
import com.zenribex.Body1
import com.zenribex.common.ZenribexSwitchRow
import com.zenribex.core.view.NetworkFailedDialog
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsState
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsVMInterface
import com.zenribex.showings.ui.ShowingsDiscardDialog

import helper.TextValidationErrorMessage
import helper.TextValidator

@Composable
fun AccessDetailsScreen(
    accessDetailsState: AccessDetailsState,
    isLoading: Boolean,
    showDiscardDialog: Boolean,
    updateAccessDetailsState: (AccessDetailsVMInterface.Action) -> Unit,
    onDialogDismiss: () -> Unit = {},
    onDialogDiscard: () -> Unit = {},
    invalidateOptionsMenu: () -> Unit = {},
    showNetworkErrorDialog: Boolean,
    onNetworkDialogRetry: () -> Unit = {},
    onNetworkDialogCancel: () -> Unit = {},
) {
    // Runs on every recomposition, not once, so the host's options menu is refreshed each time new
    // state or flags redraw the screen.
    invalidateOptionsMenu()
    // Each dialog is checked on its own, so if both flags are true the network dialog and the
    // discard dialog are composed together.
    if (showNetworkErrorDialog) {
        NetworkFailedDialog(
            errorMessage = R.string.your_showing_was_not_saved,
            onRetry = onNetworkDialogRetry,
            onCancel = onNetworkDialogCancel
        )
    }
    if (showDiscardDialog) {
        ShowingsDiscardDialog(
            isSavable = false,
            onDismiss = onDialogDismiss,
            onDiscard = onDialogDiscard
        )
    }
    // The spinner is drawn in addition to the list rather than in place of it, so the form stays
    // composed while isLoading is true.
    if (isLoading) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
    LazyColumn(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 25.dp)
    ) {
        item {
            Body1(
                text = stringResource(id = R.string.please_be_sure_to_write_this_information),
                modifier = Modifier.padding(bottom = 20.dp)
            )
        }
        item {
            // Wraps the strategy section's two callbacks so that choosing a strategy and editing
            // one of its properties each reach the single update function as their own action.
            StrategyContent(
                strategyState = accessDetailsState.strategyState,
                updateAccessStrategy = { updateAccessDetailsState(AccessDetailsVMInterface.Action.AccessTypeSelected(accessStrategy = it)) },
                updateAccessProperty = { updateAccessDetailsState(AccessDetailsVMInterface.Action.UpdateAccessStrategyProperty(property = it)) }
            )
        }
        item {
            Row(modifier = Modifier.padding(top = 27.dp)) {
                // The lambda ignores the value the switch reports and sends the negation of the
                // current state. For example, a tap while isPresent is false sends true. The
                // switch only moves once the caller passes back the updated state.
                ZenribexSwitchRow(
                    checked = accessDetailsState.alarm.isPresent,
                    onCheckedChange = { isAlarmPresentClicked ->
                        updateAccessDetailsState(
                            AccessDetailsVMInterface.Action.AlarmIsPresentClicked(
                                value = !accessDetailsState.alarm.isPresent
                            )
                        )
                    },
                    content = {
                        Body1(
                            modifier = Modifier.weight(weight = 1f, fill = true),
                            text = stringResource(id = R.string.this_property_has_an_alarm)
                        )
                    }
                )
            }
        }
        // The code fields are added to the list only while an alarm is present, so turning the
        // switch off removes this whole item.
        if (accessDetailsState.alarm.isPresent) {
            item {
                Column {
                    // Each code field is checked with NotEmpty and forwards its validity flag
                    // along with the text, so the caller learns whether a code was cleared without
                    // checking the text again.
                    AppOutlinedTextField(
                        placeholder = R.string.alarm_arm_code,
                        label = R.string.empty,
                        value = accessDetailsState.alarm.armCode.value,
                        errorMessage = TextValidationErrorMessage.IsRequired,
                        validator = TextValidator.NotEmpty,
                        onValueChange = { alarmArmCode, isValid ->
                            updateAccessDetailsState(
                                AccessDetailsVMInterface.Action.UpdateAlarmArmCode(
                                    code = alarmArmCode,
                                    isValid = isValid
                                )
                            )
                        }
                    )
                    AppOutlinedTextField(
                        placeholder = R.string.alarm_disarm_code,
                        label = R.string.empty,
                        value = accessDetailsState.alarm.disarmCode.value,
                        errorMessage = TextValidationErrorMessage.IsRequired,
                        validator = TextValidator.NotEmpty,
                        onValueChange = { alarmDisarmCode, isValid ->
                            updateAccessDetailsState(
                                AccessDetailsVMInterface.Action.UpdateAlarmDisarmCode(
                                    code = alarmDisarmCode,
                                    isValid = isValid
                                )
                            )
                        }
                    )
                }
            }
        }
        item {
            Body1(
                text = stringResource(id = R.string.how_do_you_get_in),
                modifier = Modifier.padding(top = 34.dp)
            )
        }
        item {
            // Instructions are optional. A null value is shown as an empty field, no validator is
            // given, and the validity flag from the field is discarded.
            AppOutlinedTextField(
                placeholder = R.string.additional_information,
                label = R.string.any_additional_notes_you_like_to_share,
                value = accessDetailsState.instructions.agentInstructions ?: "",
                onValueChange = { text, _ ->
                    updateAccessDetailsState(
                        AccessDetailsVMInterface.Action.UpdateAgentInstructions(
                            instructions = text
                        )
                    )
                }
            )
        }
    }
}
