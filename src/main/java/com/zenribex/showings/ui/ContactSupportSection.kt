/*
 * Draws a one-line contact-support strip: a gray description followed by a bold phone number,
 * centered on a white background. Only the phone number reacts to taps, and it forwards them to
 * onPhoneNumberClick without a ripple. The preview renders the strip with a no-op callback.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenribex.shared_res.R

@Composable
internal fun ContactSupportSection(
    onPhoneNumberClick: () -> Unit
) {
    // Background is applied before padding, so the white fill also covers the 24dp side insets and
    // the 8dp vertical insets.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // maxLines = 1 on both texts means a long localized string is cut off rather than wrapped,
        // so the strip stays one row tall.
        Text(
            fontSize = 12.sp,
            color = colorResource(id = R.color.hs_dark_gray_text),
            text = stringResource(id = R.string.contact_support_description),
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            fontSize = 12.sp,
            color = colorResource(id = R.color.color_secondary),
            fontWeight = FontWeight.Bold,
            text = stringResource(id = R.string.contact_support_phone_number),
            maxLines = 1,
            modifier = Modifier.composed {
                // indication = null removes the press ripple, and the interaction source is
                // remembered inside composed so it survives recomposition of this text.
                clickable(
                    indication = null,
                    onClick = onPhoneNumberClick,
                    interactionSource = remember { MutableInteractionSource() }
                )
            }
        )
    }
}

@Composable
@Preview
fun ContactSupportSectionPreview() {
    ContactSupportSection(onPhoneNumberClick = {})
}
