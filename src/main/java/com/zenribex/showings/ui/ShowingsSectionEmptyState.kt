/*
 * Draws a full-width row that places an icon beside instruction text. The icon, its accessibility
 * label and the text all come from resource IDs that the caller passes in. A preview fills the row
 * with sample shared resources.
 */
package com.zenribex.showings.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.Body1_Lt8_rFI
import com.zenribex.shared_res.R

@Composable
fun ShowingsSectionEmptyState(
    @DrawableRes icon: Int,
    @StringRes iconContentDescription: Int,
    @StringRes instructions: Int,
) {
    // SpaceBetween puts the icon at the start of the row and the text at the end, with 18dp of
    // padding at each edge. CenterVertically keeps the icon level with the middle of the text when
    // the text is taller.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description comes from a string resource so that screen readers can announce
        // the icon.
        Image(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = iconContentDescription)
        )
        // The gray_300 color is passed by position as the third argument, after the two named
        // ones. The 19dp padding applies to all four sides of the text.
        Body1_Lt8_rFI(
            text = stringResource(instructions),
            modifier = Modifier.padding(19.dp),
            colorResource(R.color.gray_300)
        )
    }
}

@Preview
@Composable
fun ShowingSectionEmptyStatePreview() {
    ShowingsSectionEmptyState(
        icon = R.drawable.ic_instructions,
        iconContentDescription = R.string.instructions_icon,
        instructions = R.string.main_showings_settings_instructions_instructions,
    )
}
