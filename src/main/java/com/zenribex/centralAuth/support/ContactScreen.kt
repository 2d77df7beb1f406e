/*
 * Shows a full-screen white contact prompt: an app icon, then centred prompt text, with a call
 * button pinned to the bottom that runs the caller's onClick. The caller's modifier is chained
 * onto the image and the text, while the column itself always fills the screen.
 */
package com.zenribex.centralAuth.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.shared_res.R

import unnamed.PrimaryButton

@Composable
fun ContactScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding is applied after the 300dp size, so it sits inside that box, and Fit scales the
        // icon into the remaining 300 by 180dp area (300 minus 2 × 60).
        Image(
            painter = painterResource(id = R.drawable.app_icon),
            contentDescription = stringResource(R.string.cd_app_icon),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Fit,
            modifier = modifier
                .background(Color.White)
                .size(ImageSize)
                .padding(vertical = DefaultImagePadding)
        )


        Body1(
            modifier = modifier
                .padding(horizontal = DefaultHorizontalPadding),
            text = stringResource(id = R.string.ca_contact_screen_prompt),
            textAlign = TextAlign.Center
        )

        // The weight takes all leftover column height, which pushes the button to the bottom edge
        // whatever the text length.
        Spacer(modifier = Modifier.weight(1f))

        PrimaryButton(
            text = stringResource(id = R.string.customerServiceCall),
            onClick = onClick,
        )

    }
}

@Composable
@Preview
private fun ContactScreenPreview() {
    // The no-op click and default modifier are enough to render the layout in the preview.
    ContactScreen(onClick = {})
}

private val DefaultHorizontalPadding = 40.dp
private val DefaultImagePadding = 60.dp
private val ImageSize = 300.dp
