/*
 * Draws the favorite action icon as a 16dp image with a fixed tint and content description. It
 * picks one of two drawables depending on whether the property is favorited.
 */
package com.zenribex.listing.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R

@Composable
fun PropertyActionsFavoriteIcon(state: PropertyHeaderSectionViewState) {
    // A favorited property uses ic_action_fave, and every other case uses ic_action_fave_d.
    val iconResId = if (state.isFavorited) {
        R.drawable.ic_action_fave
    } else {
        R.drawable.ic_action_fave_d
    }
    val contentDescription = stringResource(id = R.string.ff_content_description_favorite_property)
    val tintColor = colorResource(R.color.home_summary_action_colour)

    // The content description is the same in both states, so only the drawable changes.
    Icon(
        painterResource(iconResId),
        contentDescription = contentDescription,
        modifier = Modifier.size(16.dp),
        tint = tintColor
    )
}
