/*
 * Holds a shared composable that draws the ringing-phone drawable with its localized content
 * description on a full-width white strip, with vertical padding from defaultVerticalPadding.
 */
package com.zenribex.centralAuth.completeProfile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R

object ComposableSingletonsCompleteProfileScreen {
    /**
     * Background comes before padding in the chain, so the white also fills the padded area.
     * ContentScale.None with TopCenter keeps the drawable at its own size, centered horizontally
     * at the top of its bounds.
     */
    internal var phoneIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_phone_ringing),
            contentDescription = stringResource(R.string.cd_phone_ringing),
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(vertical = defaultVerticalPadding),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.None,
        )
    }
}
