/*
 * Renders the showing-availability part of the listing settings from a view model's state flow and
 * turns taps into view-model actions. The top-level composable collects the state and shows the
 * main availability block. It then shows one block per override rule, with available rules placed
 * before unavailable ones. Each block's header draws a colored dot, an uppercased title, an
 * optional description in parentheses and an edit button. For the main block the button calls back
 * directly; for a rule it opens a dropdown whose choice is reported together with that rule's id.
 * The Add link sends the same edit action as existing rules, but with a freshly generated random
 * id.
 */
package com.zenribex.showings.listings.settings.availability.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSection
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel
import com.zenribex.showings.listings.settings.availability.models.SchedulingRuleAvailability
import com.zenribex.showings.ui.ShowingSettingsDescriptionRow

import java.util.Locale
import java.util.UUID

@Composable
fun ShowingAvailabilitySection(
    viewModel: MainAvailabilitySectionViewModel
) {
    // collectAsState subscribes while this composable is in composition, and each new state
    // emission recomposes the whole section.
    val state: MainAvailabilitySectionViewModel.State by viewModel.state.collectAsState()
    // Every tap on the Add link generates a new UUID, so adding a rule goes through the edit-rule
    // action with an id taken from no listed rule.
    ZenribexSection(
        title = stringResource(R.string.showing_availability),
        linkText = stringResource(R.string.add),
        linkClickListener = {
            val id = UUID.randomUUID()
            viewModel.performAction(MainAvailabilitySectionViewModel.Action.ClickEditAvailabilityRule(id))
         }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MainAvailabilitySection(
                state.mainAvailabilityState,
                onEditClicked = {
                    viewModel.performAction(MainAvailabilitySectionViewModel.Action.ClickEditMainAvailability)
                }
            )
            // The trailing lambda maps the chosen menu option to an edit or remove action carrying
            // the id of the rule whose menu was used.
            RuleOverridesSection(
                state.ruleOverridesState
            ) { option, ruleID ->
                when (option) {
                    EditAvailabilityRuleOption.Edit -> {
                        viewModel.performAction(MainAvailabilitySectionViewModel.Action.ClickEditAvailabilityRule(ruleID))
                    }
                    EditAvailabilityRuleOption.Remove -> {
                        viewModel.performAction(MainAvailabilitySectionViewModel.Action.ClickRemoveAvailabilityRule(ruleID))
                    }
                }
            }
        }
    }
}

