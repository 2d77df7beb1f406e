/*
 * Draws a white, full-screen column with a title, a centered prompt, and two social buttons:
 * Google first, then Facebook. The screen holds no state of its own and redraws from the
 * SocialSignInViewState it is given. Each button's label is picked from its flag in that state. A
 * click passes the same flag to the matching callback, so the caller decides what the click means.
 */
package com.zenribex.centralAuth.ui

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.SecondaryButton
import com.zenribex.Title3
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

/**
 * Unlike the two private paddings below, this one is visible across the module. Here it sets the
 * gap at the end of each button icon.
 */
internal val defaultTrailingIconPadding = 5.dp
private val titlePadding = 50.dp
private val promptPadding = 30.dp

@Composable
fun SocialSignInScreen(
    viewState: SocialSignInViewState,
    onFbButtonClicked: (requireSignIn: Boolean) -> Unit,
    onGoogleClicked: (requireSignIn: Boolean) -> Unit
) {
    Column(
        modifier =
            Modifier
                .background(Color.White)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title gets 50dp above and below and no side padding, which spaces it from the top
        // edge and from the prompt.
        Title3(
            text = stringResource(R.string.social_connect_title),
            modifier = Modifier
                .padding(
                    vertical = titlePadding,
                    horizontal = 0.dp
                )
        )
        // The prompt has 30dp on each side and centered text, so wrapped lines stay balanced
        // within the column.
        Body1(
            text = stringResource(R.string.social_connect_prompt),
            modifier = Modifier
                .padding(
                    vertical = 0.dp,
                    horizontal = promptPadding
                ),
            textAlign = TextAlign.Center
        )
        // When isSignedInGoogle is true the label uses continue_with_google; when false it uses
        // disconnect_with_google. The click sends that same value, for example true, to
        // onGoogleClicked. Only this button gets the third positional 0.dp argument.
        SecondaryButton(
            text = if (viewState.isSignedInGoogle) stringResource(R.string.continue_with_google)
            else stringResource(R.string.disconnect_with_google),
            onClick = { onGoogleClicked(viewState.isSignedInGoogle) },
            0.dp
        ) {
            // A null contentDescription leaves the icon out of accessibility announcements, so the
            // button text carries the meaning.
            Image(
                painter = painterResource(R.drawable.ic_google),
                contentDescription = null,
                modifier = Modifier.padding(end = defaultTrailingIconPadding)
            )
        }
        // Same pattern for Facebook: isSignedInFb picks continue_with_facebook or
        // disconnect_with_facebook and is passed to onFbButtonClicked.
        SecondaryButton(
            text = if (viewState.isSignedInFb) stringResource(R.string.continue_with_facebook)
            else stringResource(R.string.disconnect_with_facebook),
            onClick = { onFbButtonClicked(viewState.isSignedInFb) }
        ) {
            Image(
                painter = painterResource(R.drawable.ic_facebook),
                contentDescription = null,
                modifier = Modifier.padding(end = defaultTrailingIconPadding)
            )
        }
    }
}

@Composable
@Preview
fun SocialMediaScreenPreview() {
    AppTheme {
        // The default state has isSignedInFb true and isSignedInGoogle false. The preview
        // therefore shows the Facebook continue label and the Google disconnect label.
        SocialSignInScreen(
            viewState = SocialSignInViewState(),
            onFbButtonClicked = {},
            onGoogleClicked = {}
        )
    }
}
