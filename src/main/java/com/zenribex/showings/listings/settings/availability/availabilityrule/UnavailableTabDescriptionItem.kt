/*
 * Renders a titled description section as one lazy-list item holding a single text field. The
 * field is controlled: it displays state.description and sends each edit to the handler's
 * updateDescription, so typed text only shows once a newer state carrying it is passed in.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.common.ZenribexSection
import com.zenribex.shared_res.R

internal class UnavailableTabDescriptionItem(
    private val state: AvailabilityRuleViewModel.State,
    private val actionHandler: AvailabilityActionHandler,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ZenribexSection(
            title = stringResource(R.string.description),
        ) {
            // The same description string resource serves as both the section title and the
            // placeholder, and the surface background keeps the field in the theme's surface color
            // instead of the default text field fill.
            TextField(
                value = state.description,
                onValueChange = actionHandler::updateDescription,
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.description)) },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = MaterialTheme.colors.surface,
                ),
            )
        }
    }
}
