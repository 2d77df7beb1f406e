/*
 * Draws a themed contacts section with a title, a play icon, an Add link, a clickable row for each
 * participant, and a button for advanced notification settings. The composable keeps no state of
 * its own, and every tap leaves through one of its lambda parameters. Each row shows an avatar,
 * the name, two wrapping badge lines and a chevron. A divider follows each row.
 */
package com.zenribex.showings.listings.settings.contacts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenribex.ButtonText
import com.zenribex.shared_res.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import com.zenribex.Body1
import com.zenribex.Caption2
import com.zenribex.badges.StatusBadge
import com.zenribex.badges.StatusBadgeViewState
import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSection
import com.zenribex.common.UserIcon
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.core.initials
import com.zenribex.theme.AppTheme

// Label shown inside the advanced notification text button
private val AdvancedNotificationButtonContent: @Composable RowScope.() -> Unit = {
    ButtonText(
        text = stringResource(id = R.string.advanced_notification),
        color = MaterialTheme.colors.secondary
    )
}

/**
 * The caller owns all behaviour: clickContactRow gets the tapped participant's id, and the other
 * callbacks take no arguments.
 */
@Composable
fun ContactsSection(
    state: ContactsSectionState,
    clickAddContact: () -> Unit,
    clickContactRow: (id: Long) -> Unit,
    clickPlayVideo: () -> Unit,
    clickAdvancedNotification: () -> Unit,
    modifier: Modifier = Modifier
) {
    AppTheme {
        // The play icon's tap goes to clickPlayVideo, and the Add link calls clickAddContact.
        ZenribexSection(
            title = stringResource(id = R.string.contacts),
            modifier = modifier,
            ignoreDefaultHorizontalContentPadding = true,
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.play_icon),
                    modifier = Modifier
                        .clickableNoRipple(onClick = clickPlayVideo)
                        .padding(horizontal = 8.dp),
                    contentDescription = null
                )
            },
            linkText = stringResource(id = R.string.add),
            linkClickListener = { clickAddContact() }
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Rows follow the list order. An empty list draws no rows, so the section then
                // holds only the advanced notification button.
                state.contacts.forEach {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The whole row, from avatar to chevron, is one click target, and a tap
                        // passes this participant's id to clickContactRow.
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .clickable { clickContactRow(it.id) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // When initials() gives null, the avatar shows "?". The avatar is 50dp
                            // across with 18sp initials.
                            UserIcon(
                                Modifier.align(Alignment.CenterVertically),
                                // Fall back to the linked user's small image when the contact has none
                                it.imageUrl ?: it.hsUserItem?.delegate()?.getImageUrl(ImageSize.SMALL),
                                it.name.initials() ?: "?",
                                50.dp,
                                18.sp
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // weight(1f) gives the name and badge column all the width left over.
                            // This keeps the chevron at the row's right edge even when the name is
                            // long.
                            Column(
                                modifier = Modifier
                                    .padding(vertical = 4.dp)
                                    .weight(1f),
                                verticalArrangement = Arrangement.Center
                            ) {
                                Body1(text = it.name)
                                // FlowRow wraps badges onto new lines when they don't fit the
                                // width. It puts 6dp between badges and 4dp between wrapped lines.
                                FlowRow(
                                    modifier = Modifier.padding(vertical = 4.dp),
                                    mainAxisSpacing = 6.dp,
                                    crossAxisSpacing = 4.dp
                                ) {
                                    // Each user type badge resolves its title and colour resources
                                    // into a StatusBadgeViewState, which StatusBadge then draws.
                                    it.userTypeBadges.map { badge ->
                                        StatusBadgeViewState(
                                            stringResource(id = badge.titleRes),
                                            colorResource(id = badge.colorRes)
                                        )
                                    }.forEach { badgeState ->
                                        StatusBadge(badgeState)
                                    }
                                }
                                FlowRow(
                                    modifier = Modifier.padding(vertical = 4.dp),
                                    mainAxisSpacing = 6.dp,
                                    crossAxisSpacing = 4.dp
                                ) {
                                    // Showing badges are plain captions. The background comes
                                    // before the padding in the modifier chain, so the gray
                                    // circle-shaped fill also covers the 6dp by 2dp padding around
                                    // the text.
                                    it.showingBadges.forEach { badge ->
                                        Caption2(
                                            text = stringResource(id = badge.titleRes),
                                            modifier = Modifier
                                                .background(
                                                    colorResource(id = R.color.gray_background),
                                                    CircleShape
                                                )
                                                .padding(horizontal = 6.dp, vertical = 2.dp)
                                        )
                                    }
                                }
                            }
                            Image(
                                painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
                                contentDescription = null
                            )
                        }
                        // The divider comes after every row, including the last one, before the
                        // button.
                        AppDivider()
                    }
                }

                // The button spans the full width with 32dp horizontal and 16dp vertical padding,
                // and a tap calls clickAdvancedNotification.
                TextButton(
                    onClick = { clickAdvancedNotification() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentPadding = PaddingValues(horizontal = 32.dp, vertical = 16.dp)
                ) {
                    Body1(text = stringResource(id = R.string.advanced_showing_notification_settings))
                }
            }
        }
    }
}
