/*
 * The caller owns the expanded or collapsed state: this composable only picks the text and icon
 * from isViewMore and reports taps through onClick, so it shows the new state only when it is
 * recomposed with a new flag value.
 */
package com.zenribex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import com.zenribex.shared_res.R

/**
 * Text button toggling between "view more" and "view less", followed by a down or up arrow icon.
 */
@Composable
fun ViewButton(modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified, isViewMore: Boolean = false, onClick: () -> Unit) {
    // The row with the text and the icon is the button's content, so a tap on either one fires
    // onClick.
    TextButton(onClick = onClick, modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // When isViewMore is true, the button shows the view_more string and the down arrow.
            // With the default false, it shows view_less_text and the up arrow. The text and the
            // icon both use the theme's secondary color.
            ButtonText(stringResource(if (isViewMore) R.string.view_more else R.string.view_less_text), color = MaterialTheme.colors.secondary, fontSize = fontSize)
            Icon(
                painter = painterResource(id = if (isViewMore) R.drawable.arrow_down else R.drawable.arrow_up),
                contentDescription = stringResource(R.string.cd_view_more),
                tint = MaterialTheme.colors.secondary
            )
        }
    }
}
