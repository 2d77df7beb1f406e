/*
 * Shows a full-screen white panel for an empty result: an image, a headline and a prompt, stacked
 * in one centred column. The three padding constants add vertical space only, and horizontal
 * padding is zero everywhere, so each item's width comes from its own content.
 * Arrangement.SpaceEvenly spreads the leftover height into equal gaps above, between and below the
 * items, on top of their fixed padding.
 */
package com.zenribex.mls.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.Caption
import com.zenribex.CallOut
import com.zenribex.shared_res.R

/**
 * Applied to the top and the bottom of the column, inside its full-size area.
 */
private val defaultPadding = 20.dp

/**
 * Shared by the headline and the prompt, so both texts get the same spacing above and below.
 */
private val defaultTextPadding = 5.dp

private val defaultImagePadding = 10.dp

@Composable
fun ResultNotFoundSection() {
    // The background comes before the padding in the chain, so the white fill also covers the
    // padded margins.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(
                horizontal = 0.dp,
                vertical = defaultPadding
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The description comes from a string resource, so screen readers announce the image in
        // the current locale.
        Image(
            painter = painterResource(R.drawable.ic_no_result_found),
            contentDescription = stringResource(R.string.cd_no_result_found),
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = defaultImagePadding
                )
        )
        CallOut(
            text = stringResource(R.string.no_result_found),
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = defaultTextPadding
                ),
            color = colorResource(R.color.surfaceInverse)
        )
        Caption(
            text = stringResource(R.string.no_result_found_prompt),
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = defaultTextPadding
                ),
            color = colorResource(R.color.surfaceInverse)
        )
    }
}
