/*
 * Renders a white confirmation screen inside AppTheme. At the top is a centered congratulation
 * header with an image and two messages. Below it is a user summary row framed by dividers, and a
 * continue button sits at the bottom. SuccessScreen reads only the userRowState fields of its
 * SuccessScreenState and passes them to UserRowView as plain values, so UserRowView does not
 * depend on the state type. The screen keeps no state of its own; its single action is raised
 * through onClick, and all spacing comes from the private dp constants at the end.
 */
package com.zenribex.centralAuth.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Caption1
import com.zenribex.Title2
import com.zenribex.common.AppDivider
import com.zenribex.common.UserIcon
import com.zenribex.common.UserIconSize
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

import unnamed.PrimaryButton

/**
 * Navigation belongs to the caller: the button only invokes onClick, and a new viewState passed in
 * recomposes the row with fresh values.
 */
@Composable
fun SuccessScreen(
    viewState: SuccessScreenState,
    onClick: () -> Unit
) {
    AppTheme {
        Column(horizontalAlignment = Alignment.Start, modifier = Modifier.background(Color.White)) {
            UpgradeSuccessSection()
            Column(
                modifier = Modifier.padding(horizontal = defaultPadding),
                horizontalAlignment = Alignment.Start
            ) {
               AppDivider()
                UserRowView(
                    imageUrl = viewState.userRowState.imageUrl,
                    initials = viewState.userRowState.initials,
                    userName = viewState.userRowState.userName,
                    brokerageName = viewState.userRowState.brokerageName,
                    cityState = viewState.userRowState.cityState
                )
                AppDivider()
            }

            // The weighted spacer takes whatever height the other children leave. Under a bounded
            // height this pushes the button to the bottom; with unbounded height there is no free
            // space, so it takes none.
            Spacer(modifier = Modifier.weight(1f))

            PrimaryButton(
                text = stringResource(R.string.continueString),
                onClick = { onClick() }
            )
        }
    }
}

@Composable
private fun UpgradeSuccessSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(vertical = defaultVerticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // CenterHorizontally on the column centers each child as a whole, while textAlign centers
        // the wrapped lines inside the title itself.
        Title2(
            text = stringResource(R.string.congratulation),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )

        // ContentScale.None draws the drawable at its intrinsic size, anchored top-center in a
        // full-width box. The null content description marks the image as decorative for
        // accessibility services.
        Image(
            painterResource(R.drawable.consumer_upgrade_pro),
            null,
            modifier.background(Color.White).fillMaxWidth().padding(vertical = defaultImagePadding),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.None
        )
        CallOut(
            text = stringResource(R.string.mls_claimed_success_message),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = defaultPadding)
        )

        Spacer(modifier = modifier.width(defaultPadding))

        Body1(
            stringResource(R.string.pro_info_message),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * All text is shown as given except brokerageName, which is uppercased when drawn. imageUrl
 * defaults to null, so callers that have only initials can omit it.
 */
@Composable
fun UserRowView(
    imageUrl: String? = null,
    initials: String,
    userName: String,
    brokerageName: String,
    cityState: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = defaultPadding)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // User Icon
            UserIcon(
                modifier = modifier.align(Alignment.CenterVertically).padding(horizontal = userSectionPadding, vertical = userSectionPadding),
                imageUrl = imageUrl,
                initials = initials,
                iconSize = UserIconSize.Small
            )
            // Fixed 8dp gap between the padded icon and the text column.
            Spacer(modifier = Modifier.width(defaultPadding))

            // User Info
            Column(
                modifier = modifier
                    .padding(vertical = userSectionPadding),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Name, brokerage and location stack top to bottom in this order.
                CallOut(text = userName)
                Caption1(text = brokerageName.uppercase())
                Caption1(text = cityState)

            }
        }
    }
}

/**
 * Preview on a white background matching the screen. agentAddMls and userId are required by the
 * state constructors but never read by SuccessScreen.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF)
@Composable
private fun SuccessScreenScreenPreview() {
    SuccessScreen(
        SuccessScreenState(
            agentAddMls = false,
            UserRowViewState(
                userId = 0,
                imageUrl = null,
                initials = "RA",
                brokerageName = "Clever Realty",
                cityState = "New York, NY",
                userName = "Riley Anderson")
        ),
        onClick = {}
    )
}

/**
 * Spacing scale: 8dp for general gaps and horizontal screen padding, 20dp above and below the
 * header, 40dp above and below the image, and 4dp around the user icon and text.
 */
private val defaultPadding = 8.dp
private val defaultVerticalPadding = 20.dp
private val defaultImagePadding = 40.dp
private val userSectionPadding = 4.dp
