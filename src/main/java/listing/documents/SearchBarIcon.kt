/*
 * Draws the filled search icon with a localized accessibility description, tinted with the shared
 * bar-button color.
 */
package listing.documents

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R

@Composable
internal fun SearchBarIcon() {
    // The tint is read from getBarButtonColor at composition, so the icon takes whatever color
    // that helper returns.
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = stringResource(R.string.cd_show_hide_search_field),
        tint = getBarButtonColor()
    )
}
