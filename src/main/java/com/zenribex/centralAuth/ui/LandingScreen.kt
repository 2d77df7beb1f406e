/*
 * Shows a landing screen in one of two modes: a full-screen loading view with the logo and a
 * spinner, or a looping background video with a header, an optional sign-in prompt, two action
 * buttons and an optional terms-of-use footer on top. The caller supplies all content flags and
 * texts through the state, and every tap only invokes one of the passed-in lambdas. The host
 * lifecycle drives the video: resume starts it, and pause or destroy stops it. A playback error
 * hides the video and shows a still image instead. A build-target check picks the button style.
 */
package com.zenribex.centralAuth.ui

import android.net.Uri
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zenribex.AppTextButton
import com.zenribex.InvertedPrimaryButton
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Caption1
import com.zenribex.Footnote1
import com.zenribex.SubHeadline
import com.zenribex.Title2
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.core.view.SplashVideoView
import com.zenribex.shared_res.R
import timber.log.Timber
import unnamed.PrimaryButton
import java.util.Locale

/**
 * ButtonPadding separates the two action buttons, ImagePadding sets the logo's top offset in both
 * the loading and header layouts, TitlePadding sets the text header's top offset, and SpacerWidth
 * is the gap in the loading and footer rows.
 */
private val ButtonPadding = 5.dp
private val ImagePadding = 60.dp
private val TitlePadding = 75.dp
private val SpacerWidth = 4.dp

