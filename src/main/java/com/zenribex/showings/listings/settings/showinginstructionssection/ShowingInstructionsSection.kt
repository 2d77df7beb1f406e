/*
 * Renders the instructions section of showing settings from the view model's state, recomposing
 * whenever that state changes. Three extension helpers decide what appears. When both instruction
 * strings are empty, the header link reads Add and an empty-state placeholder is shown. Otherwise
 * the link reads Edit and a row appears for each non-empty string, with agent-only instructions
 * first. The link always calls onInstructionsClicked.
 */
package com.zenribex.showings.listings.settings.showinginstructionssection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenribex.common.ZenribexSection
import com.zenribex.showings.ui.ShowingSettingsDescriptionRow
import com.zenribex.showings.ui.ShowingsSectionEmptyState
import com.zenribex.shared_res.R

@Composable
fun ShowingInstructionsSection(
    viewModel: ShowingInstructionsSectionViewModel,
    onInstructionsClicked: () -> Unit
) {
    val state by viewModel.state.collectAsState()

    ZenribexSection(
        title = stringResource(R.string.public_instructions_label),
        linkText = stringResource(
            if (state.showEmptyState()) R.string.add else R.string.edit
        ),
        linkClickListener = onInstructionsClicked,
    ) {
        if (state.showEmptyState()) {
            ShowingsSectionEmptyState(
                icon = R.drawable.ic_instructions,
                iconContentDescription = R.string.instructions_icon,
                instructions = R.string.main_showings_settings_instructions_instructions,
            )
        }

        // The column is still emitted in the empty state, but both checks below fail there, so it
        // renders nothing.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Show agent-only instructions first if present
            if (state.agentOnlyInstructionsIsNotEmpty()) {
                ShowingSettingsDescriptionRow(
                    label = stringResource(R.string.agent_only_instructions),
                    description = state.agentOnlyInstructions
                )
            }

            // Then show public instructions if present
            if (state.publicInstructionsIsNotEmpty()) {
                ShowingSettingsDescriptionRow(
                    label = stringResource(R.string.public_instructions),
                    description = state.publicInstructions
                )
            }
        }
    }
}

fun ShowingInstructionsSectionState.publicInstructionsIsNotEmpty(): Boolean {
    // Only the exact empty string counts as empty, so whitespace-only text still produces a row.
    return publicInstructions != ""
}

fun ShowingInstructionsSectionState.agentOnlyInstructionsIsNotEmpty(): Boolean {
    return agentOnlyInstructions != ""
}

fun ShowingInstructionsSectionState.showEmptyState(): Boolean {
    // Example: public "" and agent-only "Call first" gives false, so the link reads Edit and one
    // row shows.
    return !publicInstructionsIsNotEmpty() && !agentOnlyInstructionsIsNotEmpty()
}