@Composable
private fun MainAvailabilitySection(
    state: MainAvailabilitySectionState,
    onEditClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passing uuid = null makes the header's edit button call onEditClicked directly instead
        // of toggling the rule dropdown.
        AvailabilityHeader(
            uuid = null,
            title = stringResource(R.string.available),
            description = stringResource(R.string.main_availability),
            dotColor = colorResource(R.color.listing_status_green),
            onEditAvailabilityClicked = onEditClicked
        )
        AppDivider()
        ShowingSettingsDescriptionRow(Modifier, stringResource(R.string.date_and_time), state.datesAndTimes)
        ShowingSettingsDescriptionRow(Modifier, stringResource(R.string.confirmation_type), state.confirmationType)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun RuleOverridesSection(
    list: List<RuleOverridesSectionState>,
    onAvailabilityRuleOptionSelected: (EditAvailabilityRuleOption, UUID) -> Unit
) {
    // The two filters group rules so available ones render first, each group keeping the input
    // order; a rule whose kind is neither value is not shown.
    val availableOverrides = list.filter { it.kind == SchedulingRuleAvailability.Available }
    val unavailableOverrides = list.filter { it.kind == SchedulingRuleAvailability.Unavailable }

    for (availableOverride in availableOverrides) {
        // Null names and dates become empty strings; an empty name is blank, so the header then
        // shows no description. Passing true adds the confirmation-type row.
        RuleAvailabilitySection(availableOverride.ruleId, R.string.available, R.color.listing_status_green, availableOverride.name ?: "", availableOverride.confirmationType, true, availableOverride.dateAndTime ?: "", onAvailabilityRuleOptionSelected = onAvailabilityRuleOptionSelected)
    }

    for (unavailableOverride in unavailableOverrides) {
        // Unavailable rules use the red dot and pass false, so their blocks show only the
        // date-and-time row.
        RuleAvailabilitySection(unavailableOverride.ruleId, R.string.unavailable, R.color.warning_red, unavailableOverride.name ?: "", unavailableOverride.confirmationType, false, unavailableOverride.dateAndTime ?: "", onAvailabilityRuleOptionSelected = onAvailabilityRuleOptionSelected)
    }
}

@Composable
private fun RuleAvailabilitySection(
    uuid: UUID?,
    headerTitle: Int,
    dotColor: Int,
    name: String,
    confirmationType: String?,
    isAvailable: Boolean,
    dateAndTime: String,
    onAvailabilityRuleOptionSelected: (EditAvailabilityRuleOption, UUID) -> Unit
) {
    // Dividers on both sides of the header separate each rule block from the block above it.
    AppDivider()
    AvailabilityHeader(uuid = uuid, title = stringResource(headerTitle), description = name, dotColor = colorResource(dotColor), onAvailabilityRuleOptionSelected = onAvailabilityRuleOptionSelected)
    AppDivider()
    ShowingSettingsDescriptionRow(Modifier, stringResource(R.string.date_and_time), dateAndTime)
    // Only available rules show a confirmation type, and a null value is shown as empty text.
    if (isAvailable) {
        ShowingSettingsDescriptionRow(Modifier, stringResource(R.string.confirmation_type), confirmationType.orEmpty())
    }
    Spacer(modifier = Modifier.height(6.dp))
}

@Composable
private fun AvailabilityHeader(
    uuid: UUID?,
    title: String,
    description: String,
    dotColor: Color,
    onEditAvailabilityClicked: () -> Unit = {},
    onAvailabilityRuleOptionSelected: (EditAvailabilityRuleOption, UUID) -> Unit = { _, _ ->
    }
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each header keeps its own dropdown flag, and rememberSaveable restores it after
        // configuration changes.
        val showDropdown = rememberSaveable { mutableStateOf(false) }

        // Weights 1 and 0.12 split the width left after the 8dp spacer as 1/1.12 ≈ 89% for the
        // title group and ≈ 11% for the button box.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Canvas(
                    modifier = Modifier.size(12.dp)
                ) {
                    drawCircle(color = dotColor)
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Locale.ROOT makes the uppercase title the same on every device locale, for
                // example avoiding the Turkish dotted capital I.
                CallOut(text = title.uppercase(Locale.ROOT))
                Spacer(modifier = Modifier.width(8.dp))
            }
            // A blank description is skipped entirely, so no empty "()" appears next to the title.
            if (description.isNotBlank()) {
                Body1(text = "($description)", fontSize = 15.sp)
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        Box(modifier = Modifier.weight(0.12f), contentAlignment = Alignment.TopStart) {
            // The let block yields Unit, which is non-null, so the elvis branch runs only when
            // uuid is null: rules toggle the menu, the main block calls its edit callback.
            IconButton(onClick = {
                uuid?.let {
                    showDropdown.value = !showDropdown.value
                } ?: onEditAvailabilityClicked()
            }) {
                Icon(
                    Icons.Filled.Edit,
                    contentDescription = ""
                )
            }
            DropdownMenu(
                expanded = showDropdown.value,
                onDismissRequest = { showDropdown.value = !showDropdown.value },
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                // One item is built per enum value in declaration order, with its label read from
                // descriptionRes.
                EditAvailabilityRuleOption.values().toList().forEach {
                    // A selection reports the option with the rule id, skipping the callback when
                    // uuid is null, and then closes the menu.
                    DropdownMenuItem(
                        onClick = {
                            uuid?.let { id ->
                                onAvailabilityRuleOptionSelected(it, id)
                            }
                            showDropdown.value = !showDropdown.value
                        }
                    ) {
                        Body1(stringResource(it.descriptionRes))
                    }
                }

            }
        }
    }
}

@Preview(name = "Availability Header Preview")
@Composable
private fun AvailabilityHeaderPreview() {
    // The preview passes a random id so the button shows the dropdown path, and the default no-op
    // callbacks ignore any selection.
    AvailabilityHeader(
        uuid = UUID.randomUUID(),
        title = "unavailable",
        description = "this is a long description that will cause the text to wrap and display multiple text lines",
        dotColor = Color.Red
    )
}