@Composable
fun LandingScreen(
    state: LandingScreenState,
    isLoading: Boolean,
    onTopButtonClick: () -> Unit,
    onBottomButtonClick: () -> Unit,
    onSignInClick: () -> Unit,
    onDoneCLick: () -> Unit,
    onTermOfUseClick: () -> Unit
) {
    // When loading, none of the state fields or callbacks are read, so no video view is created
    // and no lifecycle observer is registered.
    if (isLoading) {
        // SpaceBetween pins the logo to the top and the loading row to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.onBackground),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.intro_logo),
                contentDescription = stringResource(id = R.string.logo),
                modifier = Modifier
                    .padding(top = ImagePadding)
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 16dp spinner with a 2dp stroke is sized to sit inline beside the loading
                // text.
                CircularProgressIndicator(
                    color = MaterialTheme.colors.surface,
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp),
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(SpacerWidth))
                SubHeadline(
                    text = stringResource(R.string.loading),
                    color = MaterialTheme.colors.surface
                )
            }
        }
    } else {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // If the lifecycle owner changes, the DisposableEffect keyed on it disposes and
            // registers the observer again on the new owner.
            val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
            val context = LocalContext.current
            // The lifecycle observer and the AndroidView factory both capture this instance, so
            // lifecycle events act on the view the factory places on screen.
            val view = SplashVideoView(context)

            // Only the error listener sets this flag, and nothing here clears it, so after a
            // playback failure the still image stays for as long as this composition lives.
            var isVideoError by remember { mutableStateOf(false) }
            // The observer is added when the effect enters and removed in onDispose, so it does
            // not keep receiving events after the screen leaves composition.
            DisposableEffect(lifecycleOwner) {
                // React to lifecycle
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        // Resuming restarts playback, for example when the user returns to the app
                        // after it was paused.
                        Lifecycle.Event.ON_RESUME -> {
                            view.start()
                        }
                        Lifecycle.Event.ON_PAUSE -> {
                            view.stopPlayback()
                        }
                        // Destroy stops playback as pause does, in case a stop has to happen
                        // without a preceding pause event.
                        Lifecycle.Event.ON_DESTROY -> {
                            view.stopPlayback()
                        }
                        else -> {
                            // Events other than resume, pause and destroy are only logged.
                            Timber.d("Well what's happening? " + event.name)
                        }
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            // The factory runs when the view is first created. It points the view at a raw
            // resource inside this app's package, turns on looping once the media is prepared, and
            // starts playback right away instead of waiting for the first resume event.
            AndroidView(
                factory = { context ->
                    view.setVideoURI(Uri.parse("android.resource://${context.packageName}/${R.raw.reg_flow_sec_2}"))
                    view.setOnPreparedListener { mp -> mp.isLooping = true }
                    view.setOnErrorListener { player, what, extra ->
                        Timber.i("What: $what Extra: $extra")
                        // Hiding the failed video and setting the flag lets the still image below
                        // take its place. Returning true reports the error as handled to the
                        // player's error-listener contract.
                        view.visibility = View.GONE
                        isVideoError = true
                        true
                    }
                    view.start()
                    // return the view
                    view
                }
            )
            // Because this is drawn after the AndroidView inside the Box, the image covers the
            // whole screen above the video area.
            if (isVideoError) {
                Image(
                    painter = painterResource(id = R.drawable.reg_flow_splash),
                    contentDescription = stringResource(id = R.string.cd_video_still),
                    modifier = Modifier.fillMaxSize()
                )
            }
            // The Done button is drawn after the video and the fallback image, so it sits above
            // them in the top-end corner.
            if (state.hasDoneButton) {
                AppTextButton(
                    buttonText = stringResource(R.string.done).uppercase(Locale.ROOT),
                    buttonAction = { onDoneCLick() },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 32.dp, end = 16.dp),
                    MaterialTheme.colors.onPrimary
                )
            }
            Column(
                modifier = Modifier.align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // headerRes may name either a drawable or a string resource, and its resource type
                // name chooses between an image header and a bold title. The id must be valid,
                // because getResourceTypeName throws for an unknown id.
                state.headerRes.let {
                    if (LocalContext.current.resources.getResourceTypeName(
                            it
                        ) == "drawable"
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.intro_logo),
                            contentDescription = stringResource(id = R.string.logo),
                            modifier = Modifier
                                .padding(top = ImagePadding)
                        )
                    } else {
                        Title2(
                            text = stringResource(id = it),
                            color = MaterialTheme.colors.onPrimary,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(top = TitlePadding)
                        )
                    }
                }
                // The sign-in prompt appears directly under the header, and tapping only the
                // uppercase label calls onSignInClick.
                if (state.hasHeaderDetail) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Body1(
                            text = stringResource(
                                id = R.string.already_have_an_account
                            ),
                            color = MaterialTheme.colors.onPrimary
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // Locale.ROOT keeps the uppercasing the same on every device, so
                        // locale-specific casing rules such as Turkish dotted and dotless i do not
                        // change the label.
                        CallOut(
                            text = stringResource(id = R.string.signIn).uppercase(Locale.ROOT),
                            modifier = Modifier.clickableNoRipple { onSignInClick() },
                            color = MaterialTheme.colors.onPrimary
                        )
                    }
                }
            }
            // The action buttons and footer are anchored 30dp above the bottom edge, separate from
            // the header column at the top.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both branches use the same texts, spacing and callbacks and differ only in the
                // button component used.
                if (DivergentTargetLogic.isCitysnap()) {
                    InvertedPrimaryButton(
                        text = state.topButtonText ?: stringResource(id = state.topButtonRes),
                        modifier = Modifier.padding(top = 0.dp),
                        onClick = onTopButtonClick
                    )
                    InvertedPrimaryButton(
                        text = stringResource(id = state.bottomButtonRes),
                        modifier = Modifier.padding(top = ButtonPadding),
                        onClick = onBottomButtonClick
                    )
                } else {
                    PrimaryButton(
                        text = state.topButtonText ?: stringResource(id = state.topButtonRes),
                        modifier = Modifier.padding(top = 0.dp),
                        onClick = onTopButtonClick
                    )
                    PrimaryButton(
                        text = stringResource(id = state.bottomButtonRes),
                        modifier = Modifier.padding(top = ButtonPadding),
                        onClick = onBottomButtonClick
                    )
                }
                // Only the "terms of use" text is tappable and calls onTermOfUseClick; the
                // preceding caption is plain text.
                if (state.hasFooter) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Caption1(
                            text = stringResource(
                                id = R.string.by_registering_i_accept_the
                            ),
                            color = MaterialTheme.colors.onPrimary
                        )
                        Spacer(modifier = Modifier.width(SpacerWidth))
                        Footnote1(
                            text = stringResource(id = R.string.terms_of_use),
                            modifier = Modifier.clickableNoRipple { onTermOfUseClick() },
                            color = MaterialTheme.colors.onPrimary
                        )
                    }
                }
            }
        }
    }
}
