/*
 * Builds the Compose UI for a user settings screen: a read-only block of labelled user details,
 * plus three cards of tappable option rows. Each card wraps a HeaderSection around a padded column
 * of SettingsOptionRow entries. Every row forwards its tap to a callback supplied by the caller,
 * so this code holds no state of its own. Boolean flags decide which rows appear and which rows
 * draw a divider beneath them, and the spacing constants declared first are shared by every
 * section.
 */
package com.zenribex.user.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.HeaderSection
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSection
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.shared_res.R

/**
 * Common 4dp spacing for row padding, column padding and divider offsets; it is internal, so other
 * files in the module can use it too.
 */
internal val defaultPadding = 4.dp
private val userInfoColumnPadding = 2.dp
private val defaultElevation = 3.dp
/**
 * Thickness of the heavy separator drawn at the bottom of the profile and options cards, well
 * above the plain dividers between rows.
 */
private val dividerThickness = 10.dp

@Composable
fun UserInfoSection(
    title: String,
    name: String,
    email: String,
    phone: String
) {
    ZenribexSection(title = title) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The three detail rows share the same start indent; the string resource supplies the
            // left-hand label and the plain string fills the right-hand value.
            UserInfoColumn(
                label = R.string.user_settings_lbl_name,
                name = name,
                Modifier.padding(start = defaultPadding)
            )

            UserInfoColumn(
                label = R.string.user_settings_lbl_email,
                name = email,
                Modifier.padding(start = defaultPadding)
            )

            UserInfoColumn(
                label = R.string.user_settings_lbl_phone,
                name = phone,
                Modifier.padding(start = defaultPadding)
            )

            // A thin divider separates the detail rows from whatever follows the section.
            AppDivider(
                modifier = Modifier.padding(top = defaultPadding)
            )
        }
    }
}

@Composable
private fun UserInfoColumn(
    @StringRes label: Int,
    name: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended rather than replaced, so its start indent and this 2dp
    // vertical spacing both apply.
    Row(
        modifier = modifier.padding(vertical = userInfoColumnPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 0.5 and 1 split the free width one third to two thirds. On a 300dp row the label
        // gets 100dp and the value gets 200dp, so values stay aligned in one column across rows.
        Body1(
            text = stringResource(id = label),
            modifier = Modifier.weight(0.5f)
        )
        Body1(
            text = name,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun LoginAndSecuritySection(
    title: String,
    onChangePassword: () -> Unit,
    onChangeEmail: () -> Unit,
    onSocialConnect: () -> Unit
) {
    // A white, full-width card raised by the shared 3dp elevation; the profile and options cards
    // use the same styling.
    Card(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        elevation = defaultElevation
    ) {
        HeaderSection(title = title) {
            Column(
                modifier = Modifier.padding(defaultPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The password and email rows keep the default divider, and the social connect
                // row, which is always last, turns it off.
                SettingsOptionRow(
                    onChangePassword,
                    optionName = stringResource(id = R.string.change_password)
                )
                SettingsOptionRow(
                    onChangeEmail,
                    optionName = stringResource(id = R.string.change_email_address)
                )
                SettingsOptionRow(
                    onSocialConnect,
                    showDivider = false,
                    optionName = stringResource(id = R.string.social_connect)
                )
            }
        }
    }
}

@Composable
fun ProfileSection(
    title: String,
    isAgent: Boolean = true,
    onUpdateMyInfo: () -> Unit,
    onUpdateMyZip: () -> Unit,
    onPaymentMethod: () -> Unit,
) {
    Card(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        elevation = defaultElevation
    ) {
        // Stacks the header block above the thick closing divider inside the card.
        Column {
        HeaderSection(title = title) {
            Column(
                modifier = Modifier.padding(defaultPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SettingsOptionRow(
                    onUpdateMyInfo,
                    optionName = stringResource(id = R.string.update_my_info)
                )
                // The divider under the zip row follows isAgent because the payment row is added
                // only for agents. With isAgent false, the zip row is last and has no line below
                // it. isAgent defaults to true here.
                SettingsOptionRow(
                    onUpdateMyZip,
                    showDivider = isAgent,
                    optionName = stringResource(id = R.string.update_zip_codes)
                )
                if (isAgent) {
                    SettingsOptionRow(
                        onPaymentMethod,
                        showDivider = false,
                        optionName = stringResource(id = R.string.my_payment_methods)
                    )
                }
            }
        }

            AppDivider(
                thickness = dividerThickness
            )
        }
    }
}

@Composable
fun OptionsSection(
    title: String,
    isAgent: Boolean = false,
    isProPlusEligible: Boolean = false,
    onNotification: () -> Unit,
    onPrivacySetting: () -> Unit,
    onIsAgentButtonClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        elevation = defaultElevation
    ) {
        Column {
        HeaderSection(title = title) {
            Column(
                modifier = Modifier.padding(defaultPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider under notifications follows isAgent, while the privacy row below it
                // is shown only when isProPlusEligible is true; the two flags are read separately.
                SettingsOptionRow(
                    onClick = onNotification,
                    optionName = stringResource(id = R.string.notifications),
                    showDivider = isAgent
                )

                if (isProPlusEligible) {
                    SettingsOptionRow(
                        onPrivacySetting,
                        showDivider = false,
                        optionName = stringResource(id = R.string.privacy_settings_text)
                    )
                }
            }
        }
            // Heavy divider closing the options card, matching the one in the profile card.
            AppDivider(
                thickness = dividerThickness
            )
        }
    }
}

@Composable
fun SettingsOptionRow(
    onClick: () -> Unit,
    optionName: String,
    showDivider: Boolean = true,
) {
    // Each option occupies its own vertically padded column so that its optional divider sits
    // directly beneath the row.
    Column(
        modifier = Modifier.padding(
            vertical = defaultPadding
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth comes before clickableNoRipple, so the whole row width, not just the text,
        // receives taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoRipple {
                    onClick()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            // As the only weighted child, this text takes all of the row's free width whatever the
            // weight value is.
            Body1(
                text = optionName,
                modifier = Modifier.weight(0.5f),
                textAlign = TextAlign.Start
            )
        }
        // Defaults to true; callers pass false for the row that should have no line under it.
        if (showDivider) {
            AppDivider(
                modifier = Modifier.padding(vertical = defaultPadding)
            )
        }
    }
}
